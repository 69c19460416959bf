/*
 * Has four threads each call signalAll 100000 times on one CallQueue and checks that the observer
 * counts 4 × 100000 = 400000 deliveries, so no concurrent signal is lost. Exceptions from
 * signalAll are ignored, but any that occur show up as a lower count.
 */
package org.pelletra.vm.rmi;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CallQueueTest {

	@Test
	public void deliversEveryConcurrentSignal() throws Exception {
		CallQueue queue = new CallQueue();
		AtomicInteger delivered = new AtomicInteger();
		queue.addObserver((o, msg) -> delivered.incrementAndGet());
		Thread[] callers = new Thread[4];
		for (int i = 0; i < callers.length; i++) {
			callers[i] = new Thread(() -> {
				for (int j = 0; j < 100000; j++)
					try {
						queue.signalAll(new byte[0]);
					} catch (Exception e) {
					}
			});
			callers[i].start();
		}
		for (Thread caller : callers)
			caller.join();
		assertEquals(400000, delivered.get());
	}
}
