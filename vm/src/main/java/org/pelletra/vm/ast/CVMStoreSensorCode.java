/*
 * Singleton statement STOREB, printed as "storeb"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMStoreSensorCode extends CVMStmt {
	private CVMStoreSensorCode() { }

	@Override
	public String toString() {
		return "storeb";
	}

	public static final CVMStoreSensorCode STOREB = new CVMStoreSensorCode();
}
