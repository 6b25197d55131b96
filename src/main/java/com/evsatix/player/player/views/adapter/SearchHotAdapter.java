/*
 * Shows hot search keywords in a RecyclerView, ranked by score. setHotList copies the given beans
 * and sorts them highest score first. When more than ten remain it drops one entry, then
 * refreshes. When binding, the first three rows get medal icons and backgrounds and later rows a
 * 1-based rank number. Row taps reach OnHotItemClickListener through HotItemClickListener, with
 * the position captured at bind time.
 */
package com.evsatix.player.player.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.player.util.DeviceModelUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.SearchHotViewHolder> {

    /**
     * Package-private so HotItemClickListener can look up the bean at a tapped position.
     */
    List<SearchHotBean> beans = new ArrayList<>();

    OnHotItemClickListener listener;

    public OnHotItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnHotItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SearchHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_hot_list, null));
    }

    @Override
    public void onBindViewHolder(SearchHotViewHolder holder, final int position) {
        // A new listener on each bind captures this row's current position.
        holder.contentLayout.setOnClickListener(new HotItemClickListener(this, position));

        // Each branch sets both the icon's and the text's visibility, so a recycled holder shows
        // the right one for its new position.
        if (position == 0) {
            holder.rankFrontIcon.setVisibility(View.VISIBLE);
            holder.rankNormalText.setVisibility(View.INVISIBLE);
            holder.rankFrontIcon.setImageResource(R.drawable.icon_gold);
            holder.coverImage.setImageResource(R.drawable.shape_search_hot_bg_front_gold);

        } else if (position == 1) {
            holder.rankFrontIcon.setVisibility(View.VISIBLE);
            holder.rankNormalText.setVisibility(View.INVISIBLE);
            holder.rankFrontIcon.setImageResource(R.drawable.icon_silver);
            holder.coverImage.setImageResource(R.drawable.shape_search_hot_bg_front_silver);

        } else if (position == 2) {
            holder.rankFrontIcon.setVisibility(View.VISIBLE);
            holder.rankNormalText.setVisibility(View.INVISIBLE);
            holder.rankFrontIcon.setImageResource(R.drawable.icon_copper);
            holder.coverImage.setImageResource(R.drawable.shape_search_hot_bg_front_copper);

        } else {
            holder.rankFrontIcon.setVisibility(View.INVISIBLE);
            holder.rankNormalText.setVisibility(View.VISIBLE);
            // The rank shown is 1-based, so position 3 shows "4".
            holder.rankNormalText.setText(String.valueOf(position + 1));
            holder.coverImage.setImageResource(R.drawable.shape_search_hot_bg_front_normal);
        }

        if (StringUtils.isNotEmpty(beans.get(position).getHotKeyWord())) {
            holder.valueText.setText(beans.get(position).getHotKeyWord());
        }

        if (StringUtils.isNotEmpty(beans.get(position).getSumToString())) {
            holder.sumText.setText(beans.get(position).getSumToString());
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setHotList(List<SearchHotBean> datas) {
        // The caller's list is copied, not kept. Null leaves the list empty but still refreshes.
        beans.clear();

        if (datas != null) {
            beans.addAll(datas);
            // Selection sort by score, highest first
            SearchHotBean temp;
            int index = 0;
            // Each pass finds the highest score from i onward and swaps it into i. Strict < picks
            // the first of equal scores, though selection sort is not stable overall. For example,
            // scores [3,7,5] become [7,3,5] and then [7,5,3].
            for (int i = 0; i < beans.size(); i++) {
                index = i;
                for (int j = i; j < beans.size(); j++) {
                    if (beans.get(index).getScore() < beans.get(j).getScore()) {
                        index = j;
                    }
                }
                temp = beans.get(index);
                beans.set(index, beans.get(i));
                beans.set(i, temp);
            }

            // At most one entry is dropped: the second-to-last when DeviceModelUtil.matchesModel
            // is set, otherwise the last. So eleven entries become ten, but twelve become eleven.
            if (beans.size() > 10) {
                if (DeviceModelUtil.matchesModel) {
                    beans.remove(beans.size() - 2);
                } else {
                    beans.remove(beans.size() - 1);
                }
            }
        }

        notifyDataSetChanged();
    }


    class SearchHotViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;
        ImageView rankFrontIcon;
        TextView rankNormalText;
        ImageView coverImage;
        TextView valueText;
        TextView sumText;

        public SearchHotViewHolder(View itemView) {
            super(itemView);

            contentLayout = (LinearLayout) itemView.findViewById(R.id.content_ll);
            rankFrontIcon = (ImageView) itemView.findViewById(R.id.rank_front_iv);
            rankNormalText = (TextView) itemView.findViewById(R.id.rank_nor_tv);
            coverImage = (ImageView) itemView.findViewById(R.id.cover_riv);
            valueText = (TextView) itemView.findViewById(R.id.value_tv);
            sumText = (TextView) itemView.findViewById(R.id.sum_tv);
        }
    }

    /**
     * Called with the tapped row's bound position and its bean.
     */
    public interface OnHotItemClickListener {
        void onItemClick(int position, SearchHotBean bean);
    }
}
