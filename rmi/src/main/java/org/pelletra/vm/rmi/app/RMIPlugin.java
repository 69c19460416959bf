/*
 * Plugs the RMI mailbox into the interpreter. It registers and parses the command-line options,
 * then creates a server, a client or both when the interpreter starts. The server exports a
 * broadcasting remote object under a name, and the client subscribes to the listed servers and
 * drops their calls into rmiInput. Native operations built here share rmiInput and the
 * interpreter's input queue. Shutdown unsubscribes the client.
 */
package org.pelletra.vm.rmi.app;

import java.rmi.RemoteException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.ParseException;
import org.pelletra.vm.Call;
import org.pelletra.vm.INativeOperations;
import org.pelletra.vm.app.IInterpreter;
import org.pelletra.vm.app.IInterpreterListener;
import org.pelletra.vm.app.INativeOperationsFactory;
import org.pelletra.vm.app.cli.ICommandLineContext;
import org.pelletra.vm.app.cli.ICommandLineListener;
import org.pelletra.vm.rmi.MailBoxClient;
import org.pelletra.vm.rmi.MailBoxServer;
import org.pelletra.vm.rmi.ServerAddress;

class RMIPlugin implements ICommandLineListener, IInterpreterListener, INativeOperationsFactory {

	private static final char REMOTE_NAME_OPT = 'n';
	private static final String REMOTE_NAME_EXTOPT = "remote-name";
	private static final char REMOTE_PORT_OPT = 'p';
	private static final String REMOTE_PORT_EXTOPT = "remote-port";
	private static final char REMOTE_OBJECT_PORT_OPT = 'P';
	private static final String REMOTE_OBJECT_PORT_EXTOPT = "remote-object-port";
	private static final char REMOTE_SERVERS_OPT = 'b';
	private static final String REMOTE_SERVERS_EXTOPT = "bind";
	private BlockingQueue<Call> rmiOutput = new LinkedBlockingQueue<Call>();
	private BlockingQueue<Call> rmiInput = new LinkedBlockingQueue<Call>();
	private BlockingQueue<Call> sensorInput;
	private MailBoxServer mboxServer;
	private MailBoxClient mboxClient;
	/**
	 * Both flags can be true at once: a node given -n with -P and also -b acts as server and
	 * client.
	 */
	private boolean isServer = false;
	private boolean isClient = false;

	private String remoteName;
	private int remoteObjectPort;
	private ServerAddress[] serversList;
	private int bindPort;

	/**
	 * Must run before createNativeOperations, which passes sensorInput on to RMIOps.
	 */
	public void handleInterpreterContext(IInterpreter ctx) {
		sensorInput = ctx.getInput();
	}

	public void onInterpreterStart() {
		if (isServer)
			initServerSideCtx();
		if (isClient)
			initClientSideCtx();
	}

	private void initClientSideCtx() {
		try {
			mboxClient = new MailBoxClient(bindPort, rmiInput);
			mboxClient.init(serversList);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	private void initServerSideCtx() {
		mboxServer = new MailBoxServer(remoteName, bindPort, remoteObjectPort);
		try {
			mboxServer.init();
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public void onInterpreterShutdown() {
		try {
			// Only a client has subscriptions to undo, and on a server-only node mboxClient stays
			// null.
			if (mboxClient != null)
				mboxClient.unregisterObservers();
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public INativeOperations createNativeOperations() {
		// mboxServer is set only in onInterpreterStart, so on a server this must run after it. A
		// client-only node gets a null transmitter, and send2 then returns false.
		return new RMIOps(isServer ? mboxServer.getTransmitter() : null, rmiInput, rmiOutput, sensorInput);
	}

	/*
	 * Command line options part
	 */
	public void handleCommandLineContext(ICommandLineContext ctx) {

		// OptionBuilder keeps its settings in static fields until create() uses and resets them,
		// so each option's calls must stay together just before its create.
		OptionBuilder.withDescription("The remote name of this RMI server.");
		OptionBuilder.withLongOpt(REMOTE_NAME_EXTOPT);
		OptionBuilder.withArgName("NAME");
		OptionBuilder.hasArg();
		ctx.registerOption(OptionBuilder.create(REMOTE_NAME_OPT));

		OptionBuilder.withDescription("The port number to the RMI communication.");
		OptionBuilder.withLongOpt(REMOTE_PORT_EXTOPT);
		OptionBuilder.withArgName("PORT");
		OptionBuilder.hasArg();
		ctx.registerOption(OptionBuilder.create(REMOTE_PORT_OPT));

		OptionBuilder.withDescription("The port number of the remote object hosted in this server.");
		OptionBuilder.withLongOpt(REMOTE_OBJECT_PORT_EXTOPT);
		OptionBuilder.withArgName("PORT");
		OptionBuilder.hasArg();
		ctx.registerOption(OptionBuilder.create(REMOTE_OBJECT_PORT_OPT));

		OptionBuilder.withDescription("The list of RMI servers addresses, separated with spaces.");
		OptionBuilder.withLongOpt(REMOTE_SERVERS_EXTOPT);
		OptionBuilder.withArgName("REMOTE-NAME@HOST");
		OptionBuilder.hasArg();
		ctx.registerOption(OptionBuilder.create(REMOTE_SERVERS_OPT));
	}

	public void onParsedCommandLine(CommandLine result) throws ParseException {
		if (result.hasOption(REMOTE_PORT_OPT)) {
			// Non-numeric text makes Integer.valueOf throw NumberFormatException, not
			// ParseException.
			bindPort = Integer.valueOf(result.getOptionValue(REMOTE_PORT_OPT));
		} else {
			throw new ParseException("Missing required option: -" + REMOTE_PORT_OPT);
		}

		// At least one mode is required: -n makes a server, -b makes a client.
		if (!result.hasOption(REMOTE_NAME_OPT) && !result.hasOption(REMOTE_SERVERS_OPT))
			throw new ParseException("Missing option. One of these options is always required: -" + REMOTE_NAME_OPT
					+ " for an RMI server; -" + REMOTE_SERVERS_OPT + " for an RMI client.");

		if (result.hasOption(REMOTE_NAME_OPT)) {
			remoteName = result.getOptionValue(REMOTE_NAME_OPT);

			// -n without -P is rejected, because the exported object needs its own port.
			if (result.hasOption(REMOTE_OBJECT_PORT_OPT)) {
				remoteObjectPort = Integer.valueOf(result.getOptionValue(REMOTE_OBJECT_PORT_OPT));
				isServer = true;
			} else {
				throw new ParseException("Missing required option: -" + REMOTE_OBJECT_PORT_OPT);
			}
		}

		if (result.hasOption(REMOTE_SERVERS_OPT)) {
			// For example, "alpha@hostA beta@hostB" gives two entries. Two spaces in a row leave
			// an empty token, which then fails the check below.
			String[] servers = result.getOptionValue(REMOTE_SERVERS_OPT).split(" ");
			serversList = new ServerAddress[servers.length];
			for (int i = 0; i < servers.length; ++i) {
				// "alpha@hostA" splits into two parts, while "alpha", "alpha@" and "a@b@c" fail
				// the length check.
				String[] sData = servers[i].split("\\@");
				if (sData.length != 2)
					throw new ParseException("The server address must respect the follow sintax: 'remoteName@host' "
							+ "(parameter -" + REMOTE_SERVERS_EXTOPT + ")");
				serversList[i] = new ServerAddress(sData[0], sData[1]);
			}
			isClient = true;
		}
	}

}
