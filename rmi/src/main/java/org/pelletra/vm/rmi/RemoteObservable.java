/*
 * Observable whose observers may be remote: each remote observer is wrapped in a proxy, and the
 * base Observable notifies that proxy. The map from observer to proxy lets deletion find the exact
 * proxy instance that was added. The overridden addObserver and deleteObserver send remote
 * observers down the same path.
 */
package org.pelletra.vm.rmi;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Observable that wraps remote observers in ObserverProxy instances and keeps
 * the proxies so that the observers can be removed again.
 *
 */
class RemoteObservable extends Observable implements IRemoteObservable {

	/**
	 * Keyed by the remote observer itself, so lookups depend on its equals and hashCode.
	 */
	private Map<Object, ObserverProxy> observers = new HashMap<Object, ObserverProxy>();

	public RemoteObservable() {
	}

	public synchronized void addRemoteObserver(IRemoteObserver ro) throws RemoteException {
		ObserverProxy op = new ObserverProxy(ro);
		observers.put(ro, op);
		super.addObserver(op);
	}

	@Override
	public synchronized void addObserver(Observer arg) {
		if (arg instanceof IRemoteObserver)
			try {
				addRemoteObserver((IRemoteObserver) arg);
			} catch (RemoteException e) {
				throw new IllegalArgumentException(e);
			}
		else
			super.addObserver(arg);
	}

	public synchronized void deleteRemoteObserver(IRemoteObserver arg) throws RemoteException {
		ObserverProxy op = observers.get(arg);
		super.deleteObserver(op);
	}

	@Override
	public synchronized void deleteObserver(Observer arg) {
		if (arg instanceof IRemoteObserver)
			try {
				deleteRemoteObserver((IRemoteObserver) arg);
			} catch (RemoteException e) {
				throw new IllegalArgumentException(e);
			}
		else
			super.deleteObserver(arg);
	}
}
