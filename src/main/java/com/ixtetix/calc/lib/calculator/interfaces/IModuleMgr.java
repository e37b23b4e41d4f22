/*
 * Supplies the shared ValidationMethodHolder and builds listener holders for check changes, module
 * clicks and text edits. Each factory takes the method id that picks the listener's behaviour and
 * the module class it is bound to.
 */
package com.ixtetix.calc.lib.calculator.interfaces;

import com.ixtetix.calc.lib.calculator.methodHolder.ModuleTextWatcher;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.calculator.methodHolder.ValidationMethodHolder;

public interface IModuleMgr {
	ValidationMethodHolder getValidationMethodHolder();
	OnCheckLsn getOnCheckListenerInstance(OnCheckLsn.TMethodId methodId,Class<?> moduleClass);
	OnModuleClickLsn getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId methodId, Class<?> moduleClass);
	ModuleTextWatcher getModuleTextWatcherInstance(ModuleTextWatcher.TMethodId methodId, Class<?> moduleClass);
}
