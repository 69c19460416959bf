/*
 * Singleton statement POP, printed as "pop"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMPop extends CVMStmt {

	private CVMPop() { }

	@Override
	public String toString() {
		return "pop";
	}

	public static final CVMPop POP = new CVMPop();
}
