/*
 * Screen for one play folder passed in through the intent extra. start puts the folder into the
 * intent, initData reads it back, initViews titles the screen with its name, and onResume asks the
 * presenter for its contents by id. The presenter answers through showFolders, showEmpty and
 * showLoading, which either fill the adapter or show the progress dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.presenter.PlayListDetailPresenter;
import com.evsatix.player.player.presenter.impl.PlayListDetailPresenterImpl;
import com.evsatix.player.player.views.PlayFolderListView;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * What one play list holds; a row plays its video or opens its folder, and its delete button
 * takes it out of the list after a confirm.
 */
public class PlayListDetailActivity extends BaseActivity<PlayListDetailPresenter> implements PlayFolderListView {
    /**
     * start writes this key and initData reads it, and the folder travels between them as a
     * Parcelable.
     */
    public static final String EXTRA_PLAY_LIST = "extra_play_list";

    @Inject
    PlayListDetailPresenterImpl presenter;
    MoProgressHUD dialog;
    PlayFolder playList;
    PlayListDetailAdapter adapter;
    EmptyRecyclerView folderRv;

    public static void start(Context context, PlayFolder playList) {
        Intent intent = new Intent(context, PlayListDetailActivity.class);
        intent.putExtra(EXTRA_PLAY_LIST, playList);
        context.startActivity(intent);
    }

    /**
     * basePresenter is pointed at the injected presenter, so injection must come before this
     * assignment, and the base class then reaches the same object.
     */
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        this.basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_play_list_detail);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initViews reads playList's name, so this must already have run by then; a missing extra
        // leaves playList null.
        playList = getIntent().getParcelableExtra(EXTRA_PLAY_LIST);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created once for the screen and reused by every showLoading call.
        dialog = new MoProgressHUD(this);
        adapter = new PlayListDetailAdapter(this);
        folderRv = (EmptyRecyclerView) findViewById(R.id.rv_play_list);
        folderRv.setLayoutManager(new LinearLayoutManager(this));
        folderRv.setEmptyView(findViewById(R.id.tv_play_list_empty));
        folderRv.setAdapter(adapter);
        ((TextView) findViewById(R.id.tv_play_list_name)).setText(playList.getFolderName());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so play positions and moves made elsewhere show.
        basePresenter.loadFolders(playList.getId());
    }

    /**
     * Passing an empty list clears any rows left from an earlier load.
     */
    @Override
    public void showEmpty() {
        adapter.setFolders(new ArrayList<PlayFolder>());
    }

    @Override
    public void showLoading() {
        dialog.showLoading();
    }

    @Override
    public void showFolders(List<PlayFolder> folders) {
        adapter.setFolders(folders);
    }
}
