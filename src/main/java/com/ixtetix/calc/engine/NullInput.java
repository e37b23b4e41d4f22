/*
 * Input whose generic getResult returns null for whatever type the caller asks for.
 */
package com.ixtetix.calc.engine;

public class NullInput extends BaseInput {
    private static final long serialVersionUID = 1L;

    @Override
    public <T> T getResult() {
        return null;
    }

}
