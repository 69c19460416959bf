package org.pelletra.vm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote counterpart of java.util.Observer; a failed update is handled by ObserverProxy.
 */
interface IRemoteObserver extends Remote {

	/**
	 * This method is called whenever the observed object is changed. An
	 * application calls an <tt>Observable</tt> object's
	 * <code>notifyObservers</code> method to have all the object's observers
	 * notified of the change.
	 *
	 */
	void update(Object observable, Object updateMsg) throws RemoteException;
}
