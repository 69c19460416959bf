/*
 * Sets up the RMI plug-in in the same order as the VM: it registers options, parses the command
 * line, hands over an input queue, starts the plug-in, and then creates and initializes its native
 * operations. Each line on standard input is then run as a system call. The result is printed,
 * followed by any calls the plug-in has queued in the meantime. At end of input the plug-in is
 * shut down and the process exits.
 */
package org.pelletra.vm.rmi.app;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.pelletra.vm.Call;
import org.pelletra.vm.INativeOperations;
import org.pelletra.vm.parse.Parser;

/**
 * A VM node that loads the RMI plug-in. In place of the interpreter's extern
 * instruction, each line of standard input is a system call: its name, then
 * one module file name for each of its parameters.
 */
public class RMINode {
	public static void main(String[] args) throws Exception {
		RMIPlugin plugin = new RMIPlugin();
		Options options = new Options();
		// The method reference serves as the ICommandLineContext, so each option the plug-in
		// registers lands in this Options set.
		plugin.handleCommandLineContext(options::addOption);
		try {
			// onParsedCommandLine may throw ParseException for option combinations the parser
			// accepts, so both kinds of error take the usage-and-exit path.
			plugin.onParsedCommandLine(new DefaultParser().parse(options, args));
		} catch (ParseException e) {
			System.out.println(e.getMessage());
			new HelpFormatter().printHelp("java -jar rmi.jar", options);
			System.exit(1);
		}
		BlockingQueue<Call> input = new LinkedBlockingQueue<Call>();
		// This node has no interpreter to consume the queue, so calls the plug-in puts on it are
		// drained and printed after each system call.
		plugin.handleInterpreterContext(() -> input);
		plugin.onInterpreterStart();
		INativeOperations ops = plugin.createNativeOperations();
		ops.init();

		BufferedReader lines = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			// A blank or all-space line trims to "", which splits to a single empty word, so it is
			// skipped.
			if (words[0].isEmpty())
				continue;
			try {
				// An unknown name makes getParameterCount throw, and too few file names cause an
				// index error; both reach the catch below.
				Object[] callArgs = new Object[ops.getParameterCount(words[0])];
				for (int i = 0; i < callArgs.length; i++)
					try (InputStream file = new FileInputStream(words[i + 1])) {
						callArgs[i] = new Parser().parse(words[i + 1], file);
					}
				System.out.println(ops.execute(words[0], callArgs));
				for (Call call; (call = input.poll()) != null;) {
					System.out.println(call.name);
					for (Object arg : call.args)
						System.out.print(arg);
				}
			} catch (Exception e) {
				// A failing line is reported and the loop moves on, so one bad line does not end
				// the node.
				System.out.println(e);
			}
		}
		plugin.onInterpreterShutdown();
		System.exit(0);
	}
}
