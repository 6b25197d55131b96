/*
 * Robolectric tests for the permission settings screen. start() builds the activity, and tap()
 * clicks a row and reports whether that click produced a new permission request. The tests expect
 * each ungranted row to request its permission and set a "<name>_prompted" flag in the "config"
 * preferences. They expect a granted row to request nothing and leave its flag unset, the
 * write-settings row to open the system page for this package, and the return icon to finish the
 * activity.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;

import com.v.player.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PremissionSettingActivityTest {

  PremissionSettingActivity start() {
    // setup() runs the whole create/start/resume sequence, so the views exist and their click
    // listeners are bound before tap() clicks them.
    return Robolectric.buildActivity(PremissionSettingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PremissionSettingActivity.class)).setup().get();
  }

  /** Taps the row; the permissions it asked for, or null when it asked nothing. */
  static List<String> tap(PremissionSettingActivity activity, int row) {
    // Robolectric keeps only the latest request, so the object is captured before the click and
    // compared by reference afterwards. An unchanged or still-null result means the click asked
    // nothing, and tap() returns null.
    ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
    activity.findViewById(row).performClick();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    return request == null || request == before ? null : Arrays.asList(request.requestedPermissions);
  }

  @Test
  public void eachRowRequestsItsPermissionAndRemembersIt() {
    PremissionSettingActivity activity = start();
    SharedPreferences config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
    // contains() is used rather than equality, so a row may request extra permissions alongside
    // the checked one and still pass.
    assertTrue(tap(activity, R.id.fl_storage_permission).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    assertTrue(config.getBoolean("storage_permission_prompted", false));
    assertTrue(tap(activity, R.id.fl_camera_permission).contains(Manifest.permission.CAMERA));
    assertTrue(config.getBoolean("camera_permission_prompted", false));
    assertTrue(tap(activity, R.id.fl_contacts_permission).contains(Manifest.permission.READ_CONTACTS));
    assertTrue(config.getBoolean("contacts_permission_prompted", false));
    assertTrue(tap(activity, R.id.fl_location_permission).contains(Manifest.permission.ACCESS_COARSE_LOCATION));
    assertTrue(config.getBoolean("location_permission_prompted", false));
    // The phone row is checked only for its request; no prompted flag is asserted for it.
    assertTrue(tap(activity, R.id.fl_phone_permission).contains(Manifest.permission.READ_PHONE_STATE));
  }

  @Test
  public void grantedRowsAskNothingAndWriteSettingsOpensItsPage() {
    // CAMERA is granted on the application before the activity is built, so the camera row already
    // sees it as granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    PremissionSettingActivity activity = start();
    assertNull(tap(activity, R.id.fl_camera_permission));
    // With no request made, no prompted flag is written, so the default false comes back.
    assertFalse(activity.getSharedPreferences("config", Context.MODE_PRIVATE)
        .getBoolean("camera_permission_prompted", false));

    // An errored WRITE_SETTINGS app op reports the permission as not allowed, which is the case
    // where the row is expected to open the system page.
    shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
    activity.findViewById(R.id.fl_write_settings).performClick();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
    // The "package:<name>" data URI points the settings page at this app.
    assertEquals("package:" + activity.getPackageName(), settings.getData().toString());

    activity.findViewById(R.id.iv_return).performClick();
    assertTrue(activity.isFinishing());
  }
}
