/*
 * Lists the folders in the private space. Every onResume asks the presenter to load them, and the
 * presenter hands the result to showFolders, which fills the adapter and toggles the empty text. A
 * tap goes through PrivateVideoClickListener, which starts the player with the tapped folder.
 * initListeners uses the adapter, so initViews must run first.
 */
package com.evsatix.player.own.views.impl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImpl;
import com.evsatix.player.own.views.PrivateScopeView;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.views.adapter.PlayFolderAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: videos in the private space; tapping one plays it with the private type (10114)
 */
public class PrivateScopeActivity extends BaseActivity<PrivateScopePresenterImpl> implements PrivateScopeView {
    /**
     * Assigned directly by PrivateScopeActivityInjector, hence package-visible.
     */
    @Inject
    PrivateScopePresenterImpl presenter;
    /**
     * Package-visible so PrivateVideoClickListener can read the tapped folder.
     */
    PlayFolderAdapter adapter;
    TextView tvEmpty;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must follow inject; before that, presenter is still null.
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_private_scope);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_private);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayFolderAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        adapter.setItemClickListener(new PrivateVideoClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Any view routed here closes the screen; only the return arrow is registered.
        finish();
    }

    /**
     * Reloads on each return, so the play positions saved by the player show.
     */
    @Override
    protected void onResume() {
        // The base onResume runs before the reload.
        super.onResume();
        presenter.loadFolders();
    }

    @Override
    public void showFolders(List<PlayFolder> folders) {
        adapter.setFolders(folders);
        // An empty list shows the empty text; a null list would throw here.
        tvEmpty.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
