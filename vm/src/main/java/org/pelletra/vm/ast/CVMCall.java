/*
 * Singleton statement CALL, printed as "call"; the private constructor leaves it the only instance
 * made in code.
 */
package org.pelletra.vm.ast;

public class CVMCall extends CVMStmt {
	private CVMCall() { }

	@Override
	public String toString() {
		return "call";
	}

	public static final CVMCall CALL = new CVMCall();
}
