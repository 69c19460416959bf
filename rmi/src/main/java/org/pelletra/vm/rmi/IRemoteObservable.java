package org.pelletra.vm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface allows RMI clients to register themselves with servers.
 *
 */
interface IRemoteObservable extends Remote {

	/**
	 * Registration goes over RMI, so transport failures reach the caller as RemoteException.
	 */
	void addRemoteObserver(IRemoteObserver ro) throws RemoteException;

	void deleteRemoteObserver(IRemoteObserver ro) throws RemoteException;

}
