package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;

/**
 * Private space password check screen
 */
public interface PasswordView extends BaseView {

    void navigateToScope();

    void onPasswordCleared();

    void showLoading();

    void showError(String errorInfo);

    /**
     * The saved pattern, empty when none is set.
     */
    void onPasswordChecked(String password);

    void hideLoading();
}
