package org.pelletra.vm.parse;

import java_cup.runtime.Symbol;

%%

%class Lexer
%cup
%line
%unicode

%{
	private Symbol token(int code, Object value) {
		return new Symbol(code, yyline + 1, yyline + 1, value);
	}

	private Symbol token(int code) {
		return token(code, yytext());
	}
%}

%eofval{
	return token(sym.EOF, "end of file");
%eofval}

%%

"MODULE"     { return token(sym.MODULE); }
"FUNCTION"   { return token(sym.FUNCTION); }
"PARAMETERS" { return token(sym.PARAMETERS); }
"FREEVARS"   { return token(sym.FREEVARS); }
"LOCALS"     { return token(sym.LOCALS); }
"CODE"       { return token(sym.CODE); }
"SYMBOLS"    { return token(sym.SYMBOLS); }
"LONG"       { return token(sym.LONG); }
"DOUBLE"     { return token(sym.DOUBLE); }
"update"     { return token(sym.UPDATE); }
"extern"     { return token(sym.EXTERN); }
"call"       { return token(sym.CALL); }
"receive"    { return token(sym.RECEIVE); }
"send"       { return token(sym.SEND); }
"return"     { return token(sym.RETURN); }
"loadb"      { return token(sym.LOADB); }
"storeb"     { return token(sym.STOREB); }
"dup"        { return token(sym.DUP); }
"pop"        { return token(sym.POP); }
"swap"       { return token(sym.SWAP); }

/* a literal as Strings.escape writes it */
\"([^\"\\]|\\.)*\" {
	String text = yytext();
	return token(sym.STRING_VALUE, text.substring(1, text.length() - 1).replaceAll("\\\\(.)", "$1"));
}
-?[0-9]+     { return token(sym.LONG_VALUE, Long.valueOf(yytext())); }
/* as Double.toString prints a finite double */
-?[0-9]+\.[0-9]+(E-?[0-9]+)? { return token(sym.DOUBLE_VALUE, Double.valueOf(yytext())); }
[ \t\r\n\f]+ { }
[^]          { return token(sym.error); }
