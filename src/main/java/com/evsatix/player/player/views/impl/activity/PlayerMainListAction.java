/*
 * Rx Action1 that passes each emitted folder list to the activity's sortFolders. The private
 * constructor leaves forActivity as the only way to create one, bound to a single activity.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

import rx.functions.Action1;

final class PlayerMainListAction implements Action1<List<PlayFolder>> {
    private final PlayerMainActivity activity;

    private PlayerMainListAction(PlayerMainActivity playerMainActivity) {
        this.activity = playerMainActivity;
    }

    public static Action1<List<PlayFolder>> forActivity(PlayerMainActivity activity) {
        return new PlayerMainListAction(activity);
    }

    @Override
    public void call(List<PlayFolder> folders) {
        activity.sortFolders(folders);
    }

}
