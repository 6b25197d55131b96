/*
 * Tests each server call of the player, startup and account code through the model that makes it,
 * against a stub content server started before each test. Asynchronous calls report into a Got,
 * whose result, error and finished fields are filled by the callback; waitFor polls until finished
 * is set. Calls that return Rx observables are read with toBlocking().single(), and byte checks
 * fetch URLs straight from the server. Failures are expected to come back as the app's generic
 * error string, and report submissions return the server's message instead.
 */
package com.evsatix.player.player.models.impl;

import static com.evsatix.player.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
import com.evsatix.player.TestSupport.Got;
import com.evsatix.player.account.model.impl.UserInfoRequest;
import com.evsatix.player.account.models.impl.MainModelImpl;
import com.evsatix.player.api.ClientInfoReporter;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.HotVideoBeanResult;
import com.evsatix.player.bean.ReportBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.ShortUrlResponse;
import com.evsatix.player.bean.SplashScreenCheckBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.remote.ReportModel;
import com.evsatix.player.own.views.impl.activity.SettingMainActivity;
import com.evsatix.player.player.net.request.ShortUrlRequest;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.v.player.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/** The server calls of the player, start and account models, each through the model that makes it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServerCallsTest {

  ContentServer server;
  PlayerApplication app;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    app = PlayerApplication.getInstance();
  }

  @After
  public void tearDown() {
    AccountManager.getInstance().logout();
    server.stop();
  }


  /**
   * Each call uses a fresh manager and a fresh Got, so waitFor below re-fetches the current
   * details on every poll.
   */
  Got<SearchVideoBean> detail(String fileId) throws Exception {
    Got<SearchVideoBean> got = new Got<>();
    new UserSpaceManager().requestVideoDetail(fileId, SearchVideoBean.LOCATION_SEARCH, got);
    waitFor(() -> got.finished);
    return got;
  }

  /**
   * try-with-resources closes the stream even when reading fails.
   */
  static byte[] fetch(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return in.readAllBytes();
    }
  }

  @Test
  public void videoDetailsPlayReachesBytesAndIsCounted() throws Exception {
    SearchVideoBean video = detail("v3001").result;
    assertEquals("Coast trip day 1: Lisbon", video.getVideoName());
    byte[] bytes = fetch(video.getPlayUrl().get(0).getUrl());
    // In an MP4 file, bytes 4 to 7 hold the first box type, "ftyp", so this proves the play URL
    // serves real media bytes.
    assertEquals("ftyp", new String(bytes, 4, 4, "US-ASCII"));
    // The second download quality must serve exactly as many bytes as the details declare for it.
    assertEquals(video.getDownloadUrl().get(1).getFileSize(), (long) fetch(video.getDownloadUrl().get(1).getUrl()).length);

    new PlayRecordModel().recordPlay(video.getLocation(), video.getFileId());
    // The count is updated asynchronously, so the test keeps re-requesting details until the count
    // is one above the value read before the play was recorded.
    waitFor(() -> detail("v3001").result.getPlayTimes() == video.getPlayTimes() + 1);

    // An unknown id gives the generic error, not a server message.
    assertEquals(app.getString(R.string.error_code_other_default), detail("nobody").error);
  }

  @Test
  public void unknownVideoShowsTheDetailError() throws Exception {
    // The AUTO_FILED_ID extra makes the screen fetch that id's details when it starts.
    Robolectric.buildActivity(SearchResultActivity.class, new Intent(app, SearchResultActivity.class)
        .putExtra(SearchResultActivity.AUTO_FILED_ID, "nobody"))
        .setup();
    View state = ShadowDialog.getLatestDialog().findViewById(R.id.play_detail_state_tv);
    waitFor(() -> state.getVisibility() == View.VISIBLE);
  }

  @Test
  public void hotVideosByPlays() throws Exception {
    Got<HotVideoBeanResult> got = new Got<>();
    new UserSpaceManager().loadHotVideos(1, got);
    waitFor(() -> got.finished);
    List<HotVideoBean> videos = got.result.getResources();
    // Page 1 holds ten videos, and v3021 leads it as the most played.
    assertEquals(10, videos.size());
    assertEquals("v3021", videos.get(0).getVideoId());
    assertEquals("u1002", videos.get(0).getUserId());
  }

  @Test
  public void reportsOfVideosAndUsers() throws Exception {
    // An anonymous class can capture only effectively final locals, so results pass out through a
    // one-element array. The generic array creation is unchecked.
    final List<ReportBean>[] reasons = new List[1];
    new ReportModel().requestReports(new ReportModel.ReportCallback() {
      @Override
      public void onError(String text) {
      }

      @Override
      public void onSuccess(List<ReportBean> beans) {
        reasons[0] = beans;
      }
    });
    waitFor(() -> reasons[0] != null);
    // The server offers six report reasons.
    assertEquals(6, reasons[0].size());

    // Each submission writes its own slot, so the two concurrent callbacks cannot overwrite each
    // other.
    final String[] outcome = new String[2];
    new ReportModel().submitReport("v3001", "Wrong subtitles", "555 0100", callback(outcome, 0));
    new ReportModel().submitReport("nobody", "Wrong subtitles", "555 0100", callback(outcome, 1));
    waitFor(() -> outcome[0] != null && outcome[1] != null);
    assertEquals("ok", outcome[0]);
    // For an unknown video, the server's code "1004" comes back as the error message itself.
    assertEquals("1004", outcome[1]);

    Got<Object> user = new Got<>();
    new UserSpaceManager().saveCommit("u1003", "Spam in the sign", user);
    Got<Object> nobody = new Got<>();
    new UserSpaceManager().saveCommit("nobody", "Spam in the sign", nobody);
    waitFor(() -> user.finished && nobody.finished);
    assertNull(user.error);
    // Reporting an unknown user gives the generic error, while a known user succeeds with no
    // error.
    assertEquals(app.getString(R.string.error_code_other_default), nobody.error);
  }

  static ReportModel.ReportModelCallback callback(final String[] outcome, final int i) {
    return new ReportModel.ReportModelCallback() {
      @Override
      public void onSuccess() {
        outcome[i] = "ok";
      }

      @Override
      public void onError(String msg) {
        outcome[i] = msg;
      }
    };
  }

  @Test
  public void serverListMovesTheAppToItsAreasServer() throws Exception {
    // The .invalid top-level domain never resolves, so the two values can only become the server's
    // URL through the server-list response.
    ApiEndpoints.secondaryBaseUrl = "http://unset.invalid/";
    ApiEndpoints.fallbackBaseUrl = "http://unset.invalid/";
    app.loadAreaInfo();
    // Area info has to be loaded first, since the server list is chosen for the area (86 here).
    waitFor(() -> "86".equals(app.getAreaCode()));
    new StartupModel().load(true);
    // The fallback URL changes last in this wait, and the secondary URL must have changed too by
    // then.
    waitFor(() -> server.baseUrl().equals(ApiEndpoints.fallbackBaseUrl));
    assertEquals(server.baseUrl(), ApiEndpoints.secondaryBaseUrl);
  }

  @Test
  public void splashOfTheAreaWithItsImage() throws Exception {
    WelcomeModelImpl model = new WelcomeModelImpl();
    // The response data is a JSON string that is parsed into the bean.
    SplashScreenCheckBean splash = JSON.parseObject(model.checkSplashScreen("86").toBlocking().single().getData(),
        SplashScreenCheckBean.class);
    assertEquals(1, splash.getIsShow());
    assertEquals("v3021", splash.getSplashScreenBean().getLink());
    File image = new File(app.getFilesDir(), "splash.png");
    model.downloadImage(splash.getSplashScreenBean().getImgUrl(), image);
    // A PNG file starts with a byte 0x89 and then "PNG", so bytes 1 to 3 prove the image was saved
    // whole.
    assertEquals("PNG", new String(Files.readAllBytes(image.toPath()), 1, 3, "US-ASCII"));
  }

  @Test
  public void reviewAndUpdateChecks() throws Exception {
    // The status flag in the version check data is 1 for version code 1 and 0 for version code
    // 130.
    assertEquals(1, JSON.parseObject(new VersionCheckModel().check(1).toBlocking().single().getData()).getIntValue("reviewStatus"));
    assertEquals(0, JSON.parseObject(new VersionCheckModel().check(130).toBlocking().single().getData()).getIntValue("reviewStatus"));

    MainModelImpl model = new MainModelImpl();
    // The server's newest version, 120, is not newer than 120, so no new version is parsed.
    assertNull(model.parseNewVersion(model.checkVersion(120).toBlocking().single(), 120));
  }

  @Test
  public void settingsUpdateClickOffersTheNewerVersion() throws Exception {
    Activity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
    settings.findViewById(R.id.fl_update).performClick();
    String offer = app.getString(R.string.setting_update_des, "120");
    // The dialog may not exist yet when polling starts, so each step is null-checked.
    waitFor(() -> {
      TextView message = ShadowDialog.getLatestDialog() == null ? null
          : ShadowDialog.getLatestDialog().findViewById(R.id.hud_message);
      // contentEquals compares the CharSequence directly, without calling toString on it.
      return message != null && offer.contentEquals(message.getText());
    });
    assertEquals(120, app.getNewVersion());
  }

  @Test
  public void shortLinkLeadsToTheLongUrl() throws Exception {
    Got<ShortUrlResponse> got = new Got<>();
    new ShortUrlRequest().send("https://video.example.org/watch?v=v3001&t=10", got);
    waitFor(() -> got.finished);
    // The result id is the short link. Redirects are turned off so that the 302 and its Location
    // header can be read directly.
    HttpURLConnection link = (HttpURLConnection) new URL(got.result.getId()).openConnection();
    link.setInstanceFollowRedirects(false);
    assertEquals(302, link.getResponseCode());
    assertEquals("https://video.example.org/watch?v=v3001&t=10", link.getHeaderField("Location"));
    Got<ShortUrlResponse> bad = new Got<>();
    // Input that is not a URL gives the generic error.
    new ShortUrlRequest().send("not a link", bad);
    waitFor(() -> bad.finished);
    assertEquals(app.getString(R.string.error_code_other_default), bad.error);
  }

  @Test
  public void signedInUsersInfo() throws Exception {
    LoginResponseBean user = new LoginResponseBean();
    user.setUserId("u1001");
    // The user-info request takes the user from the current login, so this is its only input.
    AccountManager.getInstance().login(user);
    Got<JSONObject> got = new Got<>();
    new UserInfoRequest().request(got);
    waitFor(() -> got.finished);
    assertEquals("Lena Hart", got.result.getString("nickName"));
  }

  @Test
  public void clientInfoIsTaken() throws Exception {
    // commit() writes synchronously, so buildClientInfo can already read the stored clientId.
    app.getSharedPreferences("config", 0).edit().putString("clientId", "3f2a9c").commit();
    new ClientInfoReporter().submitClientInfo(ClientInfoReporter.buildClientInfo(app));
    // The reporter logs the server's answer under its own tag, and the test waits for a line
    // ending in ": 1000".
    waitFor(() -> ShadowLog.getLogsForTag("ClientInfoReporter").stream().anyMatch(l -> l.msg.endsWith(": 1000")));
  }
}
