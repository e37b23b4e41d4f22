/*
 * Extends BaseInput and returns null from getResult for whatever type the caller asks for.
 */
package com.ixtetix.calc.engine;

public class NullOutput extends BaseInput {

    @Override
    public <T> T getResult() {
        return null;
    }

}
