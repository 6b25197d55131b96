/*
 * Handles a tap on a share-board entry by comparing snsPlatform.b with the two custom button keys
 * that ShareHelper adds. The copy-link key puts the target URL on the clipboard and shows a toast.
 * The more key sends the URL as plain text through the system chooser. Any other entry shares the
 * content straight to the given platform, with the helper's result listener.
 */
package com.evsatix.player.player.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.v.player.R;

class ShareBoardClickListener implements ShareBoardlistener {


    ShareBoardClickListener(ShareHelper shareHelper, Activity activity, ShareContent content) {
        super();
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void a(com.umeng.socialize.shareboard.g snsPlatform, com.umeng.socialize.b.f shareMedia) {
        if (snsPlatform.b.equals("umeng_sharebutton_copyurl")) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(android.app.Activity.CLIPBOARD_SERVICE);
            // The full target URL is what gets copied, whether it is the short link or the long
            // fallback.
            clipboard.setText(content.mTargetUrl);
            Toast.makeText(activity, activity.getString(R.string.umeng_sharebutton_copy_success),
                    Toast.LENGTH_LONG).show();
        } else if (snsPlatform.b.equals("umeng_socialize_text_more_key1")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content.mTargetUrl);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent,
                    activity.getResources().getString(R.string.share)));
        } else {
            ShareAction shareAction = new ShareAction(activity);
            // Depends on shareHelper.shareListener being set, which ShareHelper.share does before
            // building this board.
            shareAction.setPlatform(shareMedia).setCallback(shareHelper.shareListener);
            shareAction.setShareContent(content);
            shareAction.share();
        }

    }


    private Activity activity;
    private ShareContent content;
    private final ShareHelper shareHelper;


}
