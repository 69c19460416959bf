/*
 * Registers options through the context, then receives the parsed line; throwing ParseException
 * rejects it.
 */
package org.pelletra.vm.app.cli;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.ParseException;

public interface ICommandLineListener {
	void handleCommandLineContext(ICommandLineContext ctx);

	void onParsedCommandLine(CommandLine result) throws ParseException;
}
