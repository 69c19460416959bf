package org.pelletra.vm;

/**
 * The system calls that the interpreter's extern instruction runs
 */
public interface INativeOperations {
	void init();

	Object execute(String systemCall, Object[] args);

	/**
	 * How many args execute expects for the name; RMINode sizes its argument array by it.
	 */
	byte getParameterCount(String systemCall);
}
