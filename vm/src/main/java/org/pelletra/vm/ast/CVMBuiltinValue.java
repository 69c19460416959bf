/*
 * Abstract, member-less grouping under CVMValue for the long, double and reference value nodes.
 */
package org.pelletra.vm.ast;

public abstract class CVMBuiltinValue extends CVMValue {

}
