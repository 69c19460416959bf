/*
 * Singleton statement UPDATE, printed as "update"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMUpdate extends CVMStmt {
	private CVMUpdate() { }

	@Override
	public String toString() {
		return "update";
	}

	public static final CVMUpdate UPDATE = new CVMUpdate();
}
