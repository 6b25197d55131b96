package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * 私密空间密码设置
 */
public interface SettingPresenter extends ActivityContract {

    void savePassword(String password);
}
