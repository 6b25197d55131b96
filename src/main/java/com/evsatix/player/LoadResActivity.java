package com.evsatix.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs in the ":Mini" process while the main process waits: installs the secondary dex, then
 * exits (see PlayerApplication.waitForDexLoad).
 */
public class LoadResActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new MultiDexInstallTask(this).execute();
  }

  @Override
  public void onBackPressed() {
    // The install must finish before the app can go on.
  }
}
