/*
 * One-shot global layout listener: on the first layout pass it schedules the keyboard to open,
 * then unregisters the listener the activity stored.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.os.Build;
import android.os.Handler;
import android.view.ViewTreeObserver;

class SoftInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchResultActivity activity;

    SoftInputLayoutListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 延时100ms 让软键盘弹出
        new Handler().postDelayed(new ShowKeyboardRunnable(this), 100);
        // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older devices need the
        // deprecated removeGlobalOnLayoutListener, which does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Removal uses activity.globalLayoutListener, so that field must hold this instance or
            // the listener keeps firing on every layout.
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(activity.globalLayoutListener);
        } else {
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeGlobalOnLayoutListener(activity.globalLayoutListener);
        }
    }
}
