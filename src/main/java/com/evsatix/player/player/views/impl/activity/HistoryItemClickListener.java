/*
 * Handles taps and long presses on rows of the play-history list. Each row's view carries its play
 * URI and section title as tags. Both handlers turn these tags back into section and item indices
 * by a case-insensitive search of activity.sections, ignore header rows and return quietly when
 * nothing matches. A tap runs storage-permission, file-existence and network checks before it
 * starts PlayerMainActivity or asks for mobile-data confirmation. A long press offers to delete
 * the entry. The dialog button listeners get this object as their parent and reach the shared
 * activity, its dialog and its sections through it.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.player.util.RecyclerItemTouchListener;
import com.evsatix.player.player.views.adapter.PlayerHistoryAdapter;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.utils.SizeFormatter;

class HistoryItemClickListener extends RecyclerItemTouchListener {
    
        /**
         * Every dialog button listener created here reads the dialog, the sections and the adapter
         * through this field.
         */
        final PlayerHistoryActivity activity;
        
        HistoryItemClickListener(PlayerHistoryActivity activity,RecyclerView recyclerView) {
            super(recyclerView);
        this.activity = activity;
        }
        
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder) {
            // Header rows are section titles rather than playable entries, so taps on them are
            // ignored.
            if (holder instanceof PlayerHistoryAdapter.HistoryHeaderHolder) {
                return;
            } else {
                // Despite the key names, these tags hold strings: the item's play URI and its
                // section title. They are matched by value below and are not used as positions.
                String itemUri = (String)((PlayerHistoryAdapter.HistoryItemHolder) holder).rootView.getTag(R.id.sectioning_adapter_tag_key_itemIndex);
                String sectionTitle = (String)((PlayerHistoryAdapter.HistoryItemHolder) holder).rootView.getTag(R.id.sectioning_adapter_tag_key_sectionIndex);
                
                int sectionIndex;
                boolean foundItem = false;
                // On no match, sectionIndex ends at sections.size() and foundItem stays false, so it is
                // never used as an index.
                for (sectionIndex = 0;sectionIndex < activity.sections.size();sectionIndex++) {
                    if (activity.sections.get(sectionIndex).title.equalsIgnoreCase(sectionTitle)) {
                        foundItem = true;
                        break;  
                    }
                }
                int itemIndex;
                // foundItem is reused for the item search. If two items in a section have URIs
                // that differ only in case, the first one wins.
                if (foundItem) {
                    foundItem = false;
                    for (itemIndex = 0;itemIndex < activity.sections.get(sectionIndex).items.size();itemIndex++) {
                        if (activity.sections.get(sectionIndex).items.get(itemIndex).playUri.equalsIgnoreCase(itemUri)) {
                            foundItem = true;
                            break;
                        }
                    }
                    // When no item in the section has this URI, the tap is dropped without any
                    // feedback.
                    if (!foundItem) {
                        return;
                    }
                    // type 10113 is a network item: no storage permission or local file needed
                    if ((activity.sections.get(sectionIndex).items.get(itemIndex).playType != PlayBean.TYPE_SEARCH && !PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                        // The system prompt is requested only once, and PermissionPromptStore
                        // records that it was. Later taps without permission get an in-app dialog
                        // that offers the settings screen instead.
                        if (!PermissionPromptStore.isPermissionPrompted()) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            PermissionPromptStore.setPermissionPrompted(true);
                            return;
                        } else{
                            activity.dialog.showTwoButton(activity.getString(R.string.no_share_recieve_video_stroge_premission),
                                    activity.getString(R.string.cancel),new PermissionDeniedClickListener(this),
                                    activity.getString(R.string.request_write_setting),new OpenSettingsClickListener(this));
                            
                            return;
                        }
                    }
                    // A local item whose file no longer exists shows a long toast naming the URI
                    // and does not open the player.
                    if (activity.sections.get(sectionIndex).items.get(itemIndex).playType != PlayBean.TYPE_SEARCH && !SizeFormatter.isFileExists(activity.sections.get(sectionIndex).items.get(itemIndex).playUri)) {
                        Toast.makeText(activity, activity.getString(R.string.player_history_tip,activity.sections.get(sectionIndex).items.get(itemIndex).playUri),Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Network items need a connection; without one a short toast is shown and
                    // nothing starts.
                    if (activity.sections.get(sectionIndex).items.get(itemIndex).playType == PlayBean.TYPE_SEARCH && !NetworkUtils.isNetworkAvailable(activity))
                    {
                        Toast.makeText(activity, activity.getString(R.string.player_miss_network),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(activity, PlayerMainActivity.class);
                    // The player gets a new PlayBean of TYPE_HISTORY that wraps the stored item,
                    // whatever the item's own playType was.
                    PlayBean playBean = new PlayBean(PlayBean.TYPE_HISTORY, activity.sections.get(sectionIndex).items.get(itemIndex));
                    // On mobile data a network item waits for confirmation. The built intent and
                    // bean go to ContinueMobilePlayListener, which adds the extra and starts the
                    // player only if the user confirms.
                    if (activity.sections.get(sectionIndex).items.get(itemIndex).playType == PlayBean.TYPE_SEARCH && NetworkUtils.getNetworkType(activity) == NetworkUtils.NetworkType.NET_MOBILE)
                    {
                        activity.dialog.showTwoButton(activity.getString(R.string.player_task_continue_bymobile),
                                activity.getString(R.string.cancel),
                                new DismissMobileDataListener(this),
                                activity.getString(R.string.confirm),
                                new ContinueMobilePlayListener(this,intent,playBean));
                    } else{
                        // Local items, and network items not on mobile data, start the player at
                        // once.
                        intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, playBean);
                        activity.startActivity(intent);
                    }
                }
            }
        }
        
        /**
         * A long press finds the entry the same way a tap does and, if it is found, opens a
         * confirm dialog naming its file. Header rows and unmatched tags return without a dialog.
         */
        @Override
        public void onItemLongClick(RecyclerView.ViewHolder holder) {
            int itemIndex;
            int sectionIndex;
            
            if (holder instanceof PlayerHistoryAdapter.HistoryItemHolder) {
                String itemUri = (String)((PlayerHistoryAdapter.HistoryItemHolder)holder).rootView.getTag(R.id.sectioning_adapter_tag_key_itemIndex);
                String sectionTitle = (String)((PlayerHistoryAdapter.HistoryItemHolder)holder).rootView.getTag(R.id.sectioning_adapter_tag_key_sectionIndex);
                
                boolean foundItem = false;
                // This section search repeats the one in onItemClick, so any change to tag
                // matching has to be made in both.
                for (sectionIndex = 0;sectionIndex < activity.sections.size();sectionIndex++) {
                    if (activity.sections.get(sectionIndex).title.equalsIgnoreCase(sectionTitle)) {
                        foundItem = true;
                        break;
                    }
                }
                if (foundItem) {
                    foundItem = false;
                    for (itemIndex = 0; itemIndex < activity.sections.get(sectionIndex).items.size(); itemIndex++) {
                        if (activity.sections.get(sectionIndex).items.get(itemIndex).playUri.equalsIgnoreCase(itemUri)) {
                            foundItem = true;
                            break;
                        }
                    }
                    if (!foundItem) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
            
            if (itemIndex >= 0 && sectionIndex >= 0) {
                // The indices found now are handed to DeleteHistoryItemListener, which uses them
                // when the user confirms.
                activity.dialog.showTwoButton(activity.getString(R.string.player_history_del_tip, activity.sections.get(sectionIndex).items.get(itemIndex).fileName),
                        activity.getString(R.string.cancel),
                        new DismissDeleteHistoryListener(this),
                        activity.getString(R.string.confirm),
                        new DeleteHistoryItemListener(this,sectionIndex,itemIndex));
            } else {
                return;
            }
        }
    }
