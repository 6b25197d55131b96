package com.evsatix.player.widget.dialog;

/**
 * Share choices offered from the player: Facebook, Twitter and face-to-face transfer.
 */
public class PlayShareDialog {

    public interface OnShareListener {
        void shareFB();

        void shareTW();

        void shareFTF();
    }
}
