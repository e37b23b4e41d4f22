/*
 * Callbacks for the start of a save and for its success or failure.
 */
package com.ixtetix.calc.lib.interfaces;

public interface ISaveFile {
	public abstract void beginSave();

	public abstract void saveSuccess();

	public abstract void saveFailure();

}
