/*
 * History screen. Each onResume works out the start of today and of yesterday, shows the list, and
 * loads grouped history on an app executor, handing the result to a HistorySubscriber on the main
 * thread. Row taps and long presses are caught by a touch listener on the list. The clear action
 * goes through onTitleAction, which prompts only when there is something to clear.
 */
package com.evsatix.player.player.views.impl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.common.AppExecutors;
import com.evsatix.player.player.models.db.entity.PlayHistoryGroup;
import com.evsatix.player.player.util.PlayHistoryHelper;
import com.evsatix.player.player.views.adapter.PlayerHistoryAdapter;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Play history grouped by day. A row replays its video, a long press deletes it, and the title
 * action clears all.
 */
public class PlayerHistoryActivity extends BaseActivity<ActivityContract> {

    MoProgressHUD dialog;
    PlayerHistoryAdapter adapter;
    RecyclerView recyclerView;
    View emptyView;
    /**
     * Starts of yesterday and today, in seconds like playDate.
     */
    long yesterdayStart;
    long todayStart;
    /**
     * Starts empty, and onTitleAction will not prompt while it stays empty.
     */
    List<PlayHistoryGroup> sections = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_player_history);
    }

    @Override
    protected void initViews() {
        super.initViews();
        dialog = new MoProgressHUD(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_history);
        emptyView = findViewById(R.id.tv_history_empty);
        recyclerView.addOnItemTouchListener(new HistoryItemClickListener(this, recyclerView));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.tv_history_clear).setOnClickListener(new HistoryClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since a replay moves its entry to today.
        Calendar calendar = Calendar.getInstance();
        // Truncates the current time to local midnight: at 15:30 this yields 00:00:00.000 of the
        // same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Milliseconds are divided by 1000 to give seconds.
        todayStart = calendar.getTimeInMillis() / 1000;
        // Stepping back by calendar day rather than subtracting 86400 keeps month ends right: on
        // the 1st this lands on the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        yesterdayStart = calendar.getTimeInMillis() / 1000;
        // Resets to the list view before each load.
        setEmptyState(false);
        PlayHistoryHelper.loadHistory()
                .subscribeOn(Schedulers.from(AppExecutors.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistorySubscriber(this));
    }

    void setEmptyState(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks before clearing the whole history; nothing to clear, nothing asked.
     */
    void onTitleAction() {
        // Either sign counts as empty here: the empty view is on screen, or no groups are held.
        if (emptyView.getVisibility() == View.VISIBLE || sections.isEmpty()) {
            return;
        }
        dialog.showTwoButton(getString(R.string.player_history_clear_tip),
                getString(R.string.cancel), new HistoryDismissClickListener(this),
                getString(R.string.confirm), new HistoryClearClickListener(this));
    }
}
