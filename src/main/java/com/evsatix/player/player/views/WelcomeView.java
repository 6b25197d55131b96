package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SplashScreenCheckBean;

/**
 * Launch screen: told whether a splash is to be shown.
 */
public interface WelcomeView extends BaseView {
  void onSplashCheckResult(SplashScreenCheckBean checkBean);
}
