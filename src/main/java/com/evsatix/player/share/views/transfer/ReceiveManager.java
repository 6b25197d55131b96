/*
 * Receiving side of the share protocol that SendManager writes. receive reads the offer header
 * from the socket, hands an Offer to the registered listener and blocks until that listener calls
 * answer or the wait runs out, then writes the decision back. On acceptance it copies each file's
 * bytes in offer order into the folder of its type and announces each stored file through the
 * notification. It then writes a final true so the sender knows all files are stored. Progress and
 * outcome reach the TransferListeners kept by TransferManager.
 */
package com.evsatix.player.share.views.transfer;

import android.os.Environment;

import com.evsatix.player.widget.notification.ReceiveMintorNotification;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Receives what a sender offers: asks the offer listener whether to accept, then stores each file
 * in the folder of its type under Downloads/share. With no listener, offers are refused.
 */
public class ReceiveManager extends TransferManager {

  public static final int TYPE_VIDEO = 1;
  public static final int TYPE_IMAGE = 2;
  public static final int TYPE_MUSIC = 3;
  public static final int TYPE_APP = 4;

  /**
   * Indexed by the TYPE_ constants, so index 0 has no folder; receive rejects types outside 1 to 4
   * before any folder is looked up.
   */
  private static final String[] TYPE_DIRS = {null, "videos", "images", "musics", "apps"};

  /**
   * Seconds awaitAnswer waits for the listener's decision; an offer left unanswered by then is
   * refused.
   */
  private static final long ANSWER_TIMEOUT = 60;

  public interface OfferListener {
    void onOffer(Offer offer);
  }

  /**
   * Files a sender wants to send; answer() lets the waiting transfer go on or ends it.
   */
  public static class Offer {
    private final String sender;
    private final int count;
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile boolean accepted;

    Offer(String sender, int count) {
      this.sender = sender;
      this.count = count;
    }

    public String getSender() {
      return sender;
    }

    public int getCount() {
      return count;
    }

    public void answer(boolean accept) {
      accepted = accept;
      answered.countDown();
    }

    boolean awaitAnswer() throws IOException {
      try {
        // Both a timeout and answer(false) give false. If answer already ran before the wait
        // began, for example inside onOffer, await returns at once.
        return answered.await(ANSWER_TIMEOUT, TimeUnit.SECONDS) && accepted;
      } catch (InterruptedException e) {
        throw new IOException(e);
      }
    }
  }

  private static ReceiveManager instance;

  private volatile OfferListener offerListener;

  private ReceiveMintorNotification notification;

  public static synchronized ReceiveManager getInstance() {
    if (instance == null) {
      instance = new ReceiveManager();
    }
    return instance;
  }

  public void setOfferListener(OfferListener offerListener) {
    this.offerListener = offerListener;
  }

  public static File getReceiveDir(int type) {
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "share/" + TYPE_DIRS[type]);
    dir.mkdirs();
    return dir;
  }

  /**
   * Serves one sender's connection, called by the share server.
   */
  public void receive(Socket socket) throws IOException {
    DataInputStream in = new DataInputStream(socket.getInputStream());
    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
    String from = in.readUTF();
    int count = in.readInt();
    String[] names = new String[count];
    int[] types = new int[count];
    long[] sizes = new long[count];
    for (int i = 0; i < count; i++) {
      // Keeps only the last path element of each offered name, so any folder part the sender
      // includes does not decide where the file lands.
      names[i] = new File(in.readUTF()).getName();
      types[i] = in.readInt();
      sizes[i] = in.readLong();
      if (types[i] < TYPE_VIDEO || types[i] > TYPE_APP) {
        throw new IOException("unknown file type " + types[i]);
      }
    }
    Offer offer = new Offer(from, count);
    // Reads the volatile field once, so the null check and the call use the same listener even if
    // setOfferListener runs meanwhile.
    OfferListener listener = offerListener;
    if (listener != null) {
      listener.onOffer(offer);
    }
    // With no listener the offer is refused at once, without waiting for the timeout.
    boolean accepted = listener != null && offer.awaitAnswer();
    out.writeBoolean(accepted);
    out.flush();
    if (!accepted) {
      fireCanceled(from, count);
      return;
    }
    showNotification();
    fireStarted(from, count);
    try {
      for (int i = 0; i < count; i++) {
        File file = new File(getReceiveDir(types[i]), names[i]);
        // On a name clash the existing file is kept, and the new one gets the current time in
        // milliseconds and an underscore as a prefix.
        if (file.exists()) {
          file = new File(file.getParentFile(), System.currentTimeMillis() + "_" + names[i]);
        }
        try (OutputStream output = new FileOutputStream(file)) {
          // Copies exactly the offered size from the shared stream, so the next file's bytes start
          // right after. pending counts this file and those after it, giving 3, 2, 1 for three
          // files.
          copy(in, output, sizes[i], from, count - i);
        }
        // showNotification ran before this loop, so notification is set here.
        notification.sendBroadCast(file.getPath());
      }
      out.writeBoolean(true);
      out.flush();
    } catch (IOException e) {
      fireError(from, count);
      throw e;
    }
    fireCompleted(from);
  }

  /**
   * Synchronized so connections served at the same time create only one notification object.
   */
  private synchronized void showNotification() {
    if (notification == null) {
      notification = new ReceiveMintorNotification();
    }
    notification.show();
  }
}
