// Stand-in for the maker's library org.tyco.common, which no registry serves.
package org.tyco.common.symbol;

import java.io.Serializable;

public class Symbol implements Comparable<Symbol>, Serializable {
	private final String name;

	public Symbol(String name) {
		this.name = name;
	}

	public int compareTo(Symbol other) {
		return name.compareTo(other.name);
	}

	@Override
	public String toString() {
		return name;
	}
}
