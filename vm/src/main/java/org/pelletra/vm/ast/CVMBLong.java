/*
 * Node for a long constant in a public, non-final field, printed as "LONG" and the number.
 */
package org.pelletra.vm.ast;

public class CVMBLong extends CVMBuiltinValue {
	public long value;

	public CVMBLong(long value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "LONG " + value;
	}
}
