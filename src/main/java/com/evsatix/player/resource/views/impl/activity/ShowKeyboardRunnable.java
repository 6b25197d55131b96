/*
 * Runnable that forces the soft keyboard up for the search box, using the activity reached through
 * its layout listener; SHOW_FORCED keeps it open until the user closes it.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final SoftInputLayoutListener parent;

    ShowKeyboardRunnable(SoftInputLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((InputMethodManager) parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(parent.activity.searchEdt, InputMethodManager.SHOW_FORCED);
    }
}
