package com.evsatix.player.resource;


import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.player.TestSupport;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;


/** What the resource tab's tests do with screens: lay them out, find rows, wait, switch networks. */
public final class Views {

  private Views() {
  }

  /** Lays the view tree out on a 1080 x height screen. */
  public static void layout(View root, int height) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, height);
  }

  /** The number of rows a list's refresh adapter holds, its header and footer aside. */
  public static int rows(RecyclerView list) {
    return ((RecyclerRefreshAdapter<?>) list.getAdapter()).getBasicItemCount();
  }

  /** The laid-out row of the list that shows the text. */
  public static View row(RecyclerView list, String text) {
    layout(list.getRootView(), 1920);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no row showing " + text);
  }

  static boolean shows(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Lets background work and the main looper run for a while. */
  public static void settle(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    TestSupport.waitFor(() -> System.currentTimeMillis() > end);
  }

}
