// Stand-in for the maker's library org.tyco.common, which no registry serves.
package org.tyco.common.util;

public class Strings {
	/**
	 * The string as a double-quoted literal, with quotes and backslashes escaped
	 */
	public static String escape(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
