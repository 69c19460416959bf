/*
 * Serializable root of statements; equality compares toString text, so deserialized copies match
 * their singletons.
 */
package org.pelletra.vm.ast;

import java.io.Serializable;

public abstract class CVMStmt implements Serializable {
	@Override
	public boolean equals (Object obj) {
		return this.toString().equals(obj.toString());
	}
}
