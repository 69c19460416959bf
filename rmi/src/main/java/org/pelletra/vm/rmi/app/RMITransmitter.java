/*
 * Background loop that takes calls from an outbound queue one at a time, serializes each and
 * broadcasts it through the transmitter. A failed broadcast is skipped and the loop goes on, and
 * an interrupt ends it.
 */
package org.pelletra.vm.rmi.app;

import java.rmi.RemoteException;
import java.util.concurrent.BlockingQueue;

import org.pelletra.vm.Call;
import org.pelletra.vm.Serializer;
import org.pelletra.vm.rmi.ICallTransmitter;

class RMITransmitter implements Runnable {

	private BlockingQueue<Call> outQueue;
	private ICallTransmitter transmitter;
	// used to terminate the execution
	private boolean isRunning = true;

	public RMITransmitter(ICallTransmitter transmitter, BlockingQueue<Call> outQueue) {
		this.transmitter = transmitter;
		this.outQueue = outQueue;
	}

	public void run() {
		try {
			while (isRunning) {
				try {
					transmitter.signalAll(Serializer.fromCallToBytes(outQueue.take()));
				} catch (RemoteException e) {
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * The flag is read only between calls, so a thread blocked in take() stays there until an item
	 * arrives or it is interrupted.
	 */
	public void terminate() {
		isRunning = false;
	}

}
