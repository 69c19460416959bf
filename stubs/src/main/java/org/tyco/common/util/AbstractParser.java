// Stand-in for the maker's library org.tyco.common, which no registry serves.
package org.tyco.common.util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import java_cup.runtime.lr_parser;

import org.tyco.common.errorMsg.ErrorMessage;

public abstract class AbstractParser<T> {
	protected abstract lr_parser createGrm(List<ErrorMessage> errorMessages, String fileName, InputStream input);

	/**
	 * @throws Exception holding every error message, when the input does not parse
	 */
	@SuppressWarnings("unchecked")
	public T parse(String fileName, InputStream input) throws Exception {
		List<ErrorMessage> errorMessages = new ArrayList<ErrorMessage>();
		try {
			Object value = createGrm(errorMessages, fileName, input).parse().value;
			if (errorMessages.isEmpty())
				return (T) value;
		} catch (Exception e) {
			if (errorMessages.isEmpty())
				throw e;
		}
		throw new Exception(errorMessages.stream().map(Object::toString).collect(Collectors.joining("\n")));
	}
}
