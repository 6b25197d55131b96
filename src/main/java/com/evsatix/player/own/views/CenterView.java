/*
 * View contract for the personal center screen, adding a user info request.
 */
package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;

/**
 * Personal center
 */
public interface CenterView extends BaseView {

    void requestUserInfo();
}
