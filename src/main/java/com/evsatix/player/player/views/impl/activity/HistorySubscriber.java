/*
 * Turns the playback history list from an Rx stream into the sticky-header sections shown on the
 * history screen. groupHistory buckets each entry by comparing playDate with the activity's
 * yesterdayStart and todayStart. It then stores the non-empty groups in the shared sections list,
 * in the order today, yesterday, earlier. Finally it installs a new adapter and layout manager. A
 * null or empty list, and any stream error, switch the activity to its empty state instead.
 */
package com.evsatix.player.player.views.impl.activity;

import com.v.player.R;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;
import com.evsatix.player.player.models.db.entity.PlayHistoryGroup;
import com.evsatix.player.player.util.stickyheaders.StickyHeaderLayoutManager;
import com.evsatix.player.player.views.adapter.PlayerHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class HistorySubscriber extends Subscriber<List<PlayHistoryEntity>> {
    final PlayerHistoryActivity activity;

    HistorySubscriber(PlayerHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<PlayHistoryEntity> historyEntities) {
        groupHistory(historyEntities);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.setEmptyState(true);
    }

    public void groupHistory(List<PlayHistoryEntity> historyEntities) {
        // Nothing is cleared on this path, so sections and the adapter keep whatever they held
        // before.
        if (null == historyEntities || historyEntities.size() == 0) {
            activity.setEmptyState(true);
            return;
        }
        // Groups are created on first use, so a period with no entries gets no header. Entries
        // keep their input order within each group.
        PlayHistoryGroup earlier = null;
        PlayHistoryGroup yesterday = null;
        PlayHistoryGroup today = null;
        // Example with yesterdayStart 100 and todayStart 200: a playDate of 99 goes to earlier,
        // 100 and 199 go to yesterday, and 200 or more goes to today.
        for (int i = 0; i < historyEntities.size(); i++) {
            // Boundaries are compared with the activity's day starts, so playDate must use the
            // same unit as yesterdayStart and todayStart.
            if (historyEntities.get(i).playDate < activity.yesterdayStart) {
                if (null == earlier) {
                    earlier = new PlayHistoryGroup();
                    earlier.items = new ArrayList<>();
                    earlier.title = activity.getString(R.string.player_history_earlier);
                }
                earlier.items.add(historyEntities.get(i));
            } else if ((historyEntities.get(i).playDate >= activity.yesterdayStart) && (historyEntities.get(i).playDate < activity.todayStart)) {
                if (null == yesterday) {
                    yesterday = new PlayHistoryGroup();
                    yesterday.items = new ArrayList<>();
                    yesterday.title = activity.getString(R.string.player_history_yesterday);
                }
                yesterday.items.add(historyEntities.get(i));
            } else if (historyEntities.get(i).playDate >= activity.todayStart) {
                if (null == today) {
                    today = new PlayHistoryGroup();
                    today.items = new ArrayList<>();
                    today.title = activity.getString(R.string.player_history_today);
                }
                today.items.add(historyEntities.get(i));
            }
        }
        // The sections list is handed to the adapter, so it is cleared and refilled before the new
        // adapter is built from it.
        activity.sections.clear();
        if (today != null) {
            activity.sections.add(today);
        }
        if (yesterday != null) {
            activity.sections.add(yesterday);
        }
        if (earlier != null) {
            activity.sections.add(earlier);
        }
        if (activity.sections.size() == 0) {
            activity.setEmptyState(true);
        } else {
            // A fresh adapter and StickyHeaderLayoutManager are set on every emission rather than
            // updating the previous adapter.
            activity.adapter = new PlayerHistoryAdapter(activity.sections, activity);
            activity.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }
}
