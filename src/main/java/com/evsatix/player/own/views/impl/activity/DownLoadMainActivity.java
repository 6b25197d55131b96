/*
 * Download list screen: it shows tasks in a non-selectable adapter, shows an empty-state text when
 * the list is empty, and opens DownLoadDeleteTaskActivity from the edit button. While resumed, it
 * listens for the download module's change broadcast through DownloadChangeReceiver, which reloads
 * the list via the presenter. onResume also loads once, so changes made while paused, such as
 * deletions on the edit screen, appear on return.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadPresenterImpl;
import com.evsatix.player.own.views.DownloadView;
import com.evsatix.player.own.views.adapter.DownloadTaskAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: download list; progress follows broadcasts from the download module; also opened from the download notification (extra notice)
 */
public class DownLoadMainActivity extends BaseActivity<DownloadPresenterImpl> implements DownloadView {
    @Inject
    DownloadPresenterImpl presenter;
    DownloadTaskAdapter adapter;
    TextView tvEmpty;
    /**
     * Built once with the activity and reused, so the same receiver object is registered in
     * onResume and unregistered in onPause.
     */
    private final BroadcastReceiver downloadReceiver = new DownloadChangeReceiver(this);

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_download_main);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_download);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadTaskAdapter(this, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        adapter.setItemClickListener(new DownloadTaskClickListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit) {
            startActivity(new Intent(this, DownLoadDeleteTaskActivity.class));
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Broadcasts sent while the activity is paused are missed, and the loadTasks call right
        // after registration makes up for them.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_CHANGED));
        presenter.loadTasks();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with each onResume registration; doing it anywhere else would
        // leave the pairs unbalanced across resume cycles.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void showTasks(List<DownloadTask> tasks) {
        adapter.replaceAll(tasks);
        // The empty text is set on every update, so it hides again once tasks arrive.
        tvEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
