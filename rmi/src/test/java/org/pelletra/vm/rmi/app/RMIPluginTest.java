/*
 * Drives RMIPlugin through Node, which repeats the VM's order of calls: options, parse,
 * interpreter context, start, native operations, init. One test runs a mailbox server and two
 * clients on a shared port. It checks delivery through send2 and receive2, including after a
 * client shuts down and alongside a subscriber that can no longer be reached. The others check
 * that other system calls pass through to the PC operations and that incomplete command lines are
 * rejected.
 */
package org.pelletra.vm.rmi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.junit.Test;
import org.pelletra.vm.Call;
import org.pelletra.vm.INativeOperations;
import org.pelletra.vm.ast.CVMModule;
import org.pelletra.vm.parse.Parser;
import org.pelletra.vm.rmi.MailBoxClient;
import org.pelletra.vm.rmi.ServerAddress;

public class RMIPluginTest {
	/**
	 * The received call's argument must print back as exactly this text, so it is kept in the
	 * parser's printed form.
	 */
	static final String TEXT = "MODULE\nFUNCTION \"main\" PARAMETERS 0 FREEVARS 0 LOCALS 1\nCODE\nsend\nreturn\n"
			+ "SYMBOLS\nLONG -3\n";

	/** A node as the VM's command line drives the plug-in */
	static class Node {
		final RMIPlugin plugin = new RMIPlugin();
		final BlockingQueue<Call> input = new LinkedBlockingQueue<Call>();
		final INativeOperations ops;

		Node(String... args) throws Exception {
			// Makes RMI objects exported by the nodes advertise the loopback address.
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
			configure(plugin, args);
			plugin.handleInterpreterContext(() -> input);
			plugin.onInterpreterStart();
			ops = plugin.createNativeOperations();
			ops.init();
		}
	}

	static void configure(RMIPlugin plugin, String... args) throws ParseException {
		Options options = new Options();
		plugin.handleCommandLineContext(options::addOption);
		plugin.onParsedCommandLine(new DefaultParser().parse(options, args));
	}

	static String freePort() throws Exception {
		// Port 0 lets the system pick a free port; the socket is closed before the number is used,
		// so the port is only likely to still be free.
		try (ServerSocket socket = new ServerSocket(0)) {
			return String.valueOf(socket.getLocalPort());
		}
	}

	@Test
	public void sendsModuleToSubscribedClients() throws Exception {
		String port = freePort();
		Node server = new Node("-p", port, "-n", "mbox", "-P", freePort());
		Node client = new Node("-p", port, "-b", "mbox@127.0.0.1");
		Node leaving = new Node("-p", port, "-b", "mbox@localhost");
		// A client that is initialized against mbox and then unexported, so the server holds a
		// subscriber it cannot reach; send2 at 168 must still return true.
		MailBoxClient gone = new MailBoxClient(Integer.parseInt(port), new LinkedBlockingQueue<Call>());
		gone.init(new ServerAddress("mbox", "127.0.0.1"));
		UnicastRemoteObject.unexportObject(gone, true);
		CVMModule module = new Parser().parse("m.cvm", new ByteArrayInputStream(TEXT.getBytes()));

		assertEquals(true, server.ops.execute("send2", new Object[] { module }));
		assertEquals(true, client.ops.execute("receive2", new Object[0]));
		// remove throws if receive2 queued nothing, which fails the test.
		Call call = client.input.remove();
		assertEquals("remoteCall", call.name);
		assertEquals(TEXT, call.args[0].toString());
		// The client node was started without -n, and its send2 returns false.
		assertEquals(false, client.ops.execute("send2", new Object[] { module }));

		leaving.plugin.onInterpreterShutdown();
		// Drains anything already pending for the leaving node before clearing its queue, so the
		// later check sees only what arrives after shutdown.
		leaving.ops.execute("receive2", new Object[0]);
		leaving.input.clear();
		assertEquals(true, server.ops.execute("send2", new Object[] { module }));
		leaving.ops.execute("receive2", new Object[0]);
		assertTrue(leaving.input.isEmpty());
		client.ops.execute("receive2", new Object[0]);
		// Exactly one call arrived at the remaining client from the second send.
		assertEquals(1, client.input.size());
	}

	@Test
	public void handsOtherSystemCallsToPCOps() throws Exception {
		INativeOperations ops = new Node("-p", freePort(), "-n", "pc", "-P", freePort()).ops;
		// print comes from the PC operations, while send2 takes one module and receive2 takes
		// none.
		assertEquals(1, ops.getParameterCount("print"));
		assertEquals(1, ops.getParameterCount("send2"));
		assertEquals(0, ops.getParameterCount("receive2"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output so the printed text can be checked; finally restores it even if
		// the assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(true, ops.execute("print", new Object[] { "hello" }));
		} finally {
			System.setOut(out);
		}
		assertEquals("hello", printed.toString().trim());
		try {
			// A name known to neither set of operations must throw IllegalArgumentException whose
			// message contains the name.
			ops.getParameterCount("beep");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("beep"));
		}
	}

	@Test
	public void rejectsIncompleteCommandLines() {
		// In order: no -p; -p alone; -n without -P; and a -b value that contains a space.
		String[][] wrong = { { "-n", "mbox", "-P", "1100" }, { "-p", "1099" }, { "-p", "1099", "-n", "mbox" },
				{ "-p", "1099", "-b", "mbox@127.0.0.1 mbox" } };
		for (String[] args : wrong)
			try {
				configure(new RMIPlugin(), args);
				fail(String.join(" ", args));
			} catch (ParseException e) {
			}
	}
}
