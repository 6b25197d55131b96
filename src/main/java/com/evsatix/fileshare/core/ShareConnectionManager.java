package com.evsatix.fileshare.core;

import com.evsatix.fileshare.protocol.model.SharePoint;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Brings sender and receiver together. The sender listens on PORT of its hotspot; a receiver that
 * joined the hotspot tells it its name, avatar and the port its share server listens on.
 */
public class ShareConnectionManager {

  public static final int PORT = 18960;

  private static final int CONNECT_TIMEOUT = 5000;

  public interface OnPeerListener {
    void onPeer(SharePoint peer);
  }

  private static ShareConnectionManager instance;

  private SharePoint self;

  private volatile SharePoint peer;

  private ServerSocket serverSocket;

  private volatile OnPeerListener peerListener;

  public static synchronized ShareConnectionManager getInstance() {
    if (instance == null) {
      instance = new ShareConnectionManager();
    }
    return instance;
  }

  /**
   * Receiver side: introduces this device to the sender at the network's gateway.
   */
  public boolean init(int headImg, String name) {
    self = new SharePoint(name, headImg);
    Socket socket = new Socket();
    try {
      socket.connect(new InetSocketAddress(HotSpotManager.getInstance().getGateway(), PORT), CONNECT_TIMEOUT);
      DataOutputStream out = new DataOutputStream(socket.getOutputStream());
      out.writeUTF(name);
      out.writeInt(headImg);
      out.writeInt(ShareServerController.getInstance().getPort());
      out.flush();
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      close(socket);
    }
  }

  /**
   * Sender side: waits for receivers; the last one to introduce itself is the peer files go to.
   */
  public synchronized boolean listen(int headImg, String name) {
    self = new SharePoint(name, headImg);
    if (serverSocket != null) {
      return true;
    }
    try {
      serverSocket = new ServerSocket();
      serverSocket.setReuseAddress(true);
      serverSocket.bind(new InetSocketAddress(PORT));
    } catch (IOException e) {
      close(serverSocket);
      serverSocket = null;
      return false;
    }
    final ServerSocket server = serverSocket;
    new Thread(new Runnable() {
      @Override
      public void run() {
        while (!server.isClosed()) {
          try {
            accept(server.accept());
          } catch (IOException e) {
            // closed by close(), or one receiver failed to introduce itself
          }
        }
      }
    }, "share-connection").start();
    return true;
  }

  private void accept(Socket socket) throws IOException {
    try {
      DataInputStream in = new DataInputStream(socket.getInputStream());
      SharePoint point = new SharePoint(in.readUTF(), in.readInt());
      point.setPort(in.readInt());
      point.setHost(socket.getInetAddress().getHostAddress());
      peer = point;
      OnPeerListener listener = peerListener;
      if (listener != null) {
        listener.onPeer(point);
      }
    } finally {
      close(socket);
    }
  }

  public SharePoint getSelf() {
    return self;
  }

  public SharePoint getPeer() {
    return peer;
  }

  public void setOnPeerListener(OnPeerListener peerListener) {
    this.peerListener = peerListener;
  }

  /**
   * Stops listening and forgets the peer.
   */
  public synchronized void close() {
    close(serverSocket);
    serverSocket = null;
    peer = null;
  }

  private static void close(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }
}
