/*
 * Abstract Serializable root for all value nodes, including modules; it declares no members.
 */
package org.pelletra.vm.ast;

import java.io.Serializable;

public abstract class CVMValue implements Serializable {

}
