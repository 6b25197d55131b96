/*
 * Lists the users that the logged-in user follows. BaseActivity's hooks set it up:
 * injectDependencies sets the presenter, initViews builds the list and adapter, initListeners
 * wires the return arrow and row taps, and loadData asks the presenter for users. The presenter
 * answers through showFollowedUsers or showError. initListeners uses the adapter, so initViews
 * must run before it.
 */
package com.evsatix.player.own.views.impl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.own.presenter.impl.FollowedUsersPresenterImpl;
import com.evsatix.player.own.views.FollowedUsersView;
import com.evsatix.player.own.views.adapter.FollowedUsersAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: users followed by the logged-in user; tap one to open their space
 */
public class FollowedUsersActivity extends BaseActivity<FollowedUsersPresenterImpl> implements FollowedUsersView {
    /**
     * Written by FollowedUsersActivityInjector, which assigns this field directly; that is why it
     * is package-visible.
     */
    @Inject
    FollowedUsersPresenterImpl presenter;
    /**
     * Package-visible so FollowedUserClickListener can read the tapped user.
     */
    FollowedUsersAdapter adapter;
    TextView tvEmpty;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Copies the injected presenter into the base class field; it must come after inject, or
        // basePresenter would be null.
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_followed_users);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_followed);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowedUsersAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        adapter.setItemClickListener(new FollowedUserClickListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadFollowedUsers();
    }

    @Override
    public void onClick(View v) {
        // Every click sent here closes the screen, so only the return arrow should be registered
        // with this listener.
        finish();
    }

    @Override
    public void showFollowedUsers(List<UserResourceCollectionBean> users) {
        adapter.replaceAll(users);
        // An empty list shows the empty text; a null list would throw here.
        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // The list is left as it was; only a short toast reports the error.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
