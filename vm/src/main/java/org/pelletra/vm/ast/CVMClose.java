/*
 * Singleton statement CLOSE, printed as "close"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMClose extends CVMStmt {
	private CVMClose() {}

	@Override
	public String toString() {
		return "close";
	}

	public static final CVMClose CLOSE = new CVMClose();
}
