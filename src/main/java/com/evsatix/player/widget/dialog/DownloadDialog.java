package com.evsatix.player.widget.dialog;

/**
 * Download dialog of the details screen; the screen offers its download choices through
 * MoProgressHUD, so nothing builds this one.
 */
public class DownloadDialog {
}
