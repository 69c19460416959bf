/*
 * Parser producing a CVMModule by handing AbstractParser a CUP lr_parser built by Grm.
 */
package org.pelletra.vm.parse;

import java.io.InputStream;
import java.util.List;

import java_cup.runtime.lr_parser;

import org.pelletra.vm.ast.CVMModule;
import org.tyco.common.errorMsg.ErrorMessage;
import org.tyco.common.util.AbstractParser;

public class Parser extends AbstractParser<CVMModule> {
	protected lr_parser createGrm(List<ErrorMessage> errorMessages,
								  String fileName,
					              InputStream input) {
		// The error list, file name and input stream go to Grm unchanged, so Grm reads from and
		// reports into the caller's objects.
		return new Grm(errorMessages, fileName, input);
	}
}
