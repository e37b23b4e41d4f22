/*
 * Base for config holders: TAG is the runtime subclass's simple name for logging, and each
 * subclass implements free to release its state.
 */
package com.ixtetix.lib.bean.config;

public abstract class BaseConfig {
    protected String TAG = this.getClass().getSimpleName();
    public abstract void free();
}
