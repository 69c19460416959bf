/*
 * Singleton statement SWAP, printed as "swap"; the field is not final, so it can be reassigned.
 */
package org.pelletra.vm.ast;

public class CVMSwap extends CVMStmt {
private CVMSwap() { }

	@Override
	public String toString() {
		return "swap";
	}

	public static CVMSwap SWAP = new CVMSwap();
}
