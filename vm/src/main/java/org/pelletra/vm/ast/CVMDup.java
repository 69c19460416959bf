/*
 * Singleton statement DUP, printed as "dup"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMDup extends CVMStmt {
	private CVMDup() { }

	@Override
	public String toString() {
		return "dup";
	}

	public static final CVMDup DUP = new CVMDup();
}
