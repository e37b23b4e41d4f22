/*
 * Empty marker base for dialog-styled activities, adding nothing to DialogActivityEx.
 */
package com.ixtetix.lib.activity.base;

import com.ex.lib.ex.activity.DialogActivityEx;

public abstract class BaseDialogActivity extends DialogActivityEx {
}
