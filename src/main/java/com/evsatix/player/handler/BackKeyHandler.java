package com.evsatix.player.handler;

import android.view.KeyEvent;

/**
 * A fragment that wants the back key and other keys before its activity handles them.
 */
public interface BackKeyHandler {
  /**
   * Returns true when the back press was consumed.
   */
  boolean handleBack();

  boolean handleKeyDown(int keyCode, KeyEvent event);
}
