/*
 * Asks the server whether to show a splash screen and keeps its image on disk. checkSplashScreen
 * runs the model request on an IO thread, hands the parsed answer to the view on the main thread,
 * and then, when the splash is to be shown, calls cacheImage. cacheImage downloads on an IO worker
 * and records the URL only after the download returns, so a download that throws leaves the old
 * key and is retried next time.
 */
package com.evsatix.player.player.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.SplashScreenCheckBean;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.player.models.impl.WelcomeModelImpl;
import com.evsatix.player.player.presenter.WelcomePresenter;
import com.evsatix.player.player.views.WelcomeView;
import com.evsatix.player.utils.PreferenceUtils;

import java.io.File;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Splash check for the launch screen. The image is fetched in the background for a later launch:
 * routing never waits for it.
 */
public class WelcomePresenterImpl extends BasePresenter<WelcomeView, WelcomeModelImpl>
    implements WelcomePresenter {

  static final String SPLASH_IMAGE_KEY = "splash_screen_url";

  @Inject
  public WelcomePresenterImpl(WelcomeModelImpl model) {
    super(model);
  }

  @Override
  public void checkSplashScreen(final CacheStore cacheStore, final WelcomeView view) {
    // An unset area falls back to the empty string, which is still sent to the model.
    String areaCode = PreferenceUtils.getString(PlayerContext.getAppContext(), "config", "app_area", "");
    model.checkSplashScreen(areaCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Result>() {
          @Override
          public void onNext(Result result) {
            // Any other response code is dropped silently, and the view is not told.
            if (!"1000".equals(result.getCode())) {
              return;
            }
            SplashScreenCheckBean checkBean = JSON.parseObject(result.getData(), SplashScreenCheckBean.class);
            // This is the view passed in, not the presenter's attached view, and it is told before
            // caching starts, even if parsing gave null.
            view.onSplashCheckResult(checkBean);
            if (checkBean != null && checkBean.getIsShow() == 1 && checkBean.getSplashScreenBean() != null) {
              cacheImage(cacheStore, checkBean.getSplashScreenBean().getImgUrl());
            }
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }
        });
  }

  /**
   * Fetches the image when it is missing or another one is announced.
   */
  void cacheImage(final CacheStore cacheStore, final String url) {
    final File file = new File(PlayerContext.getAppContext().getFilesDir(), "splash_screen.jpg");
    // With a stored URL equal to the new one and the file present, nothing is fetched; if the file
    // was deleted, the same URL is fetched again.
    if (url == null || (file.exists() && url.equals(cacheStore.getAsString(SPLASH_IMAGE_KEY)))) {
      return;
    }
    Schedulers.io().createWorker().schedule(new Action0() {
      @Override
      public void call() {
        try {
          model.downloadImage(url, file);
          cacheStore.put(SPLASH_IMAGE_KEY, url);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
}
