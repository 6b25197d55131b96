/*
 * Passes a click on the password screen's close view to the target activity's closed method; it
 * also holds the binding it was built with.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class PasswordCloseClickListener implements View.OnClickListener {
    final PrivateScopePasswordActivity$$ViewBinder.PasswordBinding binding;
    final PrivateScopePasswordActivity target;

    PasswordCloseClickListener(PrivateScopePasswordActivity$$ViewBinder.PasswordBinding binding, PrivateScopePasswordActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.closed();
    }
}
