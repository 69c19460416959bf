/*
 * Immutable node for a double constant, printed as "DOUBLE" followed by the number.
 */
package org.pelletra.vm.ast;

public class CVMBDouble extends CVMBuiltinValue {
	public final double value;

	public CVMBDouble(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "DOUBLE " + value;
	}
}
