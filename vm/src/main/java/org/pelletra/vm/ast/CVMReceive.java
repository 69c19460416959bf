/*
 * Singleton statement RECEIVE, printed as "receive"; its private constructor leaves only this
 * shared instance.
 */
package org.pelletra.vm.ast;

public class CVMReceive extends CVMStmt {
	private CVMReceive() { }

	@Override
	public String toString() {
		return "receive";
	}

	public static final CVMReceive RECEIVE = new CVMReceive();
}
