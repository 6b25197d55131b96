/*
 * Screen for choosing download tasks to delete. Injection supplies the presenter, which is also
 * stored as the base activity's presenter. initViews builds a selectable adapter, initListeners
 * wires the return and delete buttons and the row toggle, and loadData asks the presenter for
 * tasks, which return through showTasks. Tapping delete passes the selected task ids to the
 * presenter.
 */
package com.evsatix.player.own.views.impl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v.player.R;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownLoadDeleteTaskPresenterImpl;
import com.evsatix.player.own.views.DownloadView;
import com.evsatix.player.own.views.adapter.DownloadTaskAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: select and delete download tasks, together with the downloaded files
 */
public class DownLoadDeleteTaskActivity extends BaseActivity<DownLoadDeleteTaskPresenterImpl> implements DownloadView {
    @Inject
    DownLoadDeleteTaskPresenterImpl presenter;
    /**
     * Package-visible so DeleteTaskSelectListener can toggle rows on it.
     */
    DownloadTaskAdapter adapter;

    @Override
    protected void injectDependencies() {
        activityComponent.injectDownLoadDeleteTaskActivity(this);
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_download_delete_task);
    }

    @Override
    protected void initViews() {
        super.initViews();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_download);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadTaskAdapter(this, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        // This relies on initViews having already created adapter; otherwise this line throws
        // NullPointerException.
        adapter.setItemClickListener(new DeleteTaskSelectListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadTasks();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            presenter.deleteTasks(adapter.getSelectedIds());
        } else {
            finish();
        }
    }

    @Override
    public void showTasks(List<DownloadTask> tasks) {
        // replaceAll also clears the adapter's selection, so each reload, such as one after a
        // deletion, starts with nothing selected.
        adapter.replaceAll(tasks);
    }
}
