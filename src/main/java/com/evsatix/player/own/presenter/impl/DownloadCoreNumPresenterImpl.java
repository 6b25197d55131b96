/*
 * Reads and stores the number of simultaneous downloads by passing both calls straight to its
 * model. It keeps no state of its own and does not touch a view.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.DownloadCoreNumModelImpl;

/**
 * Description: choosing the number of simultaneous downloads
 */
public class DownloadCoreNumPresenterImpl extends BasePresenter<BaseView, DownloadCoreNumModelImpl> {

    public DownloadCoreNumPresenterImpl(DownloadCoreNumModelImpl model) {
        super(model);
    }

    public int getCoreNum() {
        return model.getCoreNum();
    }

    public void saveCoreNum(int num) {
        // The number is passed on unchanged; this class applies no range check.
        model.saveCoreNum(num);
    }
}
