/*
 * Lifecycle callbacks, called as context, then start, then shutdown.
 */
package org.pelletra.vm.app;

public interface IInterpreterListener {
	void handleInterpreterContext(IInterpreter ctx);

	void onInterpreterStart();

	void onInterpreterShutdown();
}
