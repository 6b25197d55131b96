package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Private space password check
 */
public interface PasswordPresenter extends ActivityContract {

    /**
     * Loads the saved pattern; the view gets it in onPasswordChecked, empty when none is set.
     */
    void loadPassword();
}
