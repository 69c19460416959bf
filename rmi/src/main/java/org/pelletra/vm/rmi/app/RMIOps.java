/*
 * Native operations that add two messaging calls to a delegated PC set. send2 broadcasts a module
 * to subscribed nodes, and receive2 moves one received call into the interpreter's input. Any
 * other call name, and its parameter count, is answered by the delegate.
 */
package org.pelletra.vm.rmi.app;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;

import org.pelletra.vm.Call;
import org.pelletra.vm.INativeOperations;
import org.pelletra.vm.ast.CVMModule;
import org.pelletra.vm.Serializer;
import org.pelletra.vm.app.plugins.PCOpsFactory;
import org.pelletra.vm.rmi.ICallTransmitter;

class RMIOps implements INativeOperations {

	private Map<String, Byte> parameterCounts = new TreeMap<String, Byte>();
	private INativeOperations delegatedOps;
	private ICallTransmitter transmitter;
	private BlockingQueue<Call> rmiInput;
	private BlockingQueue<Call> sensorInput;

	/**
	 * @param transmitter
	 * @param rmiInput
	 *            the blocking queue where all activations from remote nodes (via
	 *            RMI) are posted
	 * @param rmiOutput
	 *            not used
	 * @param sensorInput
	 *            the other input queues and buffers
	 */
	public RMIOps(ICallTransmitter transmitter, BlockingQueue<Call> rmiInput, BlockingQueue<Call> rmiOutput,
			BlockingQueue<Call> sensorInput) {
		delegatedOps = new PCOpsFactory().createNativeOperations();
		this.transmitter = transmitter;
		this.rmiInput = rmiInput;
		this.sensorInput = sensorInput;
		// Each value is the number of arguments the interpreter reads for that call. Names not
		// listed here fall through to the delegate in getParameterCount.
		parameterCounts.put("send2", new Byte((byte) 1));
		parameterCounts.put("receive2", new Byte((byte) 0));
	}

	public void init() {
	}

	public Object execute(String systemCall, Object[] args) {
		if (systemCall.equals("send2")) {
			CVMModule mod = (CVMModule) args[0];
			// The module travels inside a Call named remoteCall. On each subscriber,
			// MailBoxClient.update deserializes it back into a Call.
			Call call = new Call("remoteCall", new Object[] { mod });
			// Null on a node that is not a server, so send2 reports false there.
			if (transmitter == null)
				return new Boolean(false);
			try {
				transmitter.signalAll(Serializer.fromCallToBytes(call));
			} catch (RemoteException e) {
				return new Boolean(false);
			}
			return new Boolean(true);
		} else if (systemCall.equals("receive2")) {
			// Never blocks: an empty queue moves nothing but still returns true, and at most one
			// call moves per invocation.
			if (!rmiInput.isEmpty()) {
				// move one received remote call to the interpreter input
				Call call = rmiInput.remove();
				try {
					sensorInput.put(call);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			return new Boolean(true);
		}

		return delegatedOps.execute(systemCall, args);
	}

	public byte getParameterCount(String systemCall) {
		Byte v = parameterCounts.get(systemCall);

		return (v != null) ? v.byteValue() : delegatedOps.getParameterCount(systemCall);
	}

}
