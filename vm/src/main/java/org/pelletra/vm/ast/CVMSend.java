/*
 * Singleton statement SEND, printed as "send"; its private constructor leaves only this shared
 * instance.
 */
package org.pelletra.vm.ast;

public class CVMSend extends CVMStmt {
	private CVMSend() { }

	@Override
	public String toString() {
		return "send";
	}

	public static final CVMSend SEND = new CVMSend();
}
