package org.pelletra.vm.rmi;

import java.rmi.RemoteException;

class CallQueue extends RemoteObservable implements ICallTransmitter {

	public void signalAll(byte[] callBytes) throws RemoteException {
		setChanged();
		notifyObservers(callBytes);
	}

}
