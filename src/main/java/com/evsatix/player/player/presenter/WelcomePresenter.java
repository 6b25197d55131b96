package com.evsatix.player.player.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.views.WelcomeView;

public interface WelcomePresenter extends ActivityContract {
  /**
   * Asks the server whether a splash is due, caches its image, and answers the view.
   */
  void checkSplashScreen(CacheStore cacheStore, WelcomeView view);
}
