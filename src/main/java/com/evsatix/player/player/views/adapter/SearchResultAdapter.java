/*
 * Binds video search results in a RecyclerRefreshAdapter. Each cover is loaded with Glide, the
 * duration and user name are shown, and the keyword is highlighted in the file name. replaceData
 * and appendData set the keyword used for highlighting and change the inherited datas list. The
 * keyword applies to every row bound afterwards, including rows loaded earlier.
 */
package com.evsatix.player.player.views.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;

import java.util.List;

public class SearchResultAdapter extends RecyclerRefreshAdapter {
	
	private String keyword;
	
	public SearchResultAdapter(List list) {
		super(AppContextHolder.getContext(), R.layout.adapter_search_result, list);
	}
	
	@Override
	protected void convert(int pageIndex, BaseViewHolder holder, Object item) {
		bindItem(pageIndex, holder, (SearchVideoBean) item);
	}
	
	
	protected void bindItem(int pageIndex, BaseViewHolder holder, SearchVideoBean model) {
		ImageView coverImage = (ImageView) holder.getView(R.id.cover_iv);
		// The position is used only to pick the divider margins below.
		int position = holder.getPosition();
		
		Glide.with(AppContextHolder.getContext())
				.load(model.getImgUrl())
				.diskCacheStrategy(DiskCacheStrategy.RESULT)
				.centerCrop()
				.into(coverImage);
		// Multiplied in long arithmetic, so a large duration cannot overflow int before
		// formatting.
		holder.setText(R.id.during_tv, TimeUtils.formatDuration(model.getDuration() * 1000L));
		
		// Highlight the first occurrence of the keyword in the file name
		if (StringUtils.isNotEmpty(model.getFileName()) && StringUtils.isNotEmpty(keyword) && model.getFileName().toLowerCase().contains(keyword.toLowerCase())) {
			try {
				SpannableStringBuilder highlightedName = new SpannableStringBuilder(model.getFileName());
				ForegroundColorSpan highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_2));
				// The contains check above ensures this is not -1. For example, name "My Cat" with
				// keyword "cat" gets a span from 3 to 6.
				int startIndex = model.getFileName().toLowerCase().indexOf(keyword.toLowerCase());
				highlightedName.setSpan(highlightSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				((TextView) holder.getView(R.id.name_tv)).setText(highlightedName);
			} catch (Exception e) {
				// Any failure while building the span falls back to the plain name.
				e.printStackTrace();
				holder.setText(R.id.name_tv, model.getFileName());
			}
			
		} else {
			holder.setText(R.id.name_tv, model.getFileName());
		}
		
		holder.setText(R.id.username_tv, model.getUserName());
		
		View lineView = holder.getView(R.id.line);
		FrameLayout.LayoutParams linePara = (FrameLayout.LayoutParams) lineView.getLayoutParams();
		// The last row's divider spans the full width; all other rows are inset 10dp on each side.
		if (position != datas.size() - 1) {
			linePara.setMargins(DensityUtils.dp2px(10.0F), 0, DensityUtils.dp2px(10.0F), 0);
		} else {
			linePara.setMargins(0, 0, 0, 0);
		}
		// Re-applies the params so the changed margins take effect.
		lineView.setLayoutParams(linePara);
	}
	
	public void replaceData(List<SearchVideoBean> list, String keyword) {
		this.keyword = keyword;
		
		datas.clear();
		// Null or empty input clears the list and still refreshes.
		if (null != list && list.size() > 0) {
			datas.addAll(list);
		}
		notifyDataSetChanged();
	}
	
	public void appendData(List<SearchVideoBean> list, String keyword) {
		this.keyword = keyword;
		
		// With nothing to add there is no refresh, though the keyword is still updated.
		if (null != list && list.size() > 0) {
			datas.addAll(list);
			notifyDataSetChanged();
		}
	}
}
