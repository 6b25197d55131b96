/*
 * Robolectric tests of the download settings screen. Each control's effect is read back from the
 * config shared preferences and from the on-screen labels, including the limits on the task count
 * and the value returned by the count picker.
 */
package com.evsatix.player.own.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.v.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadSettingActivityTest {

  static String text(DownloadSettingActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * This is the same preference file the screen writes, read directly to check the saved values.
   */
  static SharedPreferences config(Context context) {
    return context.getSharedPreferences("config", Context.MODE_PRIVATE);
  }

  @Test
  public void taskCountStaysWithinOneToFive() {
    DownloadSettingActivity settings = Robolectric.buildActivity(DownloadSettingActivity.class).setup().get();
    // The count starts at 3, so two adds reach the maximum of 5, which greys the add button.
    assertEquals("3", text(settings, R.id.tv_tasks_num));
    settings.findViewById(R.id.tv_tasks_add).performClick();
    settings.findViewById(R.id.tv_tasks_add).performClick();
    assertEquals(5, config(settings).getInt("candownload_core_num", 0));
    assertEquals(Color.parseColor("#9f9f9f"), settings.tvTasksAdd.getCurrentTextColor());
    // A third add is refused with the max toast, and the count stays at 5.
    settings.findViewById(R.id.tv_tasks_add).performClick();
    assertEquals(settings.getString(R.string.download_tasks_max), ShadowToast.getTextOfLatestToast());
    assertEquals("5", text(settings, R.id.tv_tasks_num));
    // Five cuts from 5 go 4, 3, 2, 1, and the fifth is refused with the min toast, leaving 1
    // saved.
    for (int i = 0; i < 5; i++) {
      settings.findViewById(R.id.tv_tasks_cut).performClick();
    }
    assertEquals(settings.getString(R.string.download_tasks_min), ShadowToast.getTextOfLatestToast());
    assertEquals("1", text(settings, R.id.tv_tasks_num));
    assertEquals(1, config(settings).getInt("candownload_core_num", 0));
  }

  @Test
  public void switchesAndPickedCountAreSaved() {
    DownloadSettingActivity settings = Robolectric.buildActivity(DownloadSettingActivity.class).setup().get();
    // Wi-Fi only starts checked, so one click saves false. The low-power switch starts off, so one
    // click saves true.
    assertTrue(settings.cbOnlyWifi.isChecked());
    settings.cbOnlyWifi.performClick();
    settings.cbLowPower.performClick();
    ((SeekBar) settings.findViewById(R.id.sb_low_power)).setProgress(35);
    assertFalse(config(settings).getBoolean("only_download_by_wifi", true));
    assertTrue(config(settings).getBoolean("stop_download_from_low_power_", false));
    assertEquals(35, config(settings).getInt("stop_num_char_download_", 0));
    assertEquals("35%", text(settings, R.id.tv_low_power_num));

    // Tapping the count opens the picker for a result, and the picker is built from the very
    // intent the settings screen sent.
    settings.findViewById(R.id.tv_tasks_num).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
    assertEquals(DownloadSettingActivity.REQUEST_CORE_NUM, pick.requestCode);
    DownloadSettingCoreNumActivity picker = Robolectric.buildActivity(DownloadSettingCoreNumActivity.class, pick.intent).setup().get();
    ((ViewGroup) picker.findViewById(R.id.ll_core_num)).getChildAt(3).performClick();
    assertTrue(picker.isFinishing());
    assertEquals(17, shadowOf(picker).getResultCode());
    shadowOf(settings).receiveResult(pick.intent, 17, null);
    assertEquals("4", text(settings, R.id.tv_tasks_num));
  }
}
