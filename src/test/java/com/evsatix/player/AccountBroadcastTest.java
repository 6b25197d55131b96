/*
 * Robolectric test that the listeners PlayerApplication sets turn sign-in and sign-out into
 * broadcasts of PlayerApplication.ACCOUNT_ACTION. It installs them on the AccountManager
 * singleton, records every matching intent with a receiver, clicks the login activity's button and
 * then logs out, checking the broadcast count and the islogin extra after each step.
 */
package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.v.player.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zed.accountlib.com.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class AccountBroadcastTest {

  @After
  public void tearDown() {
    // The singleton outlives the test, so listeners are removed and the account logged out to
    // leave no state behind.
    AccountManager.getInstance().setLoginListener(null).setLogoutListener(null).logout();
  }

  @Test
  public void signInAndOutAreBroadcast() {
    PlayerApplication app = (PlayerApplication) RuntimeEnvironment.getApplication();
    // the listeners PlayerApplication.initAccount sets (initApp doesn't run here)
    AccountManager.getInstance().setLoginListener(new AccountLoginListener(app)).setLogoutListener(new AccountLogoutListener(app));
    final List<Intent> sent = new ArrayList<>();
    app.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        sent.add(intent);
      }
    }, new IntentFilter(PlayerApplication.ACCOUNT_ACTION));

    LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
    login.findViewById(R.id.btn_login_google).performClick();
    // Idling the main looper runs posted work, including broadcast delivery, before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AccountManager.getInstance().isLogin());
    assertEquals(6, AccountManager.getInstance().getLoginType());
    assertTrue(login.isFinishing());
    assertEquals(1, sent.size());
    // Each extra's default is the opposite of the expected value, so a missing extra fails the
    // assert.
    assertTrue(sent.get(0).getBooleanExtra("islogin", false));

    AccountManager.getInstance().logout();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, sent.size());
    assertFalse(sent.get(1).getBooleanExtra("islogin", true));
  }
}
