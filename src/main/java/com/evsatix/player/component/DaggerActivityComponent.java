/*
 * Builds the dependency graph for the app's activities and injects each activity by its type. A
 * Builder fills in default modules, then the constructor runs four initialize steps in a fixed
 * order. Each step assigns private Provider and MembersInjector fields from generated factories,
 * often reusing providers that an earlier step assigned. Model providers feed presenter providers
 * or presenter members injectors, and presenter providers feed activity members injectors. Each
 * inject method passes the activity to its stored injector, or to a no-op injector when the
 * activity has nothing to wire.
 */
package com.evsatix.player.component;

import com.evsatix.player.MainActivity;
import com.evsatix.player.MainActivityMembersInjector;
import com.evsatix.player.account.models.impl.AreaCodeModelImpl;
import com.evsatix.player.account.models.impl.AreaCodeModelImplFactory;
import com.evsatix.player.account.models.impl.ChangeInfoModelImpl;
import com.evsatix.player.account.models.impl.ChangeInfoModelImplFactory;
import com.evsatix.player.account.models.impl.FeedBackModelImpl;
import com.evsatix.player.account.models.impl.FeedBackModelImplFactory;
import com.evsatix.player.account.models.impl.ForgetPasswordCodeModelImpl;
import com.evsatix.player.account.models.impl.ForgetPasswordCodeModelImplFactory;
import com.evsatix.player.account.models.impl.ForgetPasswordModelImpl;
import com.evsatix.player.account.models.impl.ForgetPasswordModelImplFactory;
import com.evsatix.player.account.models.impl.InternalLoginModelImpl;
import com.evsatix.player.account.models.impl.InternalLoginModelImplFactory;
import com.evsatix.player.account.models.impl.LoginModelImpl;
import com.evsatix.player.account.models.impl.LoginModelImplFactory;
import com.evsatix.player.account.models.impl.MainModelImpl;
import com.evsatix.player.account.models.impl.MainModelImplFactory;
import com.evsatix.player.account.models.impl.PhoneChangeModelImpl;
import com.evsatix.player.account.models.impl.PhoneChangeModelImplFactory;
import com.evsatix.player.account.models.impl.PhoneLoginModelImpl;
import com.evsatix.player.account.models.impl.PhoneLoginModelImplFactory;
import com.evsatix.player.account.models.impl.PhoneRegisterModelImpl;
import com.evsatix.player.account.models.impl.PhoneRegisterModelImplFactory;
import com.evsatix.player.account.models.impl.RegisterCodeModelImpl;
import com.evsatix.player.account.models.impl.RegisterCodeModelImplFactory;
import com.evsatix.player.account.models.impl.SplashModelImpl;
import com.evsatix.player.account.models.impl.SplashModelImplFactory;
import com.evsatix.player.account.models.impl.UserBasicInfoModelImpl;
import com.evsatix.player.account.models.impl.UserBasicInfoModelImplFactory;
import com.evsatix.player.account.models.impl.UserProfileModelImpl;
import com.evsatix.player.account.models.impl.UserProfileModelImplFactory;
import com.evsatix.player.account.presenter.impl.AreaCodePresenterImpl;
import com.evsatix.player.account.presenter.impl.AreaCodePresenterImplFactory;
import com.evsatix.player.account.presenter.impl.ChangeInfoPresenterImpl;
import com.evsatix.player.account.presenter.impl.ChangeInfoPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.FeedBackPresenterImpl;
import com.evsatix.player.account.presenter.impl.FeedBackPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.ForgetPasswordCodePresenterImpl;
import com.evsatix.player.account.presenter.impl.ForgetPasswordCodePresenterImplFactory;
import com.evsatix.player.account.presenter.impl.ForgetPasswordPresenterImpl;
import com.evsatix.player.account.presenter.impl.ForgetPasswordPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.InternalLoginPresenterImpl;
import com.evsatix.player.account.presenter.impl.InternalLoginPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.LoginPresenterImpl;
import com.evsatix.player.account.presenter.impl.LoginPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.MainPresenterImpl;
import com.evsatix.player.account.presenter.impl.MainPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.MainPresenterImplMembersInjector;
import com.evsatix.player.account.presenter.impl.PhoneChangePresenterImpl;
import com.evsatix.player.account.presenter.impl.PhoneChangePresenterImplFactory;
import com.evsatix.player.account.presenter.impl.PhoneLoginPresenterImpl;
import com.evsatix.player.account.presenter.impl.PhoneLoginPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.PhoneRegisterPresenterImpl;
import com.evsatix.player.account.presenter.impl.PhoneRegisterPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.RegisterCodePresenterImpl;
import com.evsatix.player.account.presenter.impl.RegisterCodePresenterImplFactory;
import com.evsatix.player.account.presenter.impl.SplashPresenterImpl;
import com.evsatix.player.account.presenter.impl.SplashPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.UserBasicInfoPresenterImpl;
import com.evsatix.player.account.presenter.impl.UserBasicInfoPresenterImplFactory;
import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;
import com.evsatix.player.account.presenter.impl.UserProfilePresenterImplFactory;
import com.evsatix.player.account.views.impl.activity.ChangeGenderActivity;
import com.evsatix.player.account.views.impl.activity.ChangeGenderActivityInjector;
import com.evsatix.player.account.views.impl.activity.ChangeInfoActivity;
import com.evsatix.player.account.views.impl.activity.ChangeInfoActivityInjector;
import com.evsatix.player.account.views.impl.activity.ChangeNickActivity;
import com.evsatix.player.account.views.impl.activity.ChangeNickActivityInjector;
import com.evsatix.player.account.views.impl.activity.ChoiceAreaCodeActivity;
import com.evsatix.player.account.views.impl.activity.ChoiceAreaCodeActivityInjector;
import com.evsatix.player.account.views.impl.activity.FeedBackActivity;
import com.evsatix.player.account.views.impl.activity.FeedBackActivityInjector;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordActivity;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordActivityInjector;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordCodeActivity;
import com.evsatix.player.account.views.impl.activity.ForgetPasswordCodeActivityInjector;
import com.evsatix.player.account.views.impl.activity.IInternaLoginActivity;
import com.evsatix.player.account.views.impl.activity.IInternaLoginActivityInjector;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.account.views.impl.activity.LoginMainActivityInjector;
import com.evsatix.player.account.views.impl.activity.PhoneChangeActivity;
import com.evsatix.player.account.views.impl.activity.PhoneChangeActivityInjector;
import com.evsatix.player.account.views.impl.activity.PhoneLoginActivity;
import com.evsatix.player.account.views.impl.activity.PhoneLoginActivityInjector;
import com.evsatix.player.account.views.impl.activity.PhoneRegisterActivity;
import com.evsatix.player.account.views.impl.activity.PhoneRegisterActivityInjector;
import com.evsatix.player.account.views.impl.activity.RegisterCodeActivity;
import com.evsatix.player.account.views.impl.activity.RegisterCodeActivityInjector;
import com.evsatix.player.account.views.impl.activity.SplashActivity;
import com.evsatix.player.account.views.impl.activity.SplashActivityInjector;
import com.evsatix.player.account.views.impl.activity.UserBasicInfoActivity;
import com.evsatix.player.account.views.impl.activity.UserBasicInfoActivityInjector;
import com.evsatix.player.base.presenter.impl.BasePresenterImpl;
import com.evsatix.player.base.presenter.impl.BasePresenterImplMembersInjector;
import com.evsatix.player.di.module.ActivityModule;
import com.evsatix.player.di.module.ApplicationModule;
import com.evsatix.player.own.models.DownloadModel;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;
import com.evsatix.player.own.models.impl.AccountInfoModelImplFactory;
import com.evsatix.player.own.models.impl.DownloadCoreNumModelImpl;
import com.evsatix.player.own.models.impl.DownloadCoreNumModelImplFactory;
import com.evsatix.player.own.models.impl.DownloadModelImpl;
import com.evsatix.player.own.models.impl.DownloadModelImplFactory;
import com.evsatix.player.own.models.impl.DownloadSettingModelImpl;
import com.evsatix.player.own.models.impl.DownloadSettingModelImplFactory;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.own.models.impl.DownloadTaskModelImplFactory;
import com.evsatix.player.own.models.impl.FollowedUsersModelImpl;
import com.evsatix.player.own.models.impl.FollowedUsersModelImplFactory;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.own.models.impl.PrivateScopeModelImplFactory;
import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImpl;
import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImplFactory;
import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImpl;
import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImplFactory;
import com.evsatix.player.own.models.impl.SettingMainModelImpl;
import com.evsatix.player.own.models.impl.SettingMainModelImplFactory;
import com.evsatix.player.own.presenter.impl.DownLoadDeleteTaskPresenterImpl;
import com.evsatix.player.own.presenter.impl.DownLoadDeleteTaskPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.DownloadCoreNumPresenterImpl;
import com.evsatix.player.own.presenter.impl.DownloadCoreNumPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.DownloadPresenterImpl;
import com.evsatix.player.own.presenter.impl.DownloadPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.DownloadPresenterImplMembersInjector;
import com.evsatix.player.own.presenter.impl.DownloadSettingPresenter;
import com.evsatix.player.own.presenter.impl.DownloadSettingPresenterFactory;
import com.evsatix.player.own.presenter.impl.FollowedUsersPresenterImpl;
import com.evsatix.player.own.presenter.impl.FollowedUsersPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.PasswordPresenterImpl;
import com.evsatix.player.own.presenter.impl.PasswordPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImpl;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImplFactory;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImplMembersInjector;
import com.evsatix.player.own.presenter.impl.SettingMainPresenterImpl;
import com.evsatix.player.own.presenter.impl.SettingMainPresenterImplFactory;
import com.evsatix.player.own.presenter.impl.SettingPresenterImpl;
import com.evsatix.player.own.presenter.impl.SettingPresenterImplFactory;
import com.evsatix.player.own.views.DownloadView;
import com.evsatix.player.own.views.impl.activity.AboutUsActivity;
import com.evsatix.player.own.views.impl.activity.DownLoadDeleteTaskActivity;
import com.evsatix.player.own.views.impl.activity.DownLoadDeleteTaskActivityInjector;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivityInjector;
import com.evsatix.player.own.views.impl.activity.DownloadSettingActivity;
import com.evsatix.player.own.views.impl.activity.DownloadSettingActivityInjector;
import com.evsatix.player.own.views.impl.activity.DownloadSettingCoreNumActivity;
import com.evsatix.player.own.views.impl.activity.DownloadSettingCoreNumActivityInjector;
import com.evsatix.player.own.views.impl.activity.FollowedUsersActivity;
import com.evsatix.player.own.views.impl.activity.FollowedUsersActivityInjector;
import com.evsatix.player.own.views.impl.activity.LanguageSettingActivity;
import com.evsatix.player.own.views.impl.activity.NotifiSettingActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeActivityInjector;
import com.evsatix.player.own.views.impl.activity.PrivateScopePasswordActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopePasswordActivityInjector;
import com.evsatix.player.own.views.impl.activity.PrivateScopeSettingActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeSettingActivityInjector;
import com.evsatix.player.own.views.impl.activity.SettingMainActivity;
import com.evsatix.player.own.views.impl.activity.SettingMainActivityInjector;
import com.evsatix.player.own.views.impl.activity.StorageSettingActivity;
import com.evsatix.player.own.views.impl.activity.TransferSettingActivity;
import com.evsatix.player.player.models.impl.MoveModelImpl;
import com.evsatix.player.player.models.impl.MoveModelImplFactory;
import com.evsatix.player.player.models.impl.PlayerMainModelImpl;
import com.evsatix.player.player.models.impl.PlayerMainModelImplFactory;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.models.impl.UserSpaceManagerFactory;
import com.evsatix.player.player.models.impl.VideoListModelImpl;
import com.evsatix.player.player.models.impl.VideoListModelImplFactory;
import com.evsatix.player.player.models.impl.VideoListModelImplMembersInjector;
import com.evsatix.player.player.models.impl.VideoModelImpl;
import com.evsatix.player.player.models.impl.VideoModelImplFactory;
import com.evsatix.player.player.models.impl.WelcomeModelImpl;
import com.evsatix.player.player.models.impl.WelcomeModelImplFactory;
import com.evsatix.player.player.presenter.impl.HotVideoDetailsPresenterImpl;
import com.evsatix.player.player.presenter.impl.HotVideoDetailsPresenterImplFactory;
import com.evsatix.player.player.presenter.impl.HotVideoDetailsPresenterImplMembersInjector;
import com.evsatix.player.player.presenter.impl.MovePresenterImpl;
import com.evsatix.player.player.presenter.impl.MovePresenterImplFactory;
import com.evsatix.player.player.presenter.impl.MovePresenterImplMembersInjector;
import com.evsatix.player.player.presenter.impl.PlayListDetailPresenterImpl;
import com.evsatix.player.player.presenter.impl.PlayListDetailPresenterImplFactory;
import com.evsatix.player.player.presenter.impl.PlayListDetailPresenterImplMembersInjector;
import com.evsatix.player.player.presenter.impl.PlayerMainPresenterImpl;
import com.evsatix.player.player.presenter.impl.PlayerMainPresenterImplFactory;
import com.evsatix.player.player.presenter.impl.WelcomePresenterImpl;
import com.evsatix.player.player.presenter.impl.WelcomePresenterImplFactory;
import com.evsatix.player.player.views.impl.activity.GuideActivity;
import com.evsatix.player.player.views.impl.activity.HotVideoDetailsActivity;
import com.evsatix.player.player.views.impl.activity.HotVideoDetailsActivityInjector;
import com.evsatix.player.player.views.impl.activity.MoveActivity;
import com.evsatix.player.player.views.impl.activity.MoveActivityInjector;
import com.evsatix.player.player.views.impl.activity.PlayListDetailActivity;
import com.evsatix.player.player.views.impl.activity.PlayListDetailMembersInjector;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivityInjector;
import com.evsatix.player.player.views.impl.activity.PremissionSettingActivity;
import com.evsatix.player.player.views.impl.activity.WelcomeActivity;
import com.evsatix.player.player.views.impl.activity.WelcomeActivityInjector;
import com.evsatix.player.resource.data.remote.PageResourceModelAltImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelFactory;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelImplFactory;
import com.evsatix.player.resource.data.remote.ResourceModelFactory;
import com.evsatix.player.resource.data.remote.ResourceRemoteModel;
import com.evsatix.player.resource.data.remote.SearchModelFactory;
import com.evsatix.player.resource.data.remote.SearchModelImpl;
import com.evsatix.player.resource.data.remote.SearchWebModelFactory;
import com.evsatix.player.resource.data.remote.SearchWebModelImpl;
import com.evsatix.player.resource.presenter2.SearchController;
import com.evsatix.player.resource.presenter.impl.SearchControllerFactory;
import com.evsatix.player.resource.presenter.impl.SearchControllerMembersInjector;
import com.evsatix.player.resource.presenter2.UserSpacePresenterFactory;
import com.evsatix.player.resource.presenter2.UserSpacePresenterMembersInjector;
import com.evsatix.player.resource.presenter2.UserSpacePresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;
import com.evsatix.player.resource.presenter.impl.UserSpacePresenterImplFactory;
import com.evsatix.player.resource.presenter.impl.UserSpacePresenterImplMembersInjector;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivityInjector;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceDetailActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceDetailMembersInjector;
import com.evsatix.player.resource.views.impl.activity.UserSpaceMembersInjector;
import com.evsatix.player.share.models.impl.FileTransferModelImpl;
import com.evsatix.player.share.models.impl.FileTransferModelImplFactory;
import com.evsatix.player.share.models.impl.ReceivedAppsModelImpl;
import com.evsatix.player.share.models.impl.ReceivedAppsModelImplFactory;
import com.evsatix.player.share.models.impl.ReceivedImagesModelImpl;
import com.evsatix.player.share.models.impl.ReceivedImagesModelImplFactory;
import com.evsatix.player.share.models.impl.ReceivedMusicsModelImpl;
import com.evsatix.player.share.models.impl.ReceivedMusicsModelImplFactory;
import com.evsatix.player.share.models.impl.ReceivedVideosModelImpl;
import com.evsatix.player.share.models.impl.ReceivedVideosModelImplFactory;
import com.evsatix.player.share.models.impl.ShareFileModelImpl;
import com.evsatix.player.share.models.impl.ShareFileModelImplFactory;
import com.evsatix.player.share.models.impl.ShareHelpModelImpl;
import com.evsatix.player.share.models.impl.ShareHelpModelImplFactory;
import com.evsatix.player.share.models.impl.ShareHistoryModelImpl;
import com.evsatix.player.share.models.impl.ShareHistoryModelImplFactory;
import com.evsatix.player.share.models.impl.SharePrivatePasswordModelImpl;
import com.evsatix.player.share.models.impl.SharePrivatePasswordModelImplFactory;
import com.evsatix.player.share.models.impl.SharePrivateVideoModelImpl;
import com.evsatix.player.share.models.impl.SharePrivateVideoModelImplFactory;
import com.evsatix.player.share.models.impl.ShareReceivedModelImpl;
import com.evsatix.player.share.models.impl.ShareReceivedModelImplFactory;
import com.evsatix.player.share.models.impl.ShareSelectModelImpl;
import com.evsatix.player.share.models.impl.ShareSelectModelImplFactory;
import com.evsatix.player.share.models.impl.ShareSendModelImpl;
import com.evsatix.player.share.models.impl.ShareSendModelImplFactory;
import com.evsatix.player.share.models.impl.ShareWaitReceiveModelImpl;
import com.evsatix.player.share.models.impl.ShareWaitReceiveModelImplFactory;
import com.evsatix.player.share.models.impl.ShareWaitSendModelImpl;
import com.evsatix.player.share.models.impl.ShareWaitSendModelImplFactory;
import com.evsatix.player.share.presenter.impl.ReceivedAppsPresenterImpl;
import com.evsatix.player.share.presenter.impl.ReceivedAppsPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ReceivedImagesPresenterImpl;
import com.evsatix.player.share.presenter.impl.ReceivedImagesPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ReceivedMusicsPresenterImpl;
import com.evsatix.player.share.presenter.impl.ReceivedMusicsPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ReceivedVideosPresenterImpl;
import com.evsatix.player.share.presenter.impl.ReceivedVideosPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareFilePresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareFilePresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareHelpPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareHelpPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareHistoryPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareHistoryPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.SharePrivatePasswordPresenterImpl;
import com.evsatix.player.share.presenter.impl.SharePrivatePasswordPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.SharePrivatePasswordPresenterImplMembersInjector;
import com.evsatix.player.share.presenter.impl.SharePrivateVideoPresenterImpl;
import com.evsatix.player.share.presenter.impl.SharePrivateVideoPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.SharePrivateVideoPresenterImplMembersInjector;
import com.evsatix.player.share.presenter.impl.ShareReceivedPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareReceivedPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareSelectPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareSelectPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareSelectPresenterImplMembersInjector;
import com.evsatix.player.share.presenter.impl.ShareSendPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareSendPresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareWaitReceivePresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareWaitReceivePresenterImplFactory;
import com.evsatix.player.share.presenter.impl.ShareWaitSendPresenterImpl;
import com.evsatix.player.share.presenter.impl.ShareWaitSendPresenterImplFactory;
import com.evsatix.player.share.views.impl.activity.ReceivedAppsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedAppsActivityInjector;
import com.evsatix.player.share.views.impl.activity.ReceivedImagesActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedImagesActivityInjector;
import com.evsatix.player.share.views.impl.activity.ReceivedMusicsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedMusicsActivityInjector;
import com.evsatix.player.share.views.impl.activity.ReceivedVideosActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedVideosActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareFileActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareFileActivityNewInjector;
import com.evsatix.player.share.views.impl.activity.ShareHelpActivity;
import com.evsatix.player.share.views.impl.activity.ShareHelpActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareHistoryActivity;
import com.evsatix.player.share.views.impl.activity.ShareHistoryActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareNoLinkActivity;
import com.evsatix.player.share.views.impl.activity.ShareNoLinkActivityInjector;
import com.evsatix.player.share.views.impl.activity.SharePrivatePasswordAcitivty;
import com.evsatix.player.share.views.impl.activity.SharePrivatePasswordActivityInjector;
import com.evsatix.player.share.views.impl.activity.SharePrivateVideoActivity;
import com.evsatix.player.share.views.impl.activity.SharePrivateVideoActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareReceivedActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareReceivedActivityNewInjector;
import com.evsatix.player.share.views.impl.activity.ShareSelectImagesActivity;
import com.evsatix.player.share.views.impl.activity.ShareSelectImagesActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareSelectVideosActivity;
import com.evsatix.player.share.views.impl.activity.ShareSelectVideosActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareSendActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareSendActivityNewInjector;
import com.evsatix.player.share.views.impl.activity.ShareWaitReceiveActivity;
import com.evsatix.player.share.views.impl.activity.ShareWaitReceiveActivityInjector;
import com.evsatix.player.share.views.impl.activity.ShareWaitSendActivity;
import com.evsatix.player.share.views.impl.activity.ShareWaitSendActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Being a final, non-abstract class, it must implement every method of ActivityComponent, and it
 * does so by delegation alone. All of its state is the Provider and MembersInjector fields
 * assigned once during construction. None of them is wrapped in a caching or scoping provider
 * here, so whatever a factory's get() returns reaches the caller without this component keeping
 * it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read only by the factory of internalLoginPresenterProvider. Most screens follow the same
   * pattern of a model provider, a presenter provider and an activity injector, declared roughly
   * in the order the initialize steps build them.
   */
  private Provider<InternalLoginModelImpl> internalLoginModelProvider;

  private Provider<InternalLoginPresenterImpl> internalLoginPresenterProvider;

  /**
   * Receives the internal-login presenter provider as its second argument, which keeps this
   * activity's wiring separate from the other login screens in initializeAccount.
   */
  private MembersInjector<IInternaLoginActivity> iInternaLoginActivityInjector;

  /**
   * Shared by two consumers: downloadPresenterMembersInjector in initialize and the delete-task
   * presenter's factory in initializeResource. Both are handed this same provider object, so
   * initialize must assign it before initializeResource runs.
   */
  private Provider<DownloadModelImpl> downloadModelProvider;

  /**
   * Fills the members of DownloadPresenterImpl from downloadModelProvider. It must be assigned
   * before downloadPresenterProvider, whose factory takes it as its first argument instead of the
   * usual no-op injector.
   */
  private MembersInjector<DownloadPresenterImpl> downloadPresenterMembersInjector;

  /**
   * Used by three consumers in three different steps: downloadPresenterProvider in initialize,
   * searchControllerMembersInjector in initializeAccount, and
   * hotVideoDetailsPresenterMembersInjector in initializeResource. Each of them receives this one
   * provider object.
   */
  private Provider<DownloadTaskModelImpl> downloadTaskModelProvider;

  /**
   * Two dependencies reach the download presenter by two routes. The download-task model is the
   * factory argument, and the download model comes through the members injector passed first.
   */
  private Provider<DownloadPresenterImpl> downloadPresenterProvider;

  /**
   * Gives the download main screen its presenter from downloadPresenterProvider, so the screen
   * indirectly depends on both download models.
   */
  private MembersInjector<DownLoadMainActivity> downLoadMainActivityInjector;

  private Provider<SettingMainModelImpl> settingMainModelProvider;

  private Provider<SettingMainPresenterImpl> settingMainPresenterProvider;

  private MembersInjector<SettingMainActivity> settingMainActivityInjector;

  /**
   * Read only by playerMainPresenterProvider; the player-main presenter takes no members injector
   * of its own.
   */
  private Provider<PlayerMainModelImpl> playerMainModelProvider;

  private Provider<PlayerMainPresenterImpl> playerMainPresenterProvider;

  /**
   * Shared by videoListModelMembersInjector, movePresenterImplMembersInjector and
   * playListDetailPresenterProvider. The last two are built in initializeAccount, which relies on
   * initialize having assigned this field first.
   */
  private Provider<VideoModelImpl> videoModelProvider;

  /**
   * Makes the video list model depend on the video model, supplied through members injection
   * rather than through the factory.
   */
  private MembersInjector<VideoListModelImpl> videoListModelMembersInjector;

  /**
   * The only model provider in this component built with a real members injector instead of
   * MembersInjectors.noOp(). It is consumed by the members injectors of the private-scope, move
   * and play-list-detail presenters.
   */
  private Provider<VideoListModelImpl> videoListModelProvider;

  /**
   * Gives PrivateScopePresenterImpl its video list model. It is assigned after
   * videoListModelProvider because create captures that field's value at the moment of the call.
   */
  private MembersInjector<PrivateScopePresenterImpl> privateScopePresenterMembersInjector;

  private Provider<PrivateScopeModelImpl> privateScopeModelProvider;

  /**
   * Shared by playerMainActivityInjector and privateScopeActivityInjector. Both activities
   * therefore draw their private-scope presenter from one provider.
   */
  private Provider<PrivateScopePresenterImpl> privateScopePresenterProvider;

  /**
   * The only activity injector here that takes two presenter providers: the player-main presenter
   * and the private-scope presenter.
   */
  private MembersInjector<PlayerMainActivity> playerMainActivityInjector;

  /**
   * Read only by downloadSettingPresenterProvider.
   */
  private Provider<DownloadSettingModelImpl> downloadSettingModelProvider;

  private Provider<DownloadSettingPresenter> downloadSettingPresenterProvider;

  private MembersInjector<DownloadSettingActivity> downloadSettingActivityInjector;

  /**
   * Read by settingPresenterImplProvider in initialize and also by
   * sharePrivatePasswordPresenterMembersInjector in initializeShare. This is one reason initialize
   * must run before initializeShare.
   */
  private Provider<PrivateScopeSettingModelImpl> privateScopeSettingModelProvider;

  /**
   * Built on the private-scope setting model and consumed only by
   * privateScopeSettingActivityInjector.
   */
  private Provider<SettingPresenterImpl> settingPresenterImplProvider;

  private MembersInjector<PrivateScopeSettingActivity> privateScopeSettingActivityInjector;

  /**
   * Has no presenter provider of its own; it reuses privateScopePresenterProvider, the same one
   * the player main screen uses.
   */
  private MembersInjector<PrivateScopeActivity> privateScopeActivityInjector;

  /**
   * Shared with sharePrivatePasswordPresenterMembersInjector in initializeShare, so the password
   * screen and the share-password presenter read the same provider object.
   */
  private Provider<PrivateScopePasswordModelImpl> privateScopePasswordModelProvider;

  private Provider<PasswordPresenterImpl> passwordPresenterImplProvider;

  private MembersInjector<PrivateScopePasswordActivity> privateScopePasswordActivityInjector;

  /**
   * Feeds only downloadCoreNumPresenterProvider, which in turn feeds
   * downloadSettingCoreNumActivityInjector.
   */
  private Provider<DownloadCoreNumModelImpl> downloadCoreNumModelProvider;

  private Provider<DownloadCoreNumPresenterImpl> downloadCoreNumPresenterProvider;

  private MembersInjector<DownloadSettingCoreNumActivity> downloadSettingCoreNumActivityInjector;

  /**
   * No activity has a matching screen for this provider. It feeds mainPresenterMembersInjector in
   * initialize and basePresenterMembersInjector in initializeResource.
   */
  private Provider<AccountInfoModelImpl> accountInfoModelProvider;

  /**
   * Injects the account-info model into MainPresenterImpl. mainModelProvider, by contrast, goes to
   * the factory.
   */
  private MembersInjector<MainPresenterImpl> mainPresenterMembersInjector;

  private Provider<MainModelImpl> mainModelProvider;

  private Provider<MainPresenterImpl> mainPresenterProvider;

  /**
   * Gives MainActivity its presenter via mainPresenterProvider, so the activity indirectly depends
   * on both the main model and the account-info model.
   */
  private MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Read only by welcomePresenterProvider, the last chain that initialize builds.
   */
  private Provider<WelcomeModelImpl> welcomeModelProvider;

  private Provider<WelcomePresenterImpl> welcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityInjector;

  /**
   * First of the account chains built in initializeAccount; each of these chains uses only
   * providers assigned within its own chain.
   */
  private Provider<LoginModelImpl> loginModelProvider;

  private Provider<LoginPresenterImpl> loginPresenterProvider;

  private MembersInjector<LoginMainActivity> loginMainActivityInjector;

  private Provider<PhoneLoginModelImpl> phoneLoginModelProvider;

  private Provider<PhoneLoginPresenterImpl> phoneLoginPresenterProvider;

  private MembersInjector<PhoneLoginActivity> phoneLoginActivityInjector;

  private Provider<PhoneRegisterModelImpl> phoneRegisterModelProvider;

  private Provider<PhoneRegisterPresenterImpl> phoneRegisterPresenterProvider;

  private MembersInjector<PhoneRegisterActivity> phoneRegisterActivityInjector;

  private Provider<RegisterCodeModelImpl> registerCodeModelProvider;

  private Provider<RegisterCodePresenterImpl> registerCodePresenterProvider;

  private MembersInjector<RegisterCodeActivity> registerCodeActivityInjector;

  private Provider<PhoneChangeModelImpl> phoneChangeModelProvider;

  private Provider<PhoneChangePresenterImpl> phoneChangePresenterProvider;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityInjector;

  /**
   * Feeds areaCodePresenterProvider, which is consumed only by choiceAreaCodeActivityInjector.
   */
  private Provider<AreaCodeModelImpl> areaCodeModelProvider;

  private Provider<AreaCodePresenterImpl> areaCodePresenterProvider;

  private MembersInjector<ChoiceAreaCodeActivity> choiceAreaCodeActivityInjector;

  private Provider<ForgetPasswordCodeModelImpl> forgetPasswordCodeModelProvider;

  private Provider<ForgetPasswordCodePresenterImpl> forgetPasswordCodePresenterProvider;

  private MembersInjector<ForgetPasswordCodeActivity> forgetPasswordCodeActivityInjector;

  private Provider<ForgetPasswordModelImpl> forgetPasswordModelProvider;

  private Provider<ForgetPasswordPresenterImpl> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityInjector;

  /**
   * Read only by splashPresenterProvider.
   */
  private Provider<SplashModelImpl> splashModelProvider;

  private Provider<SplashPresenterImpl> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityInjector;

  private Provider<UserBasicInfoModelImpl> userBasicInfoModelProvider;

  private Provider<UserBasicInfoPresenterImpl> userBasicInfoPresenterProvider;

  private MembersInjector<UserBasicInfoActivity> userBasicInfoActivityInjector;

  /**
   * Takes both video providers from initialize as arguments. If initializeAccount ran first, those
   * arguments would be the still-null fields.
   */
  private MembersInjector<MovePresenterImpl> movePresenterImplMembersInjector;

  /**
   * Passed to the move presenter's factory, while its two video dependencies arrive through
   * movePresenterImplMembersInjector.
   */
  private Provider<MoveModelImpl> moveModelProvider;

  private Provider<MovePresenterImpl> movePresenterImplProvider;

  private MembersInjector<MoveActivity> moveActivityInjector;

  /**
   * Needs only the video list model from initialize. The single video model goes to the presenter
   * factory instead, so the move presenter and this presenter split the same two providers
   * differently.
   */
  private MembersInjector<PlayListDetailPresenterImpl> playListDetailPresenterMembersInjector;

  private Provider<PlayListDetailPresenterImpl> playListDetailPresenterProvider;

  private MembersInjector<PlayListDetailActivity> playListDetailActivityInjector;

  /**
   * Goes to the search controller's members injector together with downloadTaskModelProvider.
   * searchModelImplProvider goes to the factory.
   */
  private Provider<SearchWebModelImpl> searchWebModelImplProvider;

  private MembersInjector<SearchController> searchControllerMembersInjector;

  private Provider<SearchModelImpl> searchModelImplProvider;

  /**
   * Its factory receives searchControllerMembersInjector first, so a SearchController gets its
   * web-search model and download-task model through members injection.
   */
  private Provider<SearchController> searchControllerProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityInjector;

  private Provider<ChangeInfoModelImpl> changeInfoModelProvider;

  private Provider<ChangeInfoPresenterImpl> changeInfoPresenterProvider;

  private MembersInjector<ChangeInfoActivity> changeInfoActivityInjector;

  /**
   * Feeds userProfilePresenterProvider, the single presenter shared by three activities.
   */
  private Provider<UserProfileModelImpl> userProfileModelProvider;

  /**
   * Shared by the change-nick, change-gender and share-no-link injectors. The last of these is
   * built in initializeResource, which therefore has to follow initializeShare.
   */
  private Provider<UserProfilePresenterImpl> userProfilePresenterProvider;

  private MembersInjector<ChangeNickActivity> changeNickActivityInjector;

  private MembersInjector<ChangeGenderActivity> changeGenderActivityInjector;

  /**
   * First provider assigned in initializeShare; the chains that follow it use only providers from
   * their own chain until the private-share presenters near the end.
   */
  private Provider<ShareFileModelImpl> shareFileModelProvider;

  private Provider<ShareFilePresenterImpl> shareFilePresenterProvider;

  private MembersInjector<ShareFileActivityNew> shareFileActivityNewInjector;

  private Provider<ShareSendModelImpl> shareSendModelProvider;

  private Provider<ShareSendPresenterImpl> shareSendPresenterProvider;

  private MembersInjector<ShareSendActivityNew> shareSendActivityNewInjector;

  /**
   * Consumed by shareSelectPresenterMembersInjector and sharePrivateVideoPresenterMembersInjector,
   * both in initializeShare. It must be assigned before either of them.
   */
  private Provider<FileTransferModelImpl> fileTransferModelProvider;

  /**
   * Gives ShareSelectPresenterImpl the file-transfer model through members injection; its own
   * model goes to the factory.
   */
  private MembersInjector<ShareSelectPresenterImpl> shareSelectPresenterMembersInjector;

  private Provider<ShareSelectModelImpl> shareSelectModelProvider;

  /**
   * Shared by shareSelectImagesActivityInjector and shareSelectVideosActivityInjector, so both
   * selection screens use one presenter provider.
   */
  private Provider<ShareSelectPresenterImpl> shareSelectPresenterProvider;

  private MembersInjector<ShareSelectImagesActivity> shareSelectImagesActivityInjector;

  private Provider<ReceivedImagesModelImpl> receivedImagesModelProvider;

  private Provider<ReceivedImagesPresenterImpl> receivedImagesPresenterProvider;

  private MembersInjector<ReceivedImagesActivity> receivedImagesActivityInjector;

  private Provider<ReceivedMusicsModelImpl> receivedMusicsModelProvider;

  private Provider<ReceivedMusicsPresenterImpl> receivedMusicsPresenterProvider;

  private MembersInjector<ReceivedMusicsActivity> receivedMusicsActivityInjector;

  private Provider<ReceivedVideosModelImpl> receivedVideosModelProvider;

  private Provider<ReceivedVideosPresenterImpl> receivedVideosPresenterProvider;

  private MembersInjector<ReceivedVideosActivity> receivedVideosActivityInjector;

  /**
   * Feeds shareReceivedPresenterProvider, consumed only by shareReceivedActivityNewInjector.
   */
  private Provider<ShareReceivedModelImpl> shareReceivedModelProvider;

  private Provider<ShareReceivedPresenterImpl> shareReceivedPresenterProvider;

  private MembersInjector<ShareReceivedActivityNew> shareReceivedActivityNewInjector;

  private MembersInjector<ShareSelectVideosActivity> shareSelectVideosActivityInjector;

  private Provider<ReceivedAppsModelImpl> receivedAppsModelProvider;

  private Provider<ReceivedAppsPresenterImpl> receivedAppsPresenterProvider;

  private MembersInjector<ReceivedAppsActivity> receivedAppsActivityInjector;

  private Provider<FeedBackModelImpl> feedBackModelProvider;

  private Provider<FeedBackPresenterImpl> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityInjector;

  private Provider<ShareHelpModelImpl> shareHelpModelProvider;

  private Provider<ShareHelpPresenterImpl> shareHelpPresenterProvider;

  private MembersInjector<ShareHelpActivity> shareHelpActivityInjector;

  private Provider<ShareHistoryModelImpl> shareHistoryModelProvider;

  private Provider<ShareHistoryPresenterImpl> shareHistoryPresenterProvider;

  private MembersInjector<ShareHistoryActivity> shareHistoryActivityInjector;

  /**
   * Draws both dependencies from providers assigned in initialize: the private-scope password
   * model and the private-scope setting model.
   */
  private MembersInjector<SharePrivatePasswordPresenterImpl> sharePrivatePasswordPresenterMembersInjector;

  private Provider<SharePrivatePasswordModelImpl> sharePrivatePasswordModelProvider;

  private Provider<SharePrivatePasswordPresenterImpl> sharePrivatePasswordPresenterProvider;

  /**
   * The field name is spelled with "Activity", while its type and the inject parameter use the
   * type's own spelling. Callers must pass a SharePrivatePasswordAcitivty.
   */
  private MembersInjector<SharePrivatePasswordAcitivty> sharePrivatePasswordActivityInjector;

  /**
   * Combines privateScopeModelProvider from initialize with fileTransferModelProvider assigned
   * earlier in initializeShare.
   */
  private MembersInjector<SharePrivateVideoPresenterImpl> sharePrivateVideoPresenterMembersInjector;

  private Provider<SharePrivateVideoModelImpl> sharePrivateVideoModelProvider;

  private Provider<SharePrivateVideoPresenterImpl> sharePrivateVideoPresenterProvider;

  private MembersInjector<SharePrivateVideoActivity> sharePrivateVideoActivityInjector;

  /**
   * Typed for BasePresenterImpl parameterised with DownloadView and DownloadModel. It fills the
   * base presenter's members from accountInfoModelProvider and is read only as the delegate of
   * downLoadDeleteTaskPresenterMembersInjector.
   */
  private MembersInjector<BasePresenterImpl<DownloadView, DownloadModel>> basePresenterMembersInjector;

  /**
   * Obtained from MembersInjectors.delegatingTo, which retypes the base-presenter injector for the
   * subclass. Injecting a delete-task presenter therefore runs only the base presenter's
   * injection.
   */
  private MembersInjector<DownLoadDeleteTaskPresenterImpl> downLoadDeleteTaskPresenterMembersInjector;

  /**
   * Takes downloadModelProvider from initialize as its factory argument, so it shares the download
   * model provider with the main download presenter.
   */
  private Provider<DownLoadDeleteTaskPresenterImpl> downLoadDeleteTaskPresenterProvider;

  private MembersInjector<DownLoadDeleteTaskActivity> downLoadDeleteTaskActivityInjector;

  private Provider<ShareWaitReceiveModelImpl> shareWaitReceiveModelProvider;

  private Provider<ShareWaitReceivePresenterImpl> shareWaitReceivePresenterProvider;

  private MembersInjector<ShareWaitReceiveActivity> shareWaitReceiveActivityInjector;

  private Provider<ShareWaitSendModelImpl> shareWaitSendModelProvider;

  private Provider<ShareWaitSendPresenterImpl> shareWaitSendPresenterProvider;

  private MembersInjector<ShareWaitSendActivity> shareWaitSendActivityInjector;

  /**
   * Read only by followedUsersPresenterProvider.
   */
  private Provider<FollowedUsersModelImpl> followedUsersModelProvider;

  private Provider<FollowedUsersPresenterImpl> followedUsersPresenterProvider;

  private MembersInjector<FollowedUsersActivity> followedUsersActivityInjector;

  /**
   * Read both by userSpacePresenterMembersInjector and by userSpacePresenterImplProvider's
   * factory, so a UserSpacePresenterImpl is offered this provider twice.
   */
  private Provider<PageResourceModelAltImpl> pageResourceModelAltImplProvider;

  /**
   * Shared by userSpacePresenterMembersInjector and userSpaceDetailPresenterProvider.
   */
  private Provider<ResourceRemoteModel> resourceRemoteModelProvider;

  /**
   * Shared by userSpacePresenterMembersInjector and hotVideoDetailsPresenterMembersInjector.
   */
  private Provider<PageResourceModelImpl> pageResourceModelImplProvider;

  /**
   * The most widely shared provider in initializeResource. It feeds both user-space members
   * injectors, and both the members injector and the factory of the hot-video-details presenter.
   */
  private Provider<UserSpaceManager> userSpaceManagerProvider;

  /**
   * Captures four providers at creation, so all four must be assigned before this injector is
   * built.
   */
  private MembersInjector<UserSpacePresenterImpl> userSpacePresenterMembersInjector;

  private Provider<UserSpacePresenterImpl> userSpacePresenterImplProvider;

  private MembersInjector<UserSpaceActivity> userSpaceActivityInjector;

  /**
   * Typed for UserSpacePresenter and fed only userSpaceManagerProvider; it is the first argument
   * of userSpaceDetailPresenterProvider's factory.
   */
  private MembersInjector<UserSpacePresenter> userSpaceDetailPresenterMembersInjector;

  /**
   * Its factory receives resourceRemoteModelProvider, so the detail presenter gets the remote
   * model by construction and the user-space manager by members injection.
   */
  private Provider<UserSpacePresenter> userSpaceDetailPresenterProvider;

  private MembersInjector<UserSpaceDetailActivity> userSpaceDetailActivityInjector;

  /**
   * Built in initializeResource but depends on userProfilePresenterProvider from initializeShare.
   */
  private MembersInjector<ShareNoLinkActivity> shareNoLinkActivityInjector;

  /**
   * Gets the user-space manager, the page-resource model and the download-task model. The last of
   * these was assigned back in initialize.
   */
  private MembersInjector<HotVideoDetailsPresenterImpl> hotVideoDetailsPresenterMembersInjector;

  /**
   * Also receives userSpaceManagerProvider, so this presenter is offered the manager through both
   * its factory and its members injector.
   */
  private Provider<HotVideoDetailsPresenterImpl> hotVideoDetailsPresenterProvider;

  private MembersInjector<HotVideoDetailsActivity> hotVideoDetailsActivityInjector;

  /**
   * The four steps must run in this order because later steps read fields that earlier steps
   * assign. initializeAccount reads the video and download-task providers from initialize.
   * initializeShare reads the three private-scope model providers from initialize.
   * initializeResource reads accountInfoModelProvider and downloadModelProvider from initialize,
   * and userProfilePresenterProvider from initializeShare. Any reordering would pass null fields
   * to factories.
   */
  private DaggerActivityComponent(Builder builder) {
    // The only caller is Builder.build, which passes this, so the check cannot fail from the code
    // shown. It is evaluated only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
    initializeAccount(builder);
    initializeShare(builder);
    initializeResource(builder);
  }

  /**
   * Lets callers supply their own ActivityModule or ApplicationModule before build(). Modules left
   * unset get default instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut with default modules for both slots. Each call constructs a new component, whose
   * provider and injector fields are assigned anew by the initialize steps.
   */
  public static ActivityComponent create() {
    return builder().build();
  }

  /**
   * Builds the download, settings, player-main, private-scope, main and welcome chains. Order
   * inside the method also matters: each members injector that a factory takes is assigned before
   * that factory call. For example, downloadPresenterMembersInjector comes before
   * downloadPresenterProvider, and videoListModelProvider before
   * privateScopePresenterMembersInjector.
   */
  private void initialize(final Builder builder) {
    // Like every model here except the video list model, this one gets MembersInjectors.noOp(),
    // which injects nothing; its factory receives no other provider.
    this.internalLoginModelProvider = InternalLoginModelImplFactory.create(MembersInjectors.noOp());
    this.internalLoginPresenterProvider =
        InternalLoginPresenterImplFactory.create(MembersInjectors.noOp(), internalLoginModelProvider);
    this.iInternaLoginActivityInjector =
        IInternaLoginActivityInjector.create(MembersInjectors.noOp(), internalLoginPresenterProvider);
    this.downloadModelProvider = DownloadModelImplFactory.create(MembersInjectors.noOp());
    // The first presenter members injector that is not a no-op. It must exist before the download
    // presenter factory call further down.
    this.downloadPresenterMembersInjector =
        DownloadPresenterImplMembersInjector.create(MembersInjectors.noOp(), downloadModelProvider);
    this.downloadTaskModelProvider = DownloadTaskModelImplFactory.create(MembersInjectors.noOp());
    // Passes the download presenter's members injector in place of the no-op one, so
    // download-model injection is tied to presenter creation through this factory.
    this.downloadPresenterProvider =
        DownloadPresenterImplFactory.create(downloadPresenterMembersInjector, downloadTaskModelProvider);
    // The activity injector gets the presenter provider, not a presenter instance, so any instance
    // is fetched when injectMembers runs.
    this.downLoadMainActivityInjector =
        DownLoadMainActivityInjector.create(MembersInjectors.noOp(), downloadPresenterProvider);
    this.settingMainModelProvider = SettingMainModelImplFactory.create(MembersInjectors.noOp());
    this.settingMainPresenterProvider =
        SettingMainPresenterImplFactory.create(MembersInjectors.noOp(), settingMainModelProvider);
    this.settingMainActivityInjector =
        SettingMainActivityInjector.create(MembersInjectors.noOp(), settingMainPresenterProvider);
    this.playerMainModelProvider = PlayerMainModelImplFactory.create(MembersInjectors.noOp());
    this.playerMainPresenterProvider =
        PlayerMainPresenterImplFactory.create(MembersInjectors.noOp(), playerMainModelProvider);
    // Start of a three-link chain: video model, then a members injector that uses it, then the
    // video list model provider built on that injector.
    this.videoModelProvider = VideoModelImplFactory.create(MembersInjectors.noOp());
    this.videoListModelMembersInjector =
        VideoListModelImplMembersInjector.create(MembersInjectors.noOp(), videoModelProvider);
    // This factory's only argument is the injector from the line above, which is why that injector
    // is assigned first.
    this.videoListModelProvider = VideoListModelImplFactory.create(videoListModelMembersInjector);
    // Depends on videoListModelProvider assigned just above; moving this earlier would capture a
    // null provider.
    this.privateScopePresenterMembersInjector =
        PrivateScopePresenterImplMembersInjector.create(MembersInjectors.noOp(), videoListModelProvider);
    this.privateScopeModelProvider = PrivateScopeModelImplFactory.create(MembersInjectors.noOp());
    // Combines the members injector, which carries the video list model, with the private-scope
    // model passed to the factory.
    this.privateScopePresenterProvider =
        PrivateScopePresenterImplFactory.create(
            privateScopePresenterMembersInjector, privateScopeModelProvider);
    // Both presenter providers must already be assigned here: the player-main one early in this
    // method and the private-scope one just above.
    this.playerMainActivityInjector =
        PlayerMainActivityInjector.create(
            MembersInjectors.noOp(), playerMainPresenterProvider, privateScopePresenterProvider);
    this.downloadSettingModelProvider = DownloadSettingModelImplFactory.create(MembersInjectors.noOp());
    this.downloadSettingPresenterProvider =
        DownloadSettingPresenterFactory.create(MembersInjectors.noOp(), downloadSettingModelProvider);
    this.downloadSettingActivityInjector =
        DownloadSettingActivityInjector.create(MembersInjectors.noOp(), downloadSettingPresenterProvider);
    // Built here, but read again in initializeShare by the share-password presenter's members
    // injector.
    this.privateScopeSettingModelProvider =
        PrivateScopeSettingModelImplFactory.create(MembersInjectors.noOp());
    this.settingPresenterImplProvider =
        SettingPresenterImplFactory.create(MembersInjectors.noOp(), privateScopeSettingModelProvider);
    this.privateScopeSettingActivityInjector =
        PrivateScopeSettingActivityInjector.create(MembersInjectors.noOp(), settingPresenterImplProvider);
    // Reuses privateScopePresenterProvider rather than building another private-scope chain.
    this.privateScopeActivityInjector =
        PrivateScopeActivityInjector.create(MembersInjectors.noOp(), privateScopePresenterProvider);
    // Also read in initializeShare by the share-password presenter's members injector.
    this.privateScopePasswordModelProvider =
        PrivateScopePasswordModelImplFactory.create(MembersInjectors.noOp());
    this.passwordPresenterImplProvider =
        PasswordPresenterImplFactory.create(MembersInjectors.noOp(), privateScopePasswordModelProvider);
    this.privateScopePasswordActivityInjector =
        PrivateScopePasswordActivityInjector.create(MembersInjectors.noOp(), passwordPresenterImplProvider);
    this.downloadCoreNumModelProvider = DownloadCoreNumModelImplFactory.create(MembersInjectors.noOp());
    this.downloadCoreNumPresenterProvider =
        DownloadCoreNumPresenterImplFactory.create(MembersInjectors.noOp(), downloadCoreNumModelProvider);
    // Uses the core-num presenter provider built just above; the only consumer of that provider.
    this.downloadSettingCoreNumActivityInjector =
        DownloadSettingCoreNumActivityInjector.create(
            MembersInjectors.noOp(), downloadCoreNumPresenterProvider);
    // Assigned here because both mainPresenterMembersInjector below and
    // basePresenterMembersInjector in initializeResource read it.
    this.accountInfoModelProvider = AccountInfoModelImplFactory.create(MembersInjectors.noOp());
    this.mainPresenterMembersInjector =
        MainPresenterImplMembersInjector.create(MembersInjectors.noOp(), accountInfoModelProvider);
    this.mainModelProvider = MainModelImplFactory.create(MembersInjectors.noOp());
    // The main presenter gets its account-info model through the injector and the main model
    // through the factory.
    this.mainPresenterProvider =
        MainPresenterImplFactory.create(mainPresenterMembersInjector, mainModelProvider);
    // Injected through MainActivityMembersInjector; the activity receives only the main presenter
    // provider.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    this.welcomeModelProvider = WelcomeModelImplFactory.create(MembersInjectors.noOp());
    this.welcomePresenterProvider =
        WelcomePresenterImplFactory.create(MembersInjectors.noOp(), welcomeModelProvider);
    this.welcomeActivityInjector =
        WelcomeActivityInjector.create(MembersInjectors.noOp(), welcomePresenterProvider);
  }

  /**
   * Builds the account chains plus the move, play-list-detail, search-result and change-info
   * chains. It depends on initialize for videoModelProvider, videoListModelProvider and
   * downloadTaskModelProvider, all of which are passed to factories here.
   */
  private void initializeAccount(final Builder builder) {
    // The chains from here through the splash and user-basic-info screens use only providers from
    // their own chain, so those chains can be reordered among themselves.
    this.loginModelProvider = LoginModelImplFactory.create(MembersInjectors.noOp());
    this.loginPresenterProvider =
        LoginPresenterImplFactory.create(MembersInjectors.noOp(), loginModelProvider);
    this.loginMainActivityInjector =
        LoginMainActivityInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.phoneLoginModelProvider = PhoneLoginModelImplFactory.create(MembersInjectors.noOp());
    this.phoneLoginPresenterProvider =
        PhoneLoginPresenterImplFactory.create(MembersInjectors.noOp(), phoneLoginModelProvider);
    this.phoneLoginActivityInjector =
        PhoneLoginActivityInjector.create(MembersInjectors.noOp(), phoneLoginPresenterProvider);
    this.phoneRegisterModelProvider = PhoneRegisterModelImplFactory.create(MembersInjectors.noOp());
    this.phoneRegisterPresenterProvider =
        PhoneRegisterPresenterImplFactory.create(MembersInjectors.noOp(), phoneRegisterModelProvider);
    this.phoneRegisterActivityInjector =
        PhoneRegisterActivityInjector.create(MembersInjectors.noOp(), phoneRegisterPresenterProvider);
    this.registerCodeModelProvider = RegisterCodeModelImplFactory.create(MembersInjectors.noOp());
    this.registerCodePresenterProvider =
        RegisterCodePresenterImplFactory.create(MembersInjectors.noOp(), registerCodeModelProvider);
    this.registerCodeActivityInjector =
        RegisterCodeActivityInjector.create(MembersInjectors.noOp(), registerCodePresenterProvider);
    this.phoneChangeModelProvider = PhoneChangeModelImplFactory.create(MembersInjectors.noOp());
    this.phoneChangePresenterProvider =
        PhoneChangePresenterImplFactory.create(MembersInjectors.noOp(), phoneChangeModelProvider);
    this.phoneChangeActivityInjector =
        PhoneChangeActivityInjector.create(MembersInjectors.noOp(), phoneChangePresenterProvider);
    this.areaCodeModelProvider = AreaCodeModelImplFactory.create(MembersInjectors.noOp());
    this.areaCodePresenterProvider =
        AreaCodePresenterImplFactory.create(MembersInjectors.noOp(), areaCodeModelProvider);
    this.choiceAreaCodeActivityInjector =
        ChoiceAreaCodeActivityInjector.create(MembersInjectors.noOp(), areaCodePresenterProvider);
    this.forgetPasswordCodeModelProvider =
        ForgetPasswordCodeModelImplFactory.create(MembersInjectors.noOp());
    this.forgetPasswordCodePresenterProvider =
        ForgetPasswordCodePresenterImplFactory.create(
            MembersInjectors.noOp(), forgetPasswordCodeModelProvider);
    this.forgetPasswordCodeActivityInjector =
        ForgetPasswordCodeActivityInjector.create(
            MembersInjectors.noOp(), forgetPasswordCodePresenterProvider);
    this.forgetPasswordModelProvider = ForgetPasswordModelImplFactory.create(MembersInjectors.noOp());
    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenterImplFactory.create(MembersInjectors.noOp(), forgetPasswordModelProvider);
    this.forgetPasswordActivityInjector =
        ForgetPasswordActivityInjector.create(MembersInjectors.noOp(), forgetPasswordPresenterProvider);
    this.splashModelProvider = SplashModelImplFactory.create(MembersInjectors.noOp());
    this.splashPresenterProvider =
        SplashPresenterImplFactory.create(MembersInjectors.noOp(), splashModelProvider);
    this.splashActivityInjector =
        SplashActivityInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
    this.userBasicInfoModelProvider = UserBasicInfoModelImplFactory.create(MembersInjectors.noOp());
    this.userBasicInfoPresenterProvider =
        UserBasicInfoPresenterImplFactory.create(MembersInjectors.noOp(), userBasicInfoModelProvider);
    this.userBasicInfoActivityInjector =
        UserBasicInfoActivityInjector.create(MembersInjectors.noOp(), userBasicInfoPresenterProvider);
    // Uses two providers that initialize assigned. This is the first point where initializeAccount
    // relies on running after initialize.
    this.movePresenterImplMembersInjector =
        MovePresenterImplMembersInjector.create(
            MembersInjectors.noOp(), videoListModelProvider, videoModelProvider);
    this.moveModelProvider = MoveModelImplFactory.create(MembersInjectors.noOp());
    // The move model is the factory argument; the two video dependencies come via the members
    // injector from the line above.
    this.movePresenterImplProvider =
        MovePresenterImplFactory.create(movePresenterImplMembersInjector, moveModelProvider);
    this.moveActivityInjector =
        MoveActivityInjector.create(MembersInjectors.noOp(), movePresenterImplProvider);
    // Only the list model goes through members injection; the single video model is passed to the
    // factory below.
    this.playListDetailPresenterMembersInjector =
        PlayListDetailPresenterImplMembersInjector.create(MembersInjectors.noOp(), videoListModelProvider);
    // The factory receives videoModelProvider from initialize together with the members injector
    // assigned just above.
    this.playListDetailPresenterProvider =
        PlayListDetailPresenterImplFactory.create(
            playListDetailPresenterMembersInjector, videoModelProvider);
    // Uses PlayListDetailMembersInjector for the activity, with the play-list-detail presenter
    // provider as its only dependency.
    this.playListDetailActivityInjector =
        PlayListDetailMembersInjector.create(MembersInjectors.noOp(), playListDetailPresenterProvider);
    this.searchWebModelImplProvider = SearchWebModelFactory.create(MembersInjectors.noOp());
    // Takes downloadTaskModelProvider from initialize, so the search controller shares the
    // download-task provider with the download presenter and, later, the hot-video-details
    // presenter.
    this.searchControllerMembersInjector =
        SearchControllerMembersInjector.create(
            MembersInjectors.noOp(), searchWebModelImplProvider, downloadTaskModelProvider);
    this.searchModelImplProvider = SearchModelFactory.create(MembersInjectors.noOp());
    // The search controller gets the search model via the factory and the web-search and
    // download-task models via members injection.
    this.searchControllerProvider =
        SearchControllerFactory.create(searchControllerMembersInjector, searchModelImplProvider);
    this.searchResultActivityInjector =
        SearchResultActivityInjector.create(MembersInjectors.noOp(), searchControllerProvider);
    this.changeInfoModelProvider = ChangeInfoModelImplFactory.create(MembersInjectors.noOp());
    this.changeInfoPresenterProvider =
        ChangeInfoPresenterImplFactory.create(MembersInjectors.noOp(), changeInfoModelProvider);
    this.changeInfoActivityInjector =
        ChangeInfoActivityInjector.create(MembersInjectors.noOp(), changeInfoPresenterProvider);
  }

  /**
   * Builds the profile and sharing chains. It reads privateScopePasswordModelProvider,
   * privateScopeSettingModelProvider and privateScopeModelProvider from initialize. It assigns
   * userProfilePresenterProvider, which initializeResource reuses.
   */
  private void initializeShare(final Builder builder) {
    this.userProfileModelProvider = UserProfileModelImplFactory.create(MembersInjectors.noOp());
    this.userProfilePresenterProvider =
        UserProfilePresenterImplFactory.create(MembersInjectors.noOp(), userProfileModelProvider);
    // First of three injectors that share userProfilePresenterProvider; the change-gender one
    // follows, and the share-no-link one is in initializeResource.
    this.changeNickActivityInjector =
        ChangeNickActivityInjector.create(MembersInjectors.noOp(), userProfilePresenterProvider);
    // Reuses the profile presenter provider instead of building its own, so the nick and gender
    // screens receive the same provider object.
    this.changeGenderActivityInjector =
        ChangeGenderActivityInjector.create(MembersInjectors.noOp(), userProfilePresenterProvider);
    this.shareFileModelProvider = ShareFileModelImplFactory.create(MembersInjectors.noOp());
    this.shareFilePresenterProvider =
        ShareFilePresenterImplFactory.create(MembersInjectors.noOp(), shareFileModelProvider);
    this.shareFileActivityNewInjector =
        ShareFileActivityNewInjector.create(MembersInjectors.noOp(), shareFilePresenterProvider);
    this.shareSendModelProvider = ShareSendModelImplFactory.create(MembersInjectors.noOp());
    this.shareSendPresenterProvider =
        ShareSendPresenterImplFactory.create(MembersInjectors.noOp(), shareSendModelProvider);
    this.shareSendActivityNewInjector =
        ShareSendActivityNewInjector.create(MembersInjectors.noOp(), shareSendPresenterProvider);
    // Assigned before both members injectors that read it: the share-select one right below and
    // the private-video one at the end of this method.
    this.fileTransferModelProvider = FileTransferModelImplFactory.create(MembersInjectors.noOp());
    this.shareSelectPresenterMembersInjector =
        ShareSelectPresenterImplMembersInjector.create(MembersInjectors.noOp(), fileTransferModelProvider);
    this.shareSelectModelProvider = ShareSelectModelImplFactory.create(MembersInjectors.noOp());
    // The share-select presenter gets its model from the factory and the file-transfer model from
    // members injection.
    this.shareSelectPresenterProvider =
        ShareSelectPresenterImplFactory.create(
            shareSelectPresenterMembersInjector, shareSelectModelProvider);
    // First of two selection screens that use shareSelectPresenterProvider.
    this.shareSelectImagesActivityInjector =
        ShareSelectImagesActivityInjector.create(MembersInjectors.noOp(), shareSelectPresenterProvider);
    this.receivedImagesModelProvider = ReceivedImagesModelImplFactory.create(MembersInjectors.noOp());
    this.receivedImagesPresenterProvider =
        ReceivedImagesPresenterImplFactory.create(MembersInjectors.noOp(), receivedImagesModelProvider);
    this.receivedImagesActivityInjector =
        ReceivedImagesActivityInjector.create(MembersInjectors.noOp(), receivedImagesPresenterProvider);
    this.receivedMusicsModelProvider = ReceivedMusicsModelImplFactory.create(MembersInjectors.noOp());
    this.receivedMusicsPresenterProvider =
        ReceivedMusicsPresenterImplFactory.create(MembersInjectors.noOp(), receivedMusicsModelProvider);
    this.receivedMusicsActivityInjector =
        ReceivedMusicsActivityInjector.create(MembersInjectors.noOp(), receivedMusicsPresenterProvider);
    this.receivedVideosModelProvider = ReceivedVideosModelImplFactory.create(MembersInjectors.noOp());
    this.receivedVideosPresenterProvider =
        ReceivedVideosPresenterImplFactory.create(MembersInjectors.noOp(), receivedVideosModelProvider);
    this.receivedVideosActivityInjector =
        ReceivedVideosActivityInjector.create(MembersInjectors.noOp(), receivedVideosPresenterProvider);
    this.shareReceivedModelProvider = ShareReceivedModelImplFactory.create(MembersInjectors.noOp());
    this.shareReceivedPresenterProvider =
        ShareReceivedPresenterImplFactory.create(MembersInjectors.noOp(), shareReceivedModelProvider);
    this.shareReceivedActivityNewInjector =
        ShareReceivedActivityNewInjector.create(MembersInjectors.noOp(), shareReceivedPresenterProvider);
    // Reuses shareSelectPresenterProvider from earlier in this method, so image and video
    // selection share one presenter provider.
    this.shareSelectVideosActivityInjector =
        ShareSelectVideosActivityInjector.create(MembersInjectors.noOp(), shareSelectPresenterProvider);
    this.receivedAppsModelProvider = ReceivedAppsModelImplFactory.create(MembersInjectors.noOp());
    this.receivedAppsPresenterProvider =
        ReceivedAppsPresenterImplFactory.create(MembersInjectors.noOp(), receivedAppsModelProvider);
    this.receivedAppsActivityInjector =
        ReceivedAppsActivityInjector.create(MembersInjectors.noOp(), receivedAppsPresenterProvider);
    this.feedBackModelProvider = FeedBackModelImplFactory.create(MembersInjectors.noOp());
    this.feedBackPresenterProvider =
        FeedBackPresenterImplFactory.create(MembersInjectors.noOp(), feedBackModelProvider);
    this.feedBackActivityInjector =
        FeedBackActivityInjector.create(MembersInjectors.noOp(), feedBackPresenterProvider);
    this.shareHelpModelProvider = ShareHelpModelImplFactory.create(MembersInjectors.noOp());
    this.shareHelpPresenterProvider =
        ShareHelpPresenterImplFactory.create(MembersInjectors.noOp(), shareHelpModelProvider);
    this.shareHelpActivityInjector =
        ShareHelpActivityInjector.create(MembersInjectors.noOp(), shareHelpPresenterProvider);
    this.shareHistoryModelProvider = ShareHistoryModelImplFactory.create(MembersInjectors.noOp());
    this.shareHistoryPresenterProvider =
        ShareHistoryPresenterImplFactory.create(MembersInjectors.noOp(), shareHistoryModelProvider);
    this.shareHistoryActivityInjector =
        ShareHistoryActivityInjector.create(MembersInjectors.noOp(), shareHistoryPresenterProvider);
    // Mixes two providers from initialize into one members injector. This is why initializeShare
    // must follow initialize.
    this.sharePrivatePasswordPresenterMembersInjector =
        SharePrivatePasswordPresenterImplMembersInjector.create(
            MembersInjectors.noOp(), privateScopePasswordModelProvider, privateScopeSettingModelProvider);
    this.sharePrivatePasswordModelProvider =
        SharePrivatePasswordModelImplFactory.create(MembersInjectors.noOp());
    // The share-password model goes to the factory, while the two private-scope models come
    // through the members injector above.
    this.sharePrivatePasswordPresenterProvider =
        SharePrivatePasswordPresenterImplFactory.create(
            sharePrivatePasswordPresenterMembersInjector, sharePrivatePasswordModelProvider);
    this.sharePrivatePasswordActivityInjector =
        SharePrivatePasswordActivityInjector.create(
            MembersInjectors.noOp(), sharePrivatePasswordPresenterProvider);
    // Combines privateScopeModelProvider from initialize with fileTransferModelProvider from
    // earlier in this method.
    this.sharePrivateVideoPresenterMembersInjector =
        SharePrivateVideoPresenterImplMembersInjector.create(
            MembersInjectors.noOp(), privateScopeModelProvider, fileTransferModelProvider);
    this.sharePrivateVideoModelProvider = SharePrivateVideoModelImplFactory.create(MembersInjectors.noOp());
    // The private-video model goes to the factory, and the private-scope and file-transfer models
    // go through members injection.
    this.sharePrivateVideoPresenterProvider =
        SharePrivateVideoPresenterImplFactory.create(
            sharePrivateVideoPresenterMembersInjector, sharePrivateVideoModelProvider);
    this.sharePrivateVideoActivityInjector =
        SharePrivateVideoActivityInjector.create(
            MembersInjectors.noOp(), sharePrivateVideoPresenterProvider);
  }

  /**
   * Builds the delete-task, wait-to-receive, wait-to-send, followed-users, user-space and
   * hot-video-details chains. It reads accountInfoModelProvider, downloadModelProvider and
   * downloadTaskModelProvider from initialize, and userProfilePresenterProvider from
   * initializeShare, so it must run last.
   */
  private void initializeResource(final Builder builder) {
    // The base presenter's members come from accountInfoModelProvider. The same model provider
    // feeds MainPresenterImpl's members injector in initialize.
    this.basePresenterMembersInjector =
        BasePresenterImplMembersInjector.create(MembersInjectors.noOp(), accountInfoModelProvider);
    // the delete-task presenter only needs the members of its base presenter
    this.downLoadDeleteTaskPresenterMembersInjector =
        MembersInjectors.delegatingTo(basePresenterMembersInjector);
    // The delete-task presenter gets the download model via its factory and the account-info model
    // via the delegated base injector.
    this.downLoadDeleteTaskPresenterProvider =
        DownLoadDeleteTaskPresenterImplFactory.create(
            downLoadDeleteTaskPresenterMembersInjector, downloadModelProvider);
    // Its presenter provider is built only just above, so this injector is the last link of the
    // delete-task chain.
    this.downLoadDeleteTaskActivityInjector =
        DownLoadDeleteTaskActivityInjector.create(
            MembersInjectors.noOp(), downLoadDeleteTaskPresenterProvider);
    this.shareWaitReceiveModelProvider = ShareWaitReceiveModelImplFactory.create(MembersInjectors.noOp());
    this.shareWaitReceivePresenterProvider =
        ShareWaitReceivePresenterImplFactory.create(MembersInjectors.noOp(), shareWaitReceiveModelProvider);
    this.shareWaitReceiveActivityInjector =
        ShareWaitReceiveActivityInjector.create(MembersInjectors.noOp(), shareWaitReceivePresenterProvider);
    this.shareWaitSendModelProvider = ShareWaitSendModelImplFactory.create(MembersInjectors.noOp());
    this.shareWaitSendPresenterProvider =
        ShareWaitSendPresenterImplFactory.create(MembersInjectors.noOp(), shareWaitSendModelProvider);
    this.shareWaitSendActivityInjector =
        ShareWaitSendActivityInjector.create(MembersInjectors.noOp(), shareWaitSendPresenterProvider);
    this.followedUsersModelProvider = FollowedUsersModelImplFactory.create(MembersInjectors.noOp());
    this.followedUsersPresenterProvider =
        FollowedUsersPresenterImplFactory.create(MembersInjectors.noOp(), followedUsersModelProvider);
    this.followedUsersActivityInjector =
        FollowedUsersActivityInjector.create(MembersInjectors.noOp(), followedUsersPresenterProvider);
    // These four providers are all created before userSpacePresenterMembersInjector, which takes
    // every one of them.
    this.pageResourceModelAltImplProvider = PageResourceModelFactory.create(MembersInjectors.noOp());
    this.resourceRemoteModelProvider = ResourceModelFactory.create(MembersInjectors.noOp());
    this.pageResourceModelImplProvider = PageResourceModelImplFactory.create(MembersInjectors.noOp());
    this.userSpaceManagerProvider = UserSpaceManagerFactory.create(MembersInjectors.noOp());
    // Argument order matters to the generated injector: alternate page-resource model, remote
    // resource model, page-resource model, then user-space manager.
    this.userSpacePresenterMembersInjector =
        UserSpacePresenterImplMembersInjector.create(
            MembersInjectors.noOp(),
            pageResourceModelAltImplProvider,
            resourceRemoteModelProvider,
            pageResourceModelImplProvider,
            userSpaceManagerProvider);
    // The alternate page-resource provider appears both here and inside the members injector, so
    // this presenter is offered it by both routes.
    this.userSpacePresenterImplProvider =
        UserSpacePresenterImplFactory.create(
            userSpacePresenterMembersInjector, pageResourceModelAltImplProvider);
    this.userSpaceActivityInjector =
        UserSpaceMembersInjector.create(MembersInjectors.noOp(), userSpacePresenterImplProvider);
    // Its only dependency is userSpaceManagerProvider.
    this.userSpaceDetailPresenterMembersInjector =
        UserSpacePresenterMembersInjector.create(MembersInjectors.noOp(), userSpaceManagerProvider);
    // The detail presenter gets resourceRemoteModelProvider through the factory and the user-space
    // manager through the members injector above.
    this.userSpaceDetailPresenterProvider =
        UserSpacePresenterFactory.create(
            userSpaceDetailPresenterMembersInjector, resourceRemoteModelProvider);
    this.userSpaceDetailActivityInjector =
        UserSpaceDetailMembersInjector.create(MembersInjectors.noOp(), userSpaceDetailPresenterProvider);
    // Depends on userProfilePresenterProvider assigned in initializeShare; the only place this
    // step reads a field from that step.
    this.shareNoLinkActivityInjector =
        ShareNoLinkActivityInjector.create(MembersInjectors.noOp(), userProfilePresenterProvider);
    // Draws the user-space manager and page-resource model from this method and the download-task
    // model from initialize.
    this.hotVideoDetailsPresenterMembersInjector =
        HotVideoDetailsPresenterImplMembersInjector.create(
            MembersInjectors.noOp(),
            userSpaceManagerProvider,
            pageResourceModelImplProvider,
            downloadTaskModelProvider);
    // Passes userSpaceManagerProvider to the factory as well, so the manager reaches this
    // presenter by both routes.
    this.hotVideoDetailsPresenterProvider =
        HotVideoDetailsPresenterImplFactory.create(
            hotVideoDetailsPresenterMembersInjector, userSpaceManagerProvider);
    this.hotVideoDetailsActivityInjector =
        HotVideoDetailsActivityInjector.create(MembersInjectors.noOp(), hotVideoDetailsPresenterProvider);
  }

  /**
   * Like the other inject methods, this forwards to the injector field built for that activity
   * type. Java picks the overload from the argument's static type, so an activity passed as a
   * supertype would get that supertype's injector.
   */
  @Override
  public void inject(IInternaLoginActivity activity) {
    iInternaLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DownLoadMainActivity activity) {
    downLoadMainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingMainActivity activity) {
    settingMainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlayerMainActivity activity) {
    // One call fills both the player-main presenter and the private-scope presenter on the
    // activity.
    playerMainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DownloadSettingActivity activity) {
    downloadSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivateScopeSettingActivity activity) {
    privateScopeSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    // This activity has no wiring in the graph. The no-op injector from MembersInjectors leaves
    // the activity unchanged, so the method only keeps the component interface uniform.
    MembersInjectors.<AboutUsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(PrivateScopeActivity activity) {
    // Uses the same private-scope presenter provider that the player main screen uses.
    privateScopeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivateScopePasswordActivity activity) {
    privateScopePasswordActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DownloadSettingCoreNumActivity activity) {
    downloadSettingCoreNumActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // The presenter this injector supplies was built with account-info members injection, so the
    // main screen depends on three providers indirectly.
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginMainActivity activity) {
    loginMainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhoneLoginActivity activity) {
    phoneLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhoneRegisterActivity activity) {
    phoneRegisterActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterCodeActivity activity) {
    registerCodeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhoneChangeActivity activity) {
    phoneChangeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChoiceAreaCodeActivity activity) {
    choiceAreaCodeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordCodeActivity activity) {
    forgetPasswordCodeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserBasicInfoActivity activity) {
    userBasicInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoveActivity activity) {
    // The move presenter behind this injector needs both video providers from initialize, so it
    // works only once construction has finished.
    moveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlayListDetailActivity activity) {
    // Goes through PlayListDetailMembersInjector, whose presenter splits the video providers
    // between its factory and its members injector.
    playListDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    // Feeds the search-result screen a controller whose dependencies span initialize and
    // initializeAccount.
    searchResultActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeInfoActivity activity) {
    changeInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeNickActivity activity) {
    // Shares its presenter provider with the change-gender and share-no-link injectors.
    changeNickActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeGenderActivity activity) {
    changeGenderActivityInjector.injectMembers(activity);
  }

  /**
   * Parameter names differ from the other overloads, but the forwarding works the same way.
   */
  @Override
  public void inject(ShareFileActivityNew sfan) {
    shareFileActivityNewInjector.injectMembers(sfan);
  }

  @Override
  public void inject(ShareSendActivityNew ssan) {
    shareSendActivityNewInjector.injectMembers(ssan);
  }

  @Override
  public void inject(ShareSelectImagesActivity activity) {
    // Uses the same presenter provider as the share-select-videos injector.
    shareSelectImagesActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceivedImagesActivity activity) {
    receivedImagesActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceivedMusicsActivity activity) {
    receivedMusicsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceivedVideosActivity activity) {
    receivedVideosActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareReceivedActivityNew sran) {
    shareReceivedActivityNewInjector.injectMembers(sran);
  }

  @Override
  public void inject(ShareSelectVideosActivity activity) {
    // Shares shareSelectPresenterProvider with the image-selection screen.
    shareSelectVideosActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceivedAppsActivity activity) {
    receivedAppsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareHelpActivity activity) {
    shareHelpActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareHistoryActivity activity) {
    shareHistoryActivityInjector.injectMembers(activity);
  }

  /**
   * The parameter type keeps the type's own spelling; callers must pass an instance of that exact
   * type or a subtype.
   */
  @Override
  public void inject(SharePrivatePasswordAcitivty acitivty) {
    sharePrivatePasswordActivityInjector.injectMembers(acitivty);
  }

  @Override
  public void inject(SharePrivateVideoActivity activity) {
    // The presenter behind this injector combines providers from initialize and initializeShare.
    sharePrivateVideoActivityInjector.injectMembers(activity);
  }

  /**
   * Has a distinct name instead of another inject overload, so callers must call it by this name
   * for DownLoadDeleteTaskActivity. The presenter it supplies gets its members through the
   * delegated base-presenter injector.
   */
  @Override
  public void injectDownLoadDeleteTaskActivity(DownLoadDeleteTaskActivity activity) {
    downLoadDeleteTaskActivityInjector.injectMembers(activity);
  }

  /**
   * The four setting screens below use the no-op injector as well, so injecting them has no effect
   * on their fields.
   */
  @Override
  public void inject(NotifiSettingActivity activity) {
    MembersInjectors.<NotifiSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(TransferSettingActivity activity) {
    MembersInjectors.<TransferSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LanguageSettingActivity activity) {
    MembersInjectors.<LanguageSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StorageSettingActivity activity) {
    MembersInjectors.<StorageSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShareWaitReceiveActivity activity) {
    shareWaitReceiveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareWaitSendActivity activity) {
    shareWaitSendActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    // No dependencies are wired for this activity; the call leaves it unchanged.
    MembersInjectors.<GuideActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FollowedUsersActivity activity) {
    followedUsersActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserSpaceActivity activity) {
    // Goes through UserSpaceMembersInjector with the presenter provider that relies on four
    // resource and user-space providers.
    userSpaceActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserSpaceDetailActivity activity) {
    // The detail screen's presenter draws the user-space manager and the remote resource model,
    // both shared with other user-space consumers.
    userSpaceDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareNoLinkActivity activity) {
    // Reuses the profile presenter provider from initializeShare rather than a sharing-specific
    // presenter.
    shareNoLinkActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HotVideoDetailsActivity activity) {
    // The presenter behind this injector receives userSpaceManagerProvider through both its
    // factory and its members injector.
    hotVideoDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PremissionSettingActivity activity) {
    // Another activity with nothing wired; the no-op injector leaves it as it is.
    MembersInjectors.<PremissionSettingActivity>noOp().injectMembers(activity);
  }

  /**
   * The private constructor means instances come only from DaggerActivityComponent.builder(). Both
   * module slots start as null and are filled either by the setters or by build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Gives a default instance to any module slot still null, then constructs the component. The
     * builder keeps its modules afterwards, so a second build() reuses the same module objects
     * while building a new component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the parameter. A null passed here
     * therefore never reaches build(), where an unset slot would instead get a default module.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same contract as setActivityModule: null throws immediately, and any other value replaces
     * the module previously set and returns this builder for chaining.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
