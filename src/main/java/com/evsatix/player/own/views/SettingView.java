package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;

/**
 * Private space password setup screen
 */
public interface SettingView extends BaseView {

    void onSetupSuccess();
}
