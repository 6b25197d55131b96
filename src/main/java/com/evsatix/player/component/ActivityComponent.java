/*
 * Declares one member-injection entry point per screen, covering the account, own, player,
 * resource and share screen packages plus the top-level MainActivity. A screen passes itself to
 * the method for its class, and the implementing component then fills that screen's injected
 * fields. Those fields keep their default values until that call is made. Each method takes one
 * concrete activity class, so a new screen needs both a new method here and a matching
 * implementation in the component.
 */
package com.evsatix.player.component;

import com.evsatix.player.MainActivity;
import com.evsatix.player.account.views.impl.activity.ChangeGenderActivity;
import com.evsatix.player.account.views.impl.activity.ChangeInfoActivity;
import com.evsatix.player.account.views.impl.activity.ChangeNickActivity;
import com.evsatix.player.account.views.impl.activity.ChoiceAreaCodeActivity;
import com.evsatix.player.account.views.impl.activity.FeedBackActivity;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordActivity;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordCodeActivity;
import com.evsatix.player.account.views.impl.activity.IInternaLoginActivity;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.account.views.impl.activity.PhoneChangeActivity;
import com.evsatix.player.account.views.impl.activity.PhoneLoginActivity;
import com.evsatix.player.account.views.impl.activity.PhoneRegisterActivity;
import com.evsatix.player.account.views.impl.activity.RegisterCodeActivity;
import com.evsatix.player.account.views.impl.activity.SplashActivity;
import com.evsatix.player.account.views.impl.activity.UserBasicInfoActivity;
import com.evsatix.player.own.views.impl.activity.AboutUsActivity;
import com.evsatix.player.own.views.impl.activity.DownLoadDeleteTaskActivity;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;
import com.evsatix.player.own.views.impl.activity.DownloadSettingActivity;
import com.evsatix.player.own.views.impl.activity.DownloadSettingCoreNumActivity;
import com.evsatix.player.own.views.impl.activity.FollowedUsersActivity;
import com.evsatix.player.own.views.impl.activity.LanguageSettingActivity;
import com.evsatix.player.own.views.impl.activity.NotifiSettingActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopePasswordActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeSettingActivity;
import com.evsatix.player.own.views.impl.activity.SettingMainActivity;
import com.evsatix.player.own.views.impl.activity.StorageSettingActivity;
import com.evsatix.player.own.views.impl.activity.TransferSettingActivity;
import com.evsatix.player.player.views.impl.activity.GuideActivity;
import com.evsatix.player.player.views.impl.activity.HotVideoDetailsActivity;
import com.evsatix.player.player.views.impl.activity.MoveActivity;
import com.evsatix.player.player.views.impl.activity.PlayListDetailActivity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.player.views.impl.activity.PremissionSettingActivity;
import com.evsatix.player.player.views.impl.activity.WelcomeActivity;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceDetailActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedAppsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedImagesActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedMusicsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedVideosActivity;
import com.evsatix.player.share.views.impl.activity.ShareFileActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareHelpActivity;
import com.evsatix.player.share.views.impl.activity.ShareHistoryActivity;
import com.evsatix.player.share.views.impl.activity.ShareNoLinkActivity;
import com.evsatix.player.share.views.impl.activity.SharePrivatePasswordAcitivty;
import com.evsatix.player.share.views.impl.activity.SharePrivateVideoActivity;
import com.evsatix.player.share.views.impl.activity.ShareReceivedActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareSelectImagesActivity;
import com.evsatix.player.share.views.impl.activity.ShareSelectVideosActivity;
import com.evsatix.player.share.views.impl.activity.ShareSendActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareWaitReceiveActivity;
import com.evsatix.player.share.views.impl.activity.ShareWaitSendActivity;

/**
 * Injects the screens' presenters; DaggerActivityComponent is its hand-written implementation.
 */
public interface ActivityComponent {
  /**
   * Java picks an overload at compile time from the argument's declared type, so a screen must
   * pass an expression of its own class, usually this. A subclass of a listed activity with no
   * overload of its own would match its parent's method and get only the parent's injection.
   */
  void inject(IInternaLoginActivity activity);

  void inject(DownLoadMainActivity activity);

  void inject(SettingMainActivity activity);

  void inject(PlayerMainActivity activity);

  void inject(DownloadSettingActivity activity);

  void inject(PrivateScopeSettingActivity activity);

  void inject(AboutUsActivity activity);

  void inject(PrivateScopeActivity activity);

  void inject(PrivateScopePasswordActivity activity);

  void inject(DownloadSettingCoreNumActivity activity);

  /**
   * MainActivity is the only screen here that sits outside a views.impl.activity package.
   */
  void inject(MainActivity activity);

  void inject(WelcomeActivity activity);

  /**
   * The overloads from here down to UserBasicInfoActivity serve the account package's login,
   * registration, code, area-code, password and basic-info screens.
   */
  void inject(LoginMainActivity activity);

  void inject(PhoneLoginActivity activity);

  void inject(PhoneRegisterActivity activity);

  void inject(RegisterCodeActivity activity);

  void inject(PhoneChangeActivity activity);

  void inject(ChoiceAreaCodeActivity activity);

  void inject(ForgetPasswordCodeActivity activity);

  void inject(ForgetPasswordActivity activity);

  void inject(SplashActivity activity);

  void inject(UserBasicInfoActivity activity);

  void inject(MoveActivity activity);

  void inject(PlayListDetailActivity activity);

  void inject(SearchResultActivity activity);

  void inject(ChangeInfoActivity activity);

  void inject(ChangeNickActivity activity);

  void inject(ChangeGenderActivity activity);

  /**
   * Some share-screen overloads name their parameter differently, but only the parameter type
   * decides which method a call reaches.
   */
  void inject(ShareFileActivityNew sfan);

  void inject(ShareSendActivityNew ssan);

  void inject(ShareSelectImagesActivity activity);

  void inject(ReceivedImagesActivity activity);

  void inject(ReceivedMusicsActivity activity);

  void inject(ReceivedVideosActivity activity);

  void inject(ShareReceivedActivityNew sran);

  void inject(ShareSelectVideosActivity activity);

  void inject(ReceivedAppsActivity activity);

  void inject(FeedBackActivity activity);

  void inject(ShareHelpActivity activity);

  void inject(ShareHistoryActivity activity);

  void inject(SharePrivatePasswordAcitivty acitivty);

  void inject(SharePrivateVideoActivity activity);

  /**
   * This method is not an inject overload. DownLoadDeleteTaskActivity must call it by this exact
   * name, because an inject(this) call from it compiles only if one of its supertypes has an
   * overload.
   */
  void injectDownLoadDeleteTaskActivity(DownLoadDeleteTaskActivity activity);

  void inject(NotifiSettingActivity activity);

  void inject(TransferSettingActivity activity);

  void inject(LanguageSettingActivity activity);

  void inject(StorageSettingActivity activity);

  void inject(ShareWaitReceiveActivity activity);

  void inject(ShareWaitSendActivity activity);

  void inject(GuideActivity activity);

  void inject(FollowedUsersActivity activity);

  void inject(UserSpaceActivity activity);

  void inject(UserSpaceDetailActivity activity);

  void inject(ShareNoLinkActivity activity);

  void inject(HotVideoDetailsActivity activity);

  void inject(PremissionSettingActivity activity);
}
