/*
 * Builds an anonymous INativeOperations with a single system call. init does nothing, and execute
 * returns Boolean.TRUE after printing.
 */
package org.pelletra.vm.app.plugins;

import org.pelletra.vm.INativeOperations;
import org.pelletra.vm.app.INativeOperationsFactory;

/**
 * The PC's own native operations: "print" writes its parameter to standard output
 */
public class PCOpsFactory implements INativeOperationsFactory {
	public INativeOperations createNativeOperations() {
		return new INativeOperations() {
			public void init() {
			}

			public Object execute(String systemCall, Object[] args) {
				// Called only for its check: any name other than "print" throws
				// IllegalArgumentException naming it, before args[0] is read.
				getParameterCount(systemCall);
				System.out.println(args[0]);
				return Boolean.TRUE;
			}

			public byte getParameterCount(String systemCall) {
				if (!systemCall.equals("print"))
					throw new IllegalArgumentException("Unknown system call: " + systemCall);
				return 1;
			}
		};
	}
}
