/*
 * Singleton statement EXTERN, printed as "extern"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMExtern extends CVMStmt {
	private CVMExtern() { }

	@Override
	public String toString() {
		return "extern";
	}

	public static final CVMExtern EXTERN = new CVMExtern();
}
