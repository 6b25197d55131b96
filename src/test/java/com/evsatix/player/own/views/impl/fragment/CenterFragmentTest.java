/*
 * Robolectric tests of MainActivity's center tab, with the same per-test content server and
 * sign-out on tear-down. The helpers switch to the tab, read a TextView, click a row and return
 * the started activity's class, and find the avatar by the resource id its drawable was created
 * from. The tests cover the guest header and its avatar picker, the header of a signed-in user,
 * which screen each row opens in each login state, and the two download count badges.
 */
package com.evsatix.player.own.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.MainActivity;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;
import com.evsatix.player.own.views.impl.activity.DownloadsTest;
import com.evsatix.player.own.views.impl.activity.FollowedUsersActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopePasswordActivity;
import com.evsatix.player.own.views.impl.activity.SettingMainActivity;
import com.evsatix.player.player.views.impl.activity.PlayerHistoryActivity;
import com.v.player.R;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {

  ContentServer server;
  PlayerApplication app;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    app = (PlayerApplication) RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    AccountManager.getInstance().logout();
    server.stop();
  }

  /** MainActivity on its fourth tab, the center. */
  static MainActivity openCenterTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Clicking the tab button must move the pager to page index 3.
    main.findViewById(R.id.tb_slef).performClick();
    assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    return main;
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static int avatar(Activity activity) {
    // The Robolectric shadow of a drawable records the resource id it was inflated from, so the
    // avatar can be compared directly with entries of AVATAR_DRAWABLES.
    return shadowOf(((ImageView) activity.findViewById(R.id.iv_login_header)).getDrawable()).getCreatedFromResId();
  }

  static String opened(Activity activity, int row) {
    activity.findViewById(row).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next.getComponent().getClassName();
  }

  @Test
  public void guestSeesAvatarAndNameAndPicksAnotherAvatar() {
    MainActivity main = openCenterTab();
    // The guest avatar is stored as an index into AVATAR_DRAWABLES.
    int head = app.getNoLoginHeadImg();
    assertEquals(AppConstants.AVATAR_DRAWABLES[head], avatar(main));
    assertEquals(app.getNoLoginName(), text(main, R.id.tv_login_name));
    assertEquals(main.getString(R.string.centerfragment_login), text(main, R.id.btn_nologin_hint));

    main.findViewById(R.id.iv_login_header).performClick();
    Dialog picker = ShadowDialog.getLatestDialog();
    ViewGroup rows = (ViewGroup) picker.findViewById(R.id.hud_custom);
    // Adding 5 modulo the array length picks a different avatar unless the array has 1 or 5
    // entries. The picker lays avatars out four per row, so with head 2 and eight avatars, other
    // is 7, which is row 7/4 = 1 and column 7%4 = 3.
    int other = (head + 5) % AppConstants.AVATAR_DRAWABLES.length;
    ((ViewGroup) rows.getChildAt(other / 4)).getChildAt(other % 4).performClick();
    // Picking an avatar closes the picker, saves the index and redraws the header.
    assertEquals(false, picker.isShowing());
    assertEquals(other, app.getNoLoginHeadImg());
    assertEquals(AppConstants.AVATAR_DRAWABLES[other], avatar(main));
  }

  @Test
  public void signedInUserSeesNicknameIconAndUserInfo() throws Exception {
    LoginResponseBean user = new LoginResponseBean();
    user.setUserId("u1002");
    user.setNickName("marco");
    // The test expects login type 4 to show the icon_account_fb badge.
    user.setLoginType(4);
    AccountManager.getInstance().login(user);
    MainActivity main = openCenterTab();
    assertEquals(main.getString(R.string.centerfragment_edit), text(main, R.id.btn_nologin_hint));
    assertEquals(View.VISIBLE, main.findViewById(R.id.login_type_iv).getVisibility());
    assertEquals(R.drawable.icon_account_fb,
        shadowOf(((ImageView) main.findViewById(R.id.login_type_iv)).getDrawable()).getCreatedFromResId());
    // the account server's user info replaces the nickname
    TestSupport.waitFor(() -> text(main, R.id.tv_login_name).equals("Marco Vidal"));
    // The follow count also comes from the server's user info.
    assertEquals("0", text(main, R.id.tv_follow_count));
    // a signed-in user can't pick a guest avatar
    assertEquals(false, main.findViewById(R.id.iv_login_header).isClickable());
  }

  @Test
  public void eachRowOpensItsScreen() throws Exception {
    MainActivity main = openCenterTab();
    // As a guest, the follow row sends the user to login instead.
    assertEquals(LoginMainActivity.class.getName(), opened(main, R.id.ll_follow));
    assertEquals(PlayerHistoryActivity.class.getName(), opened(main, R.id.ll_play_history));
    assertEquals(SettingMainActivity.class.getName(), opened(main, R.id.ll_setting));
    assertEquals(PrivateScopePasswordActivity.class.getName(), opened(main, R.id.ll_private_scope));
    assertEquals(DownLoadMainActivity.class.getName(), opened(main, R.id.ll_download_list));
    // The main activity is not recreated after login, so the follow row must check the login state
    // at the moment of the click.
    AccountManager.getInstance().login(new LoginResponseBean());
    main.findViewById(R.id.ll_follow).performClick();
    Intent follow = shadowOf(main).getNextStartedActivity();
    assertEquals(FollowedUsersActivity.class.getName(), follow.getComponent().getClassName());
    // the followed users come from the server
    new URL(server.baseUrl() + "user/follow?uid=u1002&followStatus=1").openStream().close();
    // Building the activity with the captured intent passes along any extras the row attached.
    Activity followed = Robolectric.buildActivity(FollowedUsersActivity.class, follow).setup().get();
    RecyclerView list = (RecyclerView) followed.findViewById(R.id.rv_followed);
    TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(View.GONE, followed.findViewById(R.id.tv_empty).getVisibility());
  }

  @Test
  public void downloadCountBadges() throws Exception {
    DownloadsTest.initDownloader();
    MainActivity main = openCenterTab();
    assertEquals("0", text(main, R.id.tv_download_count));
    assertEquals(View.GONE, main.findViewById(R.id.tv_enterance_sum).getVisibility());
    // These two calls add a task that ends in error ("none_1") and one that completes ("v3001_1").
    DownloadsTest.downloadMissing(server);
    DownloadsTest.download("v3001");
    // the tab counts every task, the entrance badge the unfinished ones
    DownloadManager engine = DownloadManager.getInstance();
    // The wait also requires both final states, so the badge values are checked only after each
    // task has settled. Completed plus errored gives 2, and only the errored task counts as
    // unfinished.
    TestSupport.waitFor(() -> text(main, R.id.tv_download_count).equals("2") && text(main, R.id.tv_enterance_sum).equals("1")
        && engine.getTask("v3001_1").getState() == DownloadTask.STATE_COMPLETED
        && engine.getTask("none_1").getState() == DownloadTask.STATE_ERROR);
    assertEquals(View.VISIBLE, main.findViewById(R.id.tv_enterance_sum).getVisibility());
    // The download engine is a singleton, so it is released to keep its tasks out of later tests.
    engine.release();
  }
}
