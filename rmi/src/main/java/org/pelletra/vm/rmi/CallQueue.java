/*
 * Broadcasts serialized call bytes to every registered observer, local or remote.
 */
package org.pelletra.vm.rmi;

import java.rmi.RemoteException;

class CallQueue extends RemoteObservable implements ICallTransmitter {

	public synchronized void signalAll(byte[] callBytes) throws RemoteException {
		setChanged();
		notifyObservers(callBytes);
	}

}
