/*
 * Tests Parser on CVM module text. One test parses two functions and checks their header counts,
 * instruction order and constants. It also checks that printing gives back the input exactly, and
 * that printing, reparsing and printing again still gives the same text. The other test checks
 * that a syntax error message names the file and line.
 */
package org.pelletra.vm.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.pelletra.vm.ast.*;
import org.junit.Test;
import org.tyco.common.symbol.Symbol;

public class ParserTest {
	/**
	 * Must be in exactly the printed form, since it is compared with toString. The second name has
	 * escaped quotes, so the name's escaping is also checked on the way back.
	 */
	static final String TEXT = "MODULE\n"
			+ "FUNCTION \"main\" PARAMETERS 0 FREEVARS 1 LOCALS 2\nCODE\nupdate\nextern\ncall\nreceive\nsend\nreturn\n"
			+ "SYMBOLS\nLONG -7\nDOUBLE 2.5\n"
			+ "FUNCTION \"say \\\"hi\\\"\" PARAMETERS 1 FREEVARS 0 LOCALS 0\nCODE\nloadb\nstoreb\ndup\npop\nswap\n"
			+ "SYMBOLS\nDOUBLE -1.0E10\n";

	static CVMModule parse(String text) throws Exception {
		return new Parser().parse("test.cvm", new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void parsesModuleAndPrintsItBack() throws Exception {
		CVMModule module = parse(TEXT);
		CVMFunction main = module.functions.get(new Symbol("main"));
		// Header counts in order parameters, freeVars, locals, matching "PARAMETERS 0 FREEVARS 1
		// LOCALS 2".
		assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(main.parameters, main.freeVars, main.locals));
		assertEquals(Arrays.asList(CVMUpdate.UPDATE, CVMExtern.EXTERN, CVMCall.CALL, CVMReceive.RECEIVE, CVMSend.SEND,
				CVMReturn.RETURN), main.code);
		assertEquals(-7, ((CVMBLong) main.symbols.get(0)).value);
		assertEquals(2.5, ((CVMBDouble) main.symbols.get(1)).value, 0);
		// The name is looked up unescaped, as say "hi", so the parser must remove the backslashes.
		CVMFunction say = module.functions.get(new Symbol("say \"hi\""));
		assertEquals(Arrays.asList(CVMLoadSensorCode.LOADB, CVMStoreSensorCode.STOREB, CVMDup.DUP, CVMPop.POP,
				CVMSwap.SWAP), say.code);
		assertEquals(-1.0E10, ((CVMBDouble) say.symbols.get(0)).value, 0);
		assertEquals(TEXT, module.toString());
		assertEquals(TEXT, parse(module.toString()).toString());
	}

	@Test
	public void reportsFileAndLineOfSyntaxError() throws Exception {
		try {
			parse("MODULE\nFUNCTION \"f\" PARAMETERS 0 FREEVARS 0 LOCALS 0\nCODE jump\nSYMBOLS\n");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("test.cvm:3:"));
		}
	}
}
