/*
 * Gives plug-ins the queue of calls bound for the interpreter.
 */
package org.pelletra.vm.app;

import java.util.concurrent.BlockingQueue;

import org.pelletra.vm.Call;

public interface IInterpreter {
	BlockingQueue<Call> getInput();
}
