/*
 * Accepts the options a listener registers before parsing.
 */
package org.pelletra.vm.app.cli;

import org.apache.commons.cli.Option;

public interface ICommandLineContext {
	void registerOption(Option option);
}
