/*
 * Integer codes naming each terminal token of the CUP grammar that builds CVMModule values. The
 * codes run consecutively from 0 to 60 with no gaps or repeats, 61 terminals in all, and cover
 * keywords, instruction mnemonics, section headers and literal tokens. A scanner and the parse
 * tables refer to terminals by these numbers, so they must agree with them; changing or reordering
 * a value without rebuilding everything that uses it makes tokens be read as the wrong terminal.
 * Names are kept as the grammar spells them, so they mirror the token names rather than Java
 * naming style.
 */
package org.pelletra.vm.parse;

/** Terminal symbol codes used by the parser.
  */
public class sym {

  /**
   * Codes 0 and 1 are the end-of-input and error terminals that CUP reserves in every grammar it
   * builds.
   */
  public  static final int EOF = 0;
  public  static final int error = 1;
  /**
   * From 2 upward each named terminal takes the next number in turn.
   */
  public  static final int STRING = 2;
  public  static final int LONG = 3;
  public  static final int MODULE = 4;
  public  static final int FUNCTION = 5;
  public  static final int LOCALS = 6;
  public  static final int CODE = 7;
  public  static final int SYMBOLS = 8;
  public  static final int UPDATE = 9;
  public  static final int EXTERN = 10;
  public  static final int CALL = 11;
  public  static final int RECEIVE = 12;
  public  static final int SEND = 13;
  public  static final int TIMER = 14;
  public  static final int RETURN = 15;
  public  static final int LOADC = 16;
  public  static final int LOADM = 17;
  public  static final int LOADB = 18;
  public  static final int STOREB = 19;
  public  static final int LOAD = 20;
  public  static final int STORE = 21;
  public  static final int DUP = 22;
  public  static final int LADD = 23;
  public  static final int DADD = 24;
  public  static final int LSUB = 25;
  public  static final int DSUB = 26;
  public  static final int LMUL = 27;
  public  static final int DMUL = 28;
  public  static final int LDIV = 29;
  public  static final int DDIV = 30;
  public  static final int LREM = 31;
  public  static final int BNOT = 32;
  public  static final int BAND = 33;
  public  static final int BOR = 34;
  public  static final int IFTRUE = 35;
  public  static final int LEQ = 36;
  public  static final int DEQ = 37;
  public  static final int LGT = 38;
  public  static final int DGT = 39;
  public  static final int LLT = 40;
  public  static final int DLT = 41;
  public  static final int BOOL = 42;
  public  static final int DOUBLE = 43;
  public  static final int GOTO = 44;
  public  static final int LNEG = 45;
  public  static final int LXOR = 46;
  public  static final int LSHR = 47;
  public  static final int LSHL = 48;
  public  static final int LAND = 49;
  public  static final int LOR = 50;
  public  static final int BXOR = 51;
  public  static final int DNEG = 52;
  public  static final int LNOT = 53;
  public  static final int POP = 54;
  public  static final int SWAP = 55;
  public  static final int PARAMETERS = 56;
  public  static final int FREEVARS = 57;
  /**
   * These three are the highest codes, 58 to 60, and close the numbering.
   */
  public  static final int STRING_VALUE = 58;
  public  static final int LONG_VALUE = 59;
  public  static final int DOUBLE_VALUE = 60;
}
