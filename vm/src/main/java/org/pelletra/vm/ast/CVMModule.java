/*
 * Value node holding a module's functions keyed by Symbol, with a text form listing each function
 * in key order. The map is fixed at construction, and NIL is a shared module with no functions.
 */
package org.pelletra.vm.ast;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.tyco.common.symbol.Symbol;
import org.tyco.common.util.Strings;

public class CVMModule extends CVMValue {
	public CVMModule(Map<Symbol, CVMFunction> functions) {
		// The TreeMap copy orders keys by Symbol's natural ordering; keys that compare equal
		// collapse into one entry, and later changes to the caller's map are not seen.
		this.functions = Collections.unmodifiableMap(new TreeMap<>(functions));
	}

	@Override
	public String toString() {
		String result = "MODULE\n";
		for (Map.Entry<Symbol, CVMFunction> entry : functions.entrySet()) {
			// Entries are appended in sorted key order with no separator between one function's
			// text and the next header.
			result += "FUNCTION " + Strings.escape(entry.getKey().toString());
			result += " " + entry.getValue();
		}
		return result;
	}

	/**
	 * Map from function names to functions
	 */
	public final Map<Symbol, CVMFunction> functions;

	/**
	 * Shared empty module; toString gives just "MODULE\n".
	 */
	public static final CVMModule NIL = new CVMModule(Collections.emptyMap());
}
