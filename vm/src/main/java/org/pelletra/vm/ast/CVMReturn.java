/*
 * Singleton statement RETURN, printed as "return"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMReturn extends CVMStmt {
	private CVMReturn() { }

	@Override
	public String toString() {
		return "return";
	}

	public static final CVMReturn RETURN = new CVMReturn();
}
