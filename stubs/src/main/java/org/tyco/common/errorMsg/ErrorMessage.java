// Stand-in for the maker's library org.tyco.common, which no registry serves.
package org.tyco.common.errorMsg;

public class ErrorMessage {
	private final String fileName;
	private final int line;
	private final String text;

	public ErrorMessage(String fileName, int line, String text) {
		this.fileName = fileName;
		this.line = line;
		this.text = text;
	}

	@Override
	public String toString() {
		return fileName + ":" + line + ": " + text;
	}
}
