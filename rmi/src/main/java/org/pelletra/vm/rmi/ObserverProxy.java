/*
 * Local Observer that forwards each notification to one remote observer over RMI. If the remote
 * call fails, it removes itself from the observable that notified it.
 */
package org.pelletra.vm.rmi;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Observable;
import java.util.Observer;

class ObserverProxy implements Observer, Serializable {

	private static final long serialVersionUID = -3957953842449725892L;
	private IRemoteObserver ro;

	public ObserverProxy(IRemoteObserver ro) {
		this.ro = ro;
	}

	public void update(Observable o, Object updateMsg) {
		try {
			ro.update(o, updateMsg);
		} catch (RemoteException e) {
			// just remove observer from list of observers
			o.deleteObserver(this);
		}
	}
}
