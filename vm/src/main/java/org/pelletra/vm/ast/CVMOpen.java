/*
 * Singleton statement OPEN, printed as "open"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMOpen extends CVMStmt {
	private CVMOpen() { }

	@Override
	public String toString() {
		return "open";
	}

	public static final CVMOpen OPEN = new CVMOpen();
}
