package org.pelletra.vm.ast;

public abstract class CVMStmt {
	@Override
	public boolean equals (Object obj) {
		return this.toString().equals(obj.toString());
	}
}
