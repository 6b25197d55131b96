/*
 * Adapter whose instantiateItem builds one page per HotWords entry, each page holding a TagGroup
 * filled with that entry's words. Tag clicks go to a HotWordClickListener that is given this
 * adapter, which holds the OnTagClickListener set through setListener; that field is null until
 * set.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.v.player.R;
import com.evsatix.player.base.view.adapter.BaseListAdapter;
import com.evsatix.player.bean.HotWords;
import com.evsatix.player.widget.TagGroup;

import java.util.List;

public class HotWordsAdapter extends BaseListAdapter<HotWords> {

    public OnTagClickListener listener;

    public HotWordsAdapter(Context context, List<HotWords> datas) {
        super(context, datas);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final HotWords hotWords = datas.get(position);

        // Inflated with attachToRoot false and then added explicitly at match-parent size, so the
        // page fills the container. The inflated view is returned as the page object.
        View parent = LayoutInflater.from(container.getContext()).inflate(R.layout.view_search_hot_word_item, container, false);

        TagGroup tagGroup = (TagGroup) parent.findViewById(R.id.tag_group_hot_word);
        tagGroup.setTags(hotWords.getHotWordStrs());
        container.addView(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A new click listener is created for each page; it reaches the tag callback through this
        // adapter rather than copying it.
        tagGroup.setOnTagClickListener(new HotWordClickListener(this));

        return parent;
    }


    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }


}
