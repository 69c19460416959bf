/*
 * Subscribes this node, as a remote observer, to broadcasting objects on one or more servers, and
 * turns each broadcast byte array into a Call placed on the shared input queue. init looks up each
 * server and subscribes to it. Servers then call update remotely for each broadcast, and
 * unregisterObservers undoes the subscriptions. Every lookup uses the same registry port.
 */
package org.pelletra.vm.rmi;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;

import org.pelletra.vm.Call;
import org.pelletra.vm.Deserializer;

/**
 * This class manages the client-side of the RMI communications.
 *
 *
 */
public class MailBoxClient extends UnicastRemoteObject implements IRemoteObserver {

	private static final long serialVersionUID = 3985608535192032460L;
	private LinkedList<IRemoteObservable> remoteObservableList = new LinkedList<IRemoteObservable>();
	private BlockingQueue<Call> rmiInQueue;
	private int bindPort;

	/**
	 * Extending UnicastRemoteObject exports this object as it is built, so servers can call back
	 * into it as soon as init subscribes it.
	 */
	public MailBoxClient(int bindPort, BlockingQueue<Call> rmiInQueue) throws RemoteException {
		this.rmiInQueue = rmiInQueue;
		this.bindPort = bindPort;
	}

	private IRemoteObservable bindObservable(String remoteName, String host) throws Exception {
		String bindURL = new StringBuilder("rmi://").append(host).append(":").append(bindPort).append("/")
				.append(remoteName).toString();

		return (IRemoteObservable) Naming.lookup(bindURL);
	}

	/**
	 *
	 * @param addresses
	 * @throws RemoteException
	 *             if can't register to remote objects
	 */
	public void init(ServerAddress... addresses) throws RemoteException {
		for (ServerAddress address : addresses) {
			try {
				IRemoteObservable remoteObservable = bindObservable(address.getRemoteName(), address.getHost());
				// The entry is listed before subscribing, so a failing addRemoteObserver still
				// leaves it in the list. The first failure ends the loop, and servers subscribed
				// earlier stay subscribed.
				remoteObservableList.add(remoteObservable);
				remoteObservable.addRemoteObserver(this);
			} catch (Exception e) {
				throw new RemoteException("Unreachable observable with remote name " + address.getRemoteName());
			}
		}
	}

	public void unregisterObservers() throws RemoteException {
		try {
			// The first server that fails stops the loop, so later servers in the list stay
			// subscribed.
			for (IRemoteObservable ro : remoteObservableList)
				ro.deleteRemoteObserver(this);
		} catch (RemoteException ex) {
			throw new RemoteException("Unreachable observable");
		}
	}

	public void update(Object observable, Object updateMsg) throws RemoteException {
		try {
			// The bytes are expected to be a serialized Call. put blocks only if the queue is
			// bounded and full.
			rmiInQueue.put(Deserializer.fromBytesToCall((byte[]) updateMsg));
		} catch (InterruptedException e) {
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
