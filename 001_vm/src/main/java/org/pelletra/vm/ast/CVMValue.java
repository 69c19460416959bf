package org.pelletra.vm.ast;

public abstract class CVMValue {

}
