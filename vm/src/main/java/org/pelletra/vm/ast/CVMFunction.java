/*
 * Holds one function of a parsed module: its header counts, its instruction list and its
 * constants. toString produces the text that follows the function's name, in the same layout the
 * parser reads. For example, 0, 1 and 2 print as "PARAMETERS 0 FREEVARS 1 LOCALS 2" followed by a
 * line with CODE.
 */
package org.pelletra.vm.ast;

import java.io.Serializable;
import java.util.List;

public class CVMFunction implements Serializable {
	public CVMFunction(int parameters, int freeVars, int locals, List<CVMStmt> code, List<CVMValue> symbols) {
		this.parameters = parameters;
		this.freeVars = freeVars;
		this.locals = locals;
		this.code = code;
		this.symbols = symbols;
	}

	@Override
	public String toString() {
		String result = "PARAMETERS " + parameters + " FREEVARS " + freeVars + " LOCALS " + locals + "\nCODE\n";
		// Each instruction and each constant ends with its own newline, so the text always ends in
		// a newline, even when both lists are empty.
		for (CVMStmt stmt : code)
			result += stmt + "\n";
		result += "SYMBOLS\n";
		for (CVMValue value : symbols)
			result += value + "\n";
		return result;
	}

	public final int parameters;
	public final int freeVars;
	public final int locals;
	public final List<CVMStmt> code;
	/**
	 * The function's constants
	 */
	public final List<CVMValue> symbols;
}
