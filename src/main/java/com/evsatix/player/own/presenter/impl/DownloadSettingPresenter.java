/*
 * Passes download settings between the UI and DownloadSettingModelImpl. Every method forwards its
 * arguments to the model unchanged; the presenter keeps no state and never calls a view.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.DownloadSettingModelImpl;

public class DownloadSettingPresenter extends BasePresenter<BaseView, DownloadSettingModelImpl> {

    public DownloadSettingPresenter(DownloadSettingModelImpl model) {
        super(model);
    }

    public int getTasksNum() {
        // Exposes the model's getCoreNum under the name getTasksNum.
        return model.getCoreNum();
    }

    public boolean getSwitch(String key, boolean def) {
        // The key and default are passed through unchanged; what is returned for an unknown key is
        // decided by the model.
        return model.getSwitch(key, def);
    }

    public void saveSwitch(String key, boolean on) {
        model.saveSwitch(key, on);
    }

    public int getNum(String key, int def) {
        return model.getNum(key, def);
    }

    public void saveNum(String key, int num) {
        model.saveNum(key, num);
    }
}
