package com.evsatix.player.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * List placed inside a ScrollView: measures its height from all content and does not scroll itself
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
