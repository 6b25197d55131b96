package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;

/**
 * 私密空间密码设置界面
 */
public interface SettingView extends BaseView {

    void onSetupSuccess();
}
