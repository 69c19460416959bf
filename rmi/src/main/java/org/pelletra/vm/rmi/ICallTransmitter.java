/*
 * Remote entry point that broadcasts serialized call bytes to listening observers.
 */
package org.pelletra.vm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICallTransmitter extends Remote {
	void signalAll(byte[] callBytes) throws RemoteException;

}
