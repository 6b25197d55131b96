/*
 * Shows search history in a RecyclerView, filtered by a case-insensitive prefix keyword.
 * allHistory holds every entry. visibleHistory holds the entries whose content starts with the
 * current keyword, and rows bind to it and getItemCount reports its size. replaceHistory swaps in
 * a new full list and refilters it with the stored keyword. applyKeyword refilters for a new
 * keyword and then stores it. Taps on a row and on its delete icon reach the SearchHistoryCallback
 * through the two package-private click listener classes.
 */
package com.evsatix.player.player.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.SearchHistroyBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

    /**
     * Empty means no filter. applyKeyword compares each new keyword against this value to choose
     * between narrowing the list and a full refilter.
     */
    private String keyword = "";

    private List<SearchHistroyBean> allHistory = new ArrayList<>();

    /**
     * Package-private so HistoryDeleteClickListener can read the entry at a tapped position.
     */
    List<SearchHistroyBean> visibleHistory = new ArrayList<>();

    SearchHistoryCallback listener;

    public List<SearchHistroyBean> getAllHistory() {
        return allHistory;
    }

    /**
     * replaceHistory later clears and refills whatever list is set here, so a list a caller passes
     * in gets modified.
     */
    public void setAllHistory(List<SearchHistroyBean> allHistory) {
        this.allHistory = allHistory;
    }

    public List<SearchHistroyBean> getVisibleHistory() {
        return visibleHistory;
    }

    public void setVisibleHistory(List<SearchHistroyBean> visibleHistory) {
        this.visibleHistory = visibleHistory;
    }

    public SearchHistoryCallback getListener() {
        return listener;
    }

    public void setListener(SearchHistoryCallback listener) {
        this.listener = listener;
    }

    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_searchword_history, null);
        // Attached once per created view rather than per bind, since it only needs the view
        // itself.
        view.setOnClickListener(new HistoryViewClickListener(this, view));

        return new SearchHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHistoryViewHolder holder, final int position) {
        holder.valueText.setText(visibleHistory.get(position).getContent());
        // A new listener is made on each bind to capture the current position. It looks up
        // visibleHistory only when clicked.
        holder.deleteIcon.setOnClickListener(new HistoryDeleteClickListener(this, position));

        FrameLayout.LayoutParams linePara = (FrameLayout.LayoutParams) holder.divider.getLayoutParams();
        // Every row except the last gets a divider inset 15dp on both sides, and the last spans
        // the full width. For example, with 3 visible entries only position 2 gets zero margins.
        if (position != visibleHistory.size() - 1) {
            linePara.setMargins(DensityUtils.dp2px(15.0F), 0, DensityUtils.dp2px(15.0F), 0);
        } else {
            linePara.setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return visibleHistory.size();
    }


    /**
     * The given list is not kept; its items are copied into both lists. A null argument leaves
     * both lists empty.
     */
    public void replaceHistory(List<SearchHistroyBean> wordsHistory) {
        allHistory.clear();
        visibleHistory.clear();

        if (wordsHistory != null) {
            allHistory.addAll(wordsHistory);

            if (StringUtils.isEmpty(keyword)) {
                visibleHistory.addAll(wordsHistory);

            } else {
                // This is a prefix match that ignores case. With keyword "ab", "Abc" passes but
                // "xab" and "a" fail. The length test comes first so substring stays in range.
                for (SearchHistroyBean temp : allHistory) {
                    if (temp.getContent().length() >= keyword.length() &&
                            temp.getContent().substring(0, keyword.length()).equalsIgnoreCase(keyword)) {
                        visibleHistory.add(temp);
                    }
                }
            }
        }

        notifyDataSetChanged();
        if (listener != null) {
            // hasData reflects the full history, not the filtered list, so a keyword that matches
            // nothing still reports true while entries exist.
            if (allHistory.size() > 0) {
                listener.onResultChanged(true);

            } else {
                listener.onResultChanged(false);
            }
        }
    }

    public void applyKeyword(String keyword) {
        // Null is treated as empty. That reaches the full refilter below, where every entry
        // matches the empty prefix.
        if (keyword == null) {
            keyword = "";
        }

        // A longer keyword that extends the previous one only narrows the visible list
        if (keyword.length() > this.keyword.length() &&
                this.keyword.equalsIgnoreCase(keyword.substring(0, this.keyword.length()))) {
            // Entries that fail the longer prefix are removed in place, and i-- keeps the index on
            // the element that shifted into the removed slot. For example, going from "a" to "ab"
            // keeps "abc" and removes "axe".
            if (visibleHistory.size() > 0) {
                for (int i = 0; i < visibleHistory.size(); i++) {
                    if (visibleHistory.get(i).getContent().length() < keyword.length() ||
                            visibleHistory.get(i).getContent().substring(0, keyword.length()).equalsIgnoreCase(keyword) == false) {
                        visibleHistory.remove(i);
                        i--;
                    }
                }
            }

        } else {
            // Any other change (a shorter, different or equal keyword) rebuilds visibleHistory
            // from allHistory.
            visibleHistory.clear();

            for (SearchHistroyBean temp : allHistory) {
                if (temp.getContent().length() >= keyword.length() &&
                        temp.getContent().substring(0, keyword.length()).equalsIgnoreCase(keyword)) {
                    visibleHistory.add(temp);
                }
            }
        }

        // Stored only after filtering, because the narrowing test above must compare against the
        // previous keyword.
        this.keyword = keyword;
        notifyDataSetChanged();
    }


    class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView valueText;
        ImageView deleteIcon;
        View divider;

        public SearchHistoryViewHolder(View itemView) {
            super(itemView);

            valueText = (TextView) itemView.findViewById(R.id.value_tv);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete_iv);
            divider = itemView.findViewById(R.id.line_v);
        }
    }

    /**
     * onItemClick is fired by the delete icon and onDeleteClick by the whole row, through the
     * listener classes bound in this adapter.
     */
    public interface SearchHistoryCallback {
        void onItemClick(int position, SearchHistroyBean bean);

        void onDeleteClick(View view);

        void onResultChanged(Boolean hasData);
    }
}
