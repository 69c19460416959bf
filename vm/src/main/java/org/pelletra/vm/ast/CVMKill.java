/*
 * Singleton statement KILL, printed as "kill"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMKill extends CVMStmt {
	private CVMKill() { }

	@Override
	public String toString() {
		return "kill";
	}

	public static final CVMKill KILL = new CVMKill();
}
