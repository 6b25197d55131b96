// Stand-in for the app's content server (the real one can't be had): the calls of ResourceApi,
// WebApi and PlayerApi, answered from a JSON data file, with follows, plays, downloads, searches,
// visits, reports and short links kept in memory. Replies are {"code", "data"}: "1000" with the
// data as JSON text, "1001" for a missing or bad argument, "1004" for an unknown id.
// Run: java stubs/server/ContentServer.java [port] [data file]   (defaults 8089, stubs/server/content.json)
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ContentServer {

  public static final String DEFAULT_DATA = "stubs/server/content.json";

  static final String OK = "1000";
  static final String BAD_ARGUMENT = "1001";
  static final String UNKNOWN_ID = "1004";

  final HttpServer http;
  final ExecutorService executor;
  final Map<String, Object> data;
  final Set<String> follows = new HashSet<>();
  public final Map<String, Integer> plays = new HashMap<>();
  final Map<String, Integer> downloads = new HashMap<>();
  final Map<String, Integer> searches = new HashMap<>();
  final Map<String, Integer> visits = new HashMap<>();
  final Map<String, String> shortLinks = new LinkedHashMap<>();
  final Map<String, Map<String, String>> clients = new HashMap<>();
  public final List<Map<String, String>> reports = new ArrayList<>();

  public static void main(String[] args) throws IOException {
    ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
        args.length > 1 ? args[1] : DEFAULT_DATA);
    System.out.println("Content server at " + server.baseUrl());
  }

  /** Starts a server on the port (0 = any free one) with the data file at DEFAULT_DATA. */
  public static ContentServer start(int port) throws IOException {
    return start(port, DEFAULT_DATA);
  }

  @SuppressWarnings("unchecked")
  public static ContentServer start(int port, String dataFile) throws IOException {
    String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
    return new ContentServer(port, (Map<String, Object>) new JsonReader(text).value());
  }

  ContentServer(int port, Map<String, Object> data) throws IOException {
    this.data = data;
    for (Map<String, Object> user : list("users")) {
      if (Boolean.TRUE.equals(user.get("followed"))) {
        follows.add(str(user, "uid"));
      }
    }
    for (Map<String, Object> video : list("videos")) {
      plays.put(str(video, "fileId"), num(video, "plays"));
    }
    executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "content-server");
      t.setDaemon(true);
      return t;
    });
    http = HttpServer.create(new InetSocketAddress(port), 0);
    http.setExecutor(executor);
    http.createContext("/", this::handle);
    http.start();
  }

  public int getPort() {
    return http.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://localhost:" + getPort() + "/";
  }

  public void stop() {
    http.stop(0);
    executor.shutdownNow();
  }

  void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().substring(1);
      Map<String, String> p = params(ex);
      String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
      if (path.startsWith("media/")) {
        media(ex, path.substring(6));
      } else if (path.startsWith("img/")) {
        send(ex, 200, "image/png", image(path.substring(4)));
      } else if (path.startsWith("s/")) {
        shortLink(ex, path.substring(2));
      } else {
        Object[] reply;
        synchronized (this) {
          reply = api(path, p, host, ex);
        }
        if (reply == null) {
          send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
          Map<String, Object> result = new LinkedHashMap<>();
          result.put("code", reply[0]);
          result.put("data", reply[1] == null ? null : JsonWriter.write(reply[1]));
          send(ex, 200, "application/json; charset=utf-8", JsonWriter.write(result).getBytes(StandardCharsets.UTF_8));
        }
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  /** {code, data} for an API path, or null for an unknown path. */
  Object[] api(String path, Map<String, String> p, String host, HttpExchange ex) {
    switch (path) {
      case "client/area": return clientArea(ex);
      case "client/info": return clientInfo(p);
      case "server/list": return serverList(host);
      case "account/info": return accountInfo(p, host);
      case "link/short": return shorten(p, host);
      case "app/review": return review(p);
      case "app/update": return update(p);
      case "splash/check": return splash(p, host);
      case "video/hot": return hotVideos(p, host);
      case "video/detail": return videoDetail(p, host);
      case "video/play": return count(p, plays);
      case "video/download": return count(p, downloads);
      case "report/reasons": return ok(list("reports"));
      case "report/submit": return submitReport(p);
      case "search/hotKeywords": return hotKeywords(p);
      case "search/resources": return search(p, host);
      case "user/follow": return follow(p);
      case "user/profile": return profile(p, host);
      case "user/resources": return userResources(p, host);
      case "user/hot": return hotUsers(p, host, false);
      case "user/followed": return hotUsers(p, host, true);
      case "web/sites": return sites(host);
      case "web/visit": return visit(p);
      default: return null;
    }
  }

  Object[] clientArea(HttpExchange ex) {
    String ip = ex.getRemoteAddress().getAddress().getHostAddress();
    String areaCode = String.valueOf(data.get("defaultArea"));
    for (Map<String, Object> area : list("areas")) {
      if (ip.startsWith(str(area, "prefix"))) {
        areaCode = str(area, "areaCode");
        break;
      }
    }
    return ok(map("areaCode", areaCode, "ip", ip));
  }

  /** Each known area is served here, at the address the caller reached. */
  Object[] serverList(String host) {
    List<Object> servers = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    for (Map<String, Object> area : list("areas")) {
      if (seen.add(str(area, "areaCode"))) {
        servers.add(map("areaCode", str(area, "areaCode"), "serverAddress", host));
      }
    }
    return ok(servers);
  }

  Object[] clientInfo(Map<String, String> p) {
    String clientId = p.get("clientId");
    if (blank(clientId)) {
      return fail(BAD_ARGUMENT);
    }
    clients.put(clientId, p);
    return ok(map("clientId", clientId, "clients", clients.size()));
  }

  Object[] accountInfo(Map<String, String> p, String host) {
    String uid = p.get("uid");
    if (blank(uid)) {
      return fail(BAD_ARGUMENT);
    }
    Map<String, Object> user = find("users", "uid", uid);
    return ok(map("userId", uid, "nickName", user == null ? "" : str(user, "userName"),
        "iconUrl", user == null ? "" : host + "img/" + uid + ".png", "followCount", follows.size()));
  }

  Object[] shorten(Map<String, String> p, String host) {
    String url = p.get("url");
    if (blank(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
      return fail(BAD_ARGUMENT);
    }
    String code = null;
    for (Map.Entry<String, String> link : shortLinks.entrySet()) {
      if (link.getValue().equals(url)) {
        code = link.getKey();
      }
    }
    if (code == null) {
      code = Integer.toString(shortLinks.size() + 1296, 36);
      shortLinks.put(code, url);
    }
    return ok(map("id", host + "s/" + code));
  }

  void shortLink(HttpExchange ex, String code) throws IOException {
    String url;
    synchronized (this) {
      url = shortLinks.get(code);
    }
    if (url == null) {
      send(ex, 404, "text/plain", "unknown link".getBytes(StandardCharsets.UTF_8));
    } else {
      ex.getResponseHeaders().set("Location", url);
      send(ex, 302, "text/plain", new byte[0]);
    }
  }

  @SuppressWarnings("unchecked")
  Object[] review(Map<String, String> p) {
    int versionCode = intParam(p, "versionCode", 0);
    if (versionCode <= 0) {
      return fail(BAD_ARGUMENT);
    }
    List<Object> inReview = (List<Object>) ((Map<String, Object>) data.get("versions")).get("inReview");
    return ok(map("reviewStatus", inReview.contains((long) versionCode) ? 0 : 1));
  }

  @SuppressWarnings("unchecked")
  Object[] update(Map<String, String> p) {
    int versionCode = intParam(p, "versionCode", 0);
    if (versionCode <= 0) {
      return fail(BAD_ARGUMENT);
    }
    Map<String, Object> versions = (Map<String, Object>) data.get("versions");
    int latest = num(versions, "latestCode");
    if (latest <= versionCode) {
      return ok(null);
    }
    return ok(map("versionCode", String.valueOf(latest), "versionId", str(versions, "latestId"),
        "isMust", versionCode < num(versions, "minCode")));
  }

  @SuppressWarnings("unchecked")
  Object[] splash(Map<String, String> p, String host) {
    String today = LocalDate.now().toString();
    String areaCode = p.get("areaCode");
    for (Map<String, Object> s : list("splashes")) {
      List<Object> areas = (List<Object>) s.get("areas");
      boolean inArea = areas.isEmpty() || areas.contains(areaCode);
      if (inArea && str(s, "from").compareTo(today) <= 0 && str(s, "to").compareTo(today) >= 0) {
        return ok(map("isShow", 1, "splashScreenBean", map("imgUrl", host + "img/splash_" + str(s, "id") + ".png",
            "linkType", num(s, "linkType"), "link", str(s, "link"))));
      }
    }
    return ok(map("isShow", 0));
  }

  Object[] hotVideos(Map<String, String> p, String host) {
    int page = intParam(p, "page", 1);
    if (page < 1) {
      return fail(BAD_ARGUMENT);
    }
    List<Map<String, Object>> videos = new ArrayList<>(list("videos"));
    videos.sort((a, b) -> plays.get(str(b, "fileId")) - plays.get(str(a, "fileId")));
    List<Object> resources = new ArrayList<>();
    for (Map<String, Object> v : page(videos, page, 10)) {
      Map<String, Object> user = find("users", "uid", str(v, "uid"));
      resources.add(map("dataType", 1, "videoId", str(v, "fileId"), "videoName", str(v, "videoName"),
          "videoIconUrl", host + "img/" + str(v, "fileId") + ".png", "videoType", str(v, "videoType"),
          "videoDuration", num(v, "duration"), "userId", str(user, "uid"), "userName", str(user, "userName"),
          "userIcon", host + "img/" + str(user, "uid") + ".png", "userVideoCount", videosOf(str(user, "uid")),
          "isFollowed", follows.contains(str(user, "uid")) ? 1 : 0));
    }
    return ok(map("resources", resources));
  }

  Object[] videoDetail(Map<String, String> p, String host) {
    Map<String, Object> video = find("videos", "fileId", p.get("fileId"));
    if (video == null) {
      return fail(blank(p.get("fileId")) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    return ok(videoBean(video, intParam(p, "location", 0), host));
  }

  Object[] count(Map<String, String> p, Map<String, Integer> counts) {
    String fileId = p.get("fileId");
    if (find("videos", "fileId", fileId) == null) {
      return fail(blank(fileId) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    Integer n = counts.get(fileId);
    counts.put(fileId, n == null ? 1 : n + 1);
    return ok(map(counts == plays ? "playTimes" : "downloads", counts.get(fileId)));
  }

  Object[] submitReport(Map<String, String> p) {
    String fileId = p.get("fileId");
    String uid = p.get("uid");
    if (!blank(fileId) ? find("videos", "fileId", fileId) == null : find("users", "uid", uid) == null) {
      return fail(blank(fileId) && blank(uid) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    List<String> reasons = new ArrayList<>();
    for (String id : (p.get("reasons") == null ? "" : p.get("reasons")).split(",")) {
      if (!id.trim().isEmpty()) {
        if (!id.trim().equals("0") && find("reports", "reportId", id.trim()) == null) {
          return fail(BAD_ARGUMENT);
        }
        reasons.add(id.trim());
      }
    }
    if (reasons.isEmpty() && blank(p.get("content"))) {
      return fail(BAD_ARGUMENT);
    }
    reports.add(p);
    return ok(map("reportId", String.valueOf(reports.size())));
  }

  @SuppressWarnings("unchecked")
  Object[] hotKeywords(Map<String, String> p) {
    String areaCode = p.get("areaCode");
    if (blank(areaCode)) {
      return fail(BAD_ARGUMENT);
    }
    Map<String, Object> byArea = (Map<String, Object>) data.get("keywords");
    Object words = byArea.containsKey(areaCode) ? byArea.get(areaCode) : byArea.get("default");
    List<Map<String, Object>> keyWords = new ArrayList<>();
    for (Object o : (List<Object>) words) {
      Map<String, Object> w = (Map<String, Object>) o;
      Integer n = searches.get(str(w, "hotKeyWord").toLowerCase());
      keyWords.add(map("hotKeyWord", str(w, "hotKeyWord"), "score", num(w, "score"),
          "sum", num(w, "sum") + (n == null ? 0 : n)));
    }
    keyWords.sort((a, b) -> (int) b.get("score") != (int) a.get("score")
        ? (int) b.get("score") - (int) a.get("score") : (int) b.get("sum") - (int) a.get("sum"));
    return ok(map("keyWords", keyWords));
  }

  Object[] search(Map<String, String> p, String host) {
    String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim().toLowerCase();
    int page = intParam(p, "page", 1);
    int pageSize = Math.min(intParam(p, "pageSize", 20), 50);
    if (keyword.isEmpty() || page < 1 || pageSize < 1) {
      return fail(BAD_ARGUMENT);
    }
    Integer n = searches.get(keyword);
    searches.put(keyword, n == null ? 1 : n + 1);
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> v : list("videos")) {
      if (str(v, "videoName").toLowerCase().contains(keyword) || str(v, "fileName").toLowerCase().contains(keyword)) {
        found.add(v);
      }
    }
    List<Object> resources = new ArrayList<>();
    for (Map<String, Object> v : page(found, page, pageSize)) {
      resources.add(videoBean(v, 1, host));
    }
    return ok(map("resources", resources));
  }

  Object[] follow(Map<String, String> p) {
    String uid = p.get("uid");
    int status = intParam(p, "followStatus", -1);
    if (find("users", "uid", uid) == null) {
      return fail(blank(uid) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    if (status != 0 && status != 1) {
      return fail(BAD_ARGUMENT);
    }
    if (status == 1) {
      follows.add(uid);
    } else {
      follows.remove(uid);
    }
    return ok(map("followed", status, "followersCount", followers(find("users", "uid", uid))));
  }

  Object[] profile(Map<String, String> p, String host) {
    Map<String, Object> user = find("users", "uid", p.get("uid"));
    if (user == null) {
      return fail(blank(p.get("uid")) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    String uid = str(user, "uid");
    return ok(map("userIco", host + "img/" + uid + ".png", "userName", str(user, "userName"), "sign", str(user, "sign"),
        "resourcesCount", String.valueOf(videosOf(uid)), "followersCount", String.valueOf(followers(user)),
        "followed", follows.contains(uid) ? "1" : "0"));
  }

  /** The files, then the folders, directly in a user's space (id = uid) or in a folder (id = folder id). */
  Object[] userResources(Map<String, String> p, String host) {
    String id = p.get("id");
    int page = intParam(p, "page", 1);
    boolean isUser = find("users", "uid", id) != null;
    if (!isUser && find("folders", "fileId", id) == null) {
      return fail(blank(id) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    if (page < 1) {
      return fail(BAD_ARGUMENT);
    }
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> v : list("videos")) {
      if (isUser ? str(v, "uid").equals(id) && str(v, "folderId").isEmpty() : str(v, "folderId").equals(id)) {
        items.add(v);
      }
    }
    for (Map<String, Object> f : list("folders")) {
      if (isUser ? str(f, "uid").equals(id) && str(f, "parentId").isEmpty() : str(f, "parentId").equals(id)) {
        items.add(f);
      }
    }
    List<Object> files = new ArrayList<>();
    List<Object> folders = new ArrayList<>();
    for (Map<String, Object> item : page(items, page, 20)) {
      String fileId = str(item, "fileId");
      if (item.containsKey("folderName")) {
        int count = 0;
        for (Map<String, Object> v : list("videos")) {
          count += str(v, "folderId").equals(fileId) ? 1 : 0;
        }
        for (Map<String, Object> f : list("folders")) {
          count += str(f, "parentId").equals(fileId) ? 1 : 0;
        }
        folders.add(map("fileId", fileId, "folderName", str(item, "folderName"), "fileCount", String.valueOf(count)));
      } else {
        files.add(map("fileId", fileId, "fileName", str(item, "fileName"), "imgUrl", host + "img/" + fileId + ".png",
            "duration", String.valueOf(num(item, "duration"))));
      }
    }
    return ok(map("netDisk", map("files", files, "folders", folders)));
  }

  Object[] hotUsers(Map<String, String> p, String host, boolean followedOnly) {
    int page = intParam(p, "page", 1);
    if (page < 1) {
      return fail(BAD_ARGUMENT);
    }
    List<Map<String, Object>> users = new ArrayList<>();
    for (Map<String, Object> user : list("users")) {
      if (!followedOnly || follows.contains(str(user, "uid"))) {
        users.add(user);
      }
    }
    if (!followedOnly) {
      users.sort((a, b) -> followers(b) - followers(a));
    }
    List<Object> resources = new ArrayList<>();
    for (Map<String, Object> user : page(users, page, 10)) {
      String uid = str(user, "uid");
      resources.add(map("uid", uid, "userName", str(user, "userName"), "userIco", host + "img/" + uid + ".png",
          "sign", str(user, "sign"), "resourcesCount", videosOf(uid), "followersCount", followers(user),
          "followed", follows.contains(uid) ? 1 : 0));
    }
    return ok(map("resources", resources));
  }

  Object[] sites(String host) {
    List<Object> sites = new ArrayList<>();
    for (Map<String, Object> site : list("sites")) {
      sites.add(map("title", str(site, "title"), "url", str(site, "url"),
          "imgUrl", host + "img/site_" + num(site, "sort") + ".png", "sort", num(site, "sort")));
    }
    return ok(map("sites", sites));
  }

  Object[] visit(Map<String, String> p) {
    String url = p.get("url");
    if (find("sites", "url", url) == null) {
      return fail(blank(url) ? BAD_ARGUMENT : UNKNOWN_ID);
    }
    Integer n = visits.get(url);
    visits.put(url, n == null ? 1 : n + 1);
    return ok(map("visits", visits.get(url)));
  }

  Map<String, Object> videoBean(Map<String, Object> v, int location, String host) {
    String fileId = str(v, "fileId");
    Map<String, Object> user = find("users", "uid", str(v, "uid"));
    List<Object> playUrl = new ArrayList<>();
    List<Object> downloadUrl = new ArrayList<>();
    for (int desc = 1; desc <= 2; desc++) {
      String url = host + "media/" + fileId + "_" + desc + ".mp4";
      playUrl.add(map("url", url, "descType", desc));
      downloadUrl.add(map("url", url, "destFileName", str(v, "fileName"), "destFileId", fileId + "_" + desc,
          "frameWidth", desc * 640, "frameHeight", desc * 360, "fileSize", mediaBytes(fileId, desc).length,
          "descType", String.valueOf(desc)));
    }
    return map("fileId", fileId, "fileName", str(v, "fileName"), "videoName", str(v, "videoName"),
        "duration", num(v, "duration"), "imgUrl", host + "img/" + fileId + ".png",
        "littleImgUrl", host + "img/" + fileId + "_s.png", "uid", str(user, "uid"), "userName", str(user, "userName"),
        "userIco", host + "img/" + str(user, "uid") + ".png", "followed", follows.contains(str(user, "uid")) ? "1" : "0",
        "watchReason", str(v, "watchReason"), "dimension", str(v, "dimension"), "location", location,
        "playTimes", plays.get(fileId), "playUrl", playUrl, "downloadUrl", downloadUrl);
  }

  /** Serves the bytes of media/<fileId>_<descType>.mp4, honouring "Range: bytes=N-". */
  void media(HttpExchange ex, String name) throws IOException {
    String[] parts = name.replace(".mp4", "").split("_");
    boolean known;
    synchronized (this) {
      known = parts.length == 2 && find("videos", "fileId", parts[0]) != null && (parts[1].equals("1") || parts[1].equals("2"));
    }
    if (!known) {
      send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    byte[] bytes = mediaBytes(parts[0], Integer.parseInt(parts[1]));
    String range = ex.getRequestHeaders().getFirst("Range");
    int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6).split("-")[0]) : 0;
    if (from > 0 && from < bytes.length) {
      ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
      send(ex, 206, "video/mp4", Arrays.copyOfRange(bytes, from, bytes.length));
    } else {
      send(ex, 200, "video/mp4", bytes);
    }
  }

  /** A small file made for the video: an MP4 "ftyp" box, then a "free" box of bytes drawn from its id. */
  static byte[] mediaBytes(String fileId, int descType) {
    int size = 4096 * descType;
    byte[] bytes = new byte[size];
    byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
        (byte) ((size - 24) >>> 24), (byte) ((size - 24) >>> 16), (byte) ((size - 24) >>> 8), (byte) (size - 24), 'f', 'r', 'e', 'e'};
    System.arraycopy(head, 0, bytes, 0, head.length);
    byte[] id = fileId.getBytes(StandardCharsets.UTF_8);
    for (int i = head.length; i < size; i++) {
      bytes[i] = (byte) (id[i % id.length] + i);
    }
    return bytes;
  }

  /** A 64x64 PNG of one colour drawn from the name. */
  static byte[] image(String name) throws IOException {
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
    for (int y = 0; y < 64; y++) {
      for (int x = 0; x < 64; x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  int followers(Map<String, Object> user) {
    return num(user, "followers") + (follows.contains(str(user, "uid")) ? 1 : 0);
  }

  int videosOf(String uid) {
    int count = 0;
    for (Map<String, Object> v : list("videos")) {
      count += str(v, "uid").equals(uid) ? 1 : 0;
    }
    return count;
  }

  @SuppressWarnings("unchecked")
  List<Map<String, Object>> list(String key) {
    return (List<Map<String, Object>>) (List<?>) data.get(key);
  }

  Map<String, Object> find(String key, String field, String value) {
    for (Map<String, Object> item : list(key)) {
      if (value != null && value.equals(str(item, field))) {
        return item;
      }
    }
    return null;
  }

  static <T> List<T> page(List<T> items, int page, int size) {
    int from = (page - 1) * size;
    return from >= items.size() ? Collections.<T>emptyList() : items.subList(from, Math.min(from + size, items.size()));
  }

  static String str(Map<String, Object> item, String key) {
    Object value = item == null ? null : item.get(key);
    return value == null ? "" : String.valueOf(value);
  }

  static int num(Map<String, Object> item, String key) {
    Object value = item.get(key);
    return value == null ? 0 : ((Number) value).intValue();
  }

  static int intParam(Map<String, String> p, String key, int def) {
    try {
      return p.get(key) == null ? def : Integer.parseInt(p.get(key).trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  static Object[] ok(Object data) {
    return new Object[] {OK, data};
  }

  static Object[] fail(String code) {
    return new Object[] {code, null};
  }

  /** The query parameters and, for a form POST, the body's. */
  static Map<String, String> params(HttpExchange ex) throws IOException {
    Map<String, String> params = new HashMap<>();
    parseForm(ex.getRequestURI().getRawQuery(), params);
    if ("POST".equals(ex.getRequestMethod())) {
      InputStream in = ex.getRequestBody();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) {
        body.write(buffer, 0, n);
      }
      parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), params);
    }
    return params;
  }

  static void parseForm(String form, Map<String, String> params) throws IOException {
    if (form == null || form.isEmpty()) {
      return;
    }
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
  }

  static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    OutputStream out = ex.getResponseBody();
    out.write(body);
    out.close();
  }

  /** Reads JSON into maps, lists, strings, longs, doubles, booleans and nulls. */
  static class JsonReader {
    final String s;
    int i;

    JsonReader(String s) {
      this.s = s;
    }

    Object value() {
      skip();
      char c = s.charAt(i);
      if (c == '{') {
        Map<String, Object> map = new LinkedHashMap<>();
        i++;
        for (skip(); s.charAt(i) != '}'; skip()) {
          String key = (String) value();
          skip();
          i++;
          map.put(key, value());
          skip();
          if (s.charAt(i) == ',') {
            i++;
          }
        }
        i++;
        return map;
      }
      if (c == '[') {
        List<Object> list = new ArrayList<>();
        i++;
        for (skip(); s.charAt(i) != ']'; skip()) {
          list.add(value());
          skip();
          if (s.charAt(i) == ',') {
            i++;
          }
        }
        i++;
        return list;
      }
      if (c == '"') {
        StringBuilder sb = new StringBuilder();
        for (i++; s.charAt(i) != '"'; i++) {
          char ch = s.charAt(i);
          if (ch == '\\') {
            ch = s.charAt(++i);
            if (ch == 'u') {
              ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
              i += 4;
            } else if (ch == 'n') {
              ch = '\n';
            } else if (ch == 't') {
              ch = '\t';
            }
          }
          sb.append(ch);
        }
        i++;
        return sb.toString();
      }
      int start = i;
      while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) {
        i++;
      }
      String word = s.substring(start, i);
      if (word.equals("true") || word.equals("false")) {
        return Boolean.valueOf(word);
      }
      if (word.equals("null")) {
        return null;
      }
      return word.contains(".") ? (Object) Double.valueOf(word) : (Object) Long.valueOf(word);
    }

    void skip() {
      while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
        i++;
      }
    }
  }

  /** Writes maps, lists, strings, numbers, booleans and nulls as JSON text. */
  static class JsonWriter {
    static String write(Object value) {
      StringBuilder sb = new StringBuilder();
      write(value, sb);
      return sb.toString();
    }

    static void write(Object value, StringBuilder sb) {
      if (value instanceof Map) {
        sb.append('{');
        String sep = "";
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
          sb.append(sep);
          write(String.valueOf(e.getKey()), sb);
          sb.append(':');
          write(e.getValue(), sb);
          sep = ",";
        }
        sb.append('}');
      } else if (value instanceof List) {
        sb.append('[');
        String sep = "";
        for (Object item : (List<?>) value) {
          sb.append(sep);
          write(item, sb);
          sep = ",";
        }
        sb.append(']');
      } else if (value instanceof String) {
        sb.append('"');
        for (char c : ((String) value).toCharArray()) {
          if (c == '"' || c == '\\') {
            sb.append('\\').append(c);
          } else if (c < 0x20) {
            sb.append(String.format("\\u%04x", (int) c));
          } else {
            sb.append(c);
          }
        }
        sb.append('"');
      } else {
        sb.append(value);
      }
    }
  }
}
