package org.pelletra.vm.rmi;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * This class manages the server-side of the RMI communications.
 *
 *
 */
public class MailBoxServer {

	private int remoteObjectPort;
	private String remoteName;
	private int bindPort;
	private ICallTransmitter transmitter;

	/**
	 * @param remoteName
	 *            the identifier of the remote object
	 * @param bindPort
	 *            the RMI binding port
	 * @param remoteObjectPort
	 *            the port for the remote object
	 */
	public MailBoxServer(String remoteName, int bindPort, int remoteObjectPort) {
		this.remoteObjectPort = remoteObjectPort;
		this.remoteName = remoteName;
		this.bindPort = bindPort;
	}

	public void init() throws RemoteException {
		IRemoteObservable remoteObservable = new CallQueue();
		Registry registry = null;
		try {
			// createRegistry throws if a registry already runs on this port, so the existing one
			// is looked up instead.
			registry = LocateRegistry.createRegistry(bindPort);
		} catch (RemoteException e) {
			registry = LocateRegistry.getRegistry(bindPort);
		}

		// The exported object is cast to ICallTransmitter, so CallQueue must implement it; port 0
		// lets RMI choose one.
		transmitter = (ICallTransmitter) UnicastRemoteObject.exportObject(remoteObservable, remoteObjectPort);
		// rebind replaces any object already bound under remoteName.
		registry.rebind(remoteName, transmitter);
	}

	/**
	 * Null until init() has completed.
	 */
	public ICallTransmitter getTransmitter() {
		return transmitter;
	}
}
