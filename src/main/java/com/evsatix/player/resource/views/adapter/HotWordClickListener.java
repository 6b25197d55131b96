package com.evsatix.player.resource.views.adapter;

import com.evsatix.player.widget.TagGroup;

/**
 * Hands a tapped hot word to the adapter's listener, read at click time.
 */
class HotWordClickListener implements TagGroup.OnTagClickListener {

    final HotWordsAdapter adapter;

    HotWordClickListener(HotWordsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTagClick(String tag) {
        if (adapter.listener != null) {
            adapter.listener.onTagClick(tag);
        }
    }
}
