/*
 * Declares a single callback that passes an integer progress value to the view.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;

/**
 * 进度视图
 */
public interface ProgressView extends BaseView {

    void showProgress(int progress);
}
