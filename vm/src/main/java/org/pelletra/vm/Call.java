package org.pelletra.vm;

import java.io.Serializable;

/**
 * A call to a function by name, with its arguments
 */
public class Call implements Serializable {
	/**
	 * args must hold Serializable values for the call to pass through Serializer.
	 */
	public Call(String name, Object[] args) {
		this.name = name;
		this.args = args;
	}

	public final String name;
	public final Object[] args;
}
