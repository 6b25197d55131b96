/*
 * Contract a login screen implements so its presenter can report a successful login.
 */
package com.evsatix.player.account.views;

import com.evsatix.player.base.view.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();
}
