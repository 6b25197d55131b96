/*
 * Sending side of the protocol ReceiveManager reads. send opens a socket to the peer's host and
 * port, writes the offer header, and waits for the receiver's boolean answer. It then streams each
 * file through TransferManager.copy and waits for the receiver's final boolean before reporting
 * completion and showing a sent notification. Listeners hear started before the socket is opened
 * and connected once it is, then canceled, error or completed.
 */
package com.evsatix.player.share.views.transfer;

import android.content.Context;

import com.evsatix.fileshare.protocol.model.SharePoint;
import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.widget.notification.SendMintorNotification;
import com.evsatix.player.widget.notification.ShareSendedNotification;
import com.v.player.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.List;

/**
 * Sends files to a receiver's share server: first the offer (sender name, then name, type and size
 * of each file), then, once the receiver accepts, the files' bytes in the same order.
 */
public class SendManager extends TransferManager {

  private static SendManager instance;

  private SendMintorNotification notification;

  public static synchronized SendManager getInstance() {
    if (instance == null) {
      instance = new SendManager();
    }
    return instance;
  }

  /**
   * Blocks until the receiver has stored every file; false when it refused them.
   */
  public boolean send(SharePoint peer, String from, List<File> files, int type) throws IOException {
    String addr = peer.getName();
    int count = files.size();
    showNotification();
    fireStarted(addr, count);
    try (Socket socket = new Socket(peer.getHost(), peer.getPort())) {
      DataOutputStream out = new DataOutputStream(socket.getOutputStream());
      DataInputStream in = new DataInputStream(socket.getInputStream());
      fireConnected(addr, count);
      out.writeUTF(from);
      out.writeInt(count);
      for (File file : files) {
        out.writeUTF(file.getName());
        // Every file is sent with the same type, so one call carries files of a single kind; the
        // receiver rejects types outside 1 to 4.
        out.writeInt(type);
        // The receiver reads exactly this many bytes for the file, so the size in the header and
        // the length copy sends must agree; both come from file.length().
        out.writeLong(file.length());
      }
      out.flush();
      if (!in.readBoolean()) {
        fireCanceled(addr, count);
        return false;
      }
      for (int i = 0; i < count; i++) {
        File file = files.get(i);
        try (InputStream input = new FileInputStream(file)) {
          copy(input, out, file.length(), addr, count - i);
        }
      }
      // Waits for the receiver to confirm that every file is stored. Its value is not checked, but
      // a connection closed early makes readBoolean throw EOFException, which is reported as an
      // error.
      in.readBoolean();
    } catch (IOException e) {
      fireError(addr, count);
      throw e;
    }
    fireCompleted(addr);
    Context context = AppContextHolder.getContext();
    new ShareSendedNotification(context.getString(R.string.share_sended_title),
        context.getString(R.string.share_sended_content, count, addr)).show();
    return true;
  }

  /**
   * Synchronized so concurrent sends build only one progress notification.
   */
  private synchronized void showNotification() {
    if (notification == null) {
      notification = new SendMintorNotification();
    }
    notification.show();
  }
}
