/*
 * Base for the received-file screens: initViews builds a name-only list whose taps go to
 * onFileClick, onResume asks the presenter to loadFiles, and showFiles replaces the list and shows
 * the empty text when there is nothing. Subclasses supply the title and may override onFileClick.
 */
package com.evsatix.player.share.views.impl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.share.presenter.impl.ReceivedFilesPresenterImpl;
import com.evsatix.player.share.views.ReceivedFilesView;
import com.v.player.R;

import java.util.List;

/**
 * The files of one type received so far, newest first; the list is read again each time the
 * screen shows.
 */
public abstract class ReceivedFilesActivity<P extends ReceivedFilesPresenterImpl<?>> extends BaseActivity<P>
    implements ReceivedFilesView {

  /**
   * Package-private; created in initViews, so showFiles relies on initViews having run first.
   */
  CommonRecyclerAdapter<ShareFileEntity> adapter;

  private TextView empty;

  protected abstract int getTitleRes();

  /**
   * Does nothing here, so rows are inert unless a subclass overrides it.
   */
  protected void onFileClick(ShareFileEntity file) {
  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_received_files);
  }

  @Override
  protected void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText(getTitleRes());
    empty = (TextView) findViewById(R.id.tv_empty);
    // Starts with no data; rows arrive through showFiles.
    adapter = new CommonRecyclerAdapter<ShareFileEntity>(this, R.layout.item_received_file, null) {
      @Override
      protected void convert(int viewType, BaseViewHolder holder, ShareFileEntity item) {
        holder.setText(R.id.tv_name, item.getName());
      }
    };
    adapter.setItemClickListener(new RecyclerItemEvents.ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        onFileClick(adapter.getItem(position));
      }
    });
    RecyclerView list = (RecyclerView) findViewById(R.id.rv_files);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on each resume, so files received while the screen was away appear on return.
    basePresenter.loadFiles();
  }

  @Override
  public void showFiles(List<ShareFileEntity> files) {
    adapter.replaceAll(files);
    // files must be non-null; an empty list shows the empty text and a non-empty one hides it.
    empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
  }
}
