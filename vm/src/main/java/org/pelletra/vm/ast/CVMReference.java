/*
 * Node for a reference held in one signed byte, -128 to 127, printed as "REF" and the number.
 */
package org.pelletra.vm.ast;

public class CVMReference extends CVMBuiltinValue {
	public byte value;

	public CVMReference(byte value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "REF " + value;
	}
}
