/*
 * Singleton statement LOADB, printed as "loadb"; the field is not final, so it can be reassigned.
 */
package org.pelletra.vm.ast;

public class CVMLoadSensorCode extends CVMStmt {
	private CVMLoadSensorCode() { }

	@Override
	public String toString() {
		return "loadb";
	}

	public static CVMLoadSensorCode LOADB = new CVMLoadSensorCode();
}
