/*
 * Robolectric test that starts the main activity, taps the share tab, then checks that the send
 * and receive buttons each start their own share activity.
 */
package com.evsatix.player.share.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsatix.player.MainActivity;
import com.evsatix.player.share.views.impl.activity.ShareReceivedActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareSendActivityNew;
import com.v.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareMainFragmentTest {

  @Test
  public void shareTabOpensSendAndReceive() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.tb_share).performClick();
    // Runs the work posted to the main looper by the tab click, so the share views exist before
    // the buttons are looked up.
    shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity shadow = shadowOf(main);
    main.findViewById(R.id.btn_share_send).performClick();
    // getNextStartedActivity removes the intent it returns, so the next call sees only the
    // activity started by the receive button.
    assertEquals(ShareSendActivityNew.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.btn_share_receive).performClick();
    assertEquals(ShareReceivedActivityNew.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
  }
}
