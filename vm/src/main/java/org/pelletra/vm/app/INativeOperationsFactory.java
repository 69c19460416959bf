/*
 * Makes a plug-in's native operations, which callers then init.
 */
package org.pelletra.vm.app;

import org.pelletra.vm.INativeOperations;

public interface INativeOperationsFactory {
	INativeOperations createNativeOperations();
}
