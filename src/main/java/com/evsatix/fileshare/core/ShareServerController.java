package com.evsatix.fileshare.core;

import com.evsatix.player.share.views.transfer.ReceiveManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The receiver's server: listens on a free port and hands each sender's connection to
 * ReceiveManager on a thread of its own.
 */
public class ShareServerController {

  private static ShareServerController instance;

  private ServerSocket serverSocket;

  public static synchronized ShareServerController getInstance() {
    if (instance == null) {
      instance = new ShareServerController();
    }
    return instance;
  }

  public synchronized void start() {
    if (serverSocket != null) {
      return;
    }
    try {
      serverSocket = new ServerSocket(0);
    } catch (IOException e) {
      return;
    }
    final ServerSocket server = serverSocket;
    new Thread(new Runnable() {
      @Override
      public void run() {
        while (!server.isClosed()) {
          try {
            serve(server.accept());
          } catch (IOException e) {
            // closed by stop()
          }
        }
      }
    }, "share-server").start();
  }

  private void serve(final Socket socket) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          ReceiveManager.getInstance().receive(socket);
        } catch (IOException e) {
          // the sender went away; ReceiveManager has reported it
        } finally {
          try {
            socket.close();
          } catch (IOException ignored) {
          }
        }
      }
    }, "share-receive").start();
  }

  /**
   * The port senders reach this server on, or -1 when it is not running.
   */
  public synchronized int getPort() {
    return serverSocket == null ? -1 : serverSocket.getLocalPort();
  }

  public synchronized void stop() {
    if (serverSocket != null) {
      try {
        serverSocket.close();
      } catch (IOException ignored) {
      }
      serverSocket = null;
    }
  }
}
