/*
 * Application class that starts the app differently in each process. onCreate checks whether it is
 * running in the main process or the ":Mini" process, and only the main process runs the full
 * initApp sequence; every process restores the saved language, sets up push and takes the
 * persisted storage URI permission again. Before API 21, attachBaseContext also installs MultiDex,
 * and when the stored dex digest matches it first launches a loading activity and polls. The class
 * keeps process-wide static state (context, session, device id, battery level, singleton) and
 * instance settings that are mirrored to preferences. It also chooses the regional server from the
 * area code and server list, rewriting the shared API base URLs.
 */
package com.evsatix.player;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.support.v4.provider.DocumentFile;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.karumi.dexter.Dexter;
import com.v.player.R;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.common.util.StringUtils;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloaderConfig;
import com.evsatix.downloader.settings.DownloaderSettings;
import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.api.ClientInfoReporter;
import com.evsatix.player.bean.ClientInfo;
import com.evsatix.player.bean.ServerInfoBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.common.Session;
import com.evsatix.player.player.models.base.BasePlayerModel;
import com.evsatix.player.player.models.impl.StartupModel;
import com.evsatix.player.player.models.impl.VersionCheckModel;
import com.evsatix.player.player.util.ReportPanel;
import com.evsatix.player.player.util.VideoTypeDetectThread;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.StorageUtils;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zed.accountlib.com.basemvp.ModelParams;
import zed.accountlib.com.manager.AccountManager;
import zed.accountlib.com.util.StringEncoder;

public class PlayerApplication extends Application {
	/**
	 * Preference key for the classes2.dex SHA1 digest, stored in a preference file named after the
	 * app's versionName, so each version has its own stored value.
	 */
	public static final String DEX_DIGEST_KEY = "dex2-SHA1-Digest";
	/**
	 * A process whose name contains this suffix is treated as the background process rather than
	 * the main one.
	 */
	private static final String MINI_PROCESS_SUFFIX = ":Mini";
	private static Context appContext;

	private static Session session;
	private boolean miniProcessFlag = false; // 是否为后台进程(Mini进程)
	/**
	 * True only when this process's /proc name equals the package name; initApp runs only in that
	 * case.
	 */
	private boolean mainProcessFlag = false;
	public boolean charging = false;
	/**
	 * Filled in by initApp only when READ_PHONE_STATE is granted; otherwise it stays null and
	 * getDeviceId2 returns null.
	 */
	private static String deviceId;
	private static PlayerApplication instance;
	
	private static final String LOG_TAG = "PlayerApplication";
	private static int batteryLevel; // 当前电量
    private String secret;
	private int newVersion;
	private int ignoreVersion;
	private List<ServerInfoBean> serverList;
	private String areaCode;
	private String clientIp;
	private Tracker googleTracker;
	public VideoTypeDetectThread videoTypeDetector;
	/**
	 * Holds -0.5f until initApp loads the saved value, which falls back to 0.75f when nothing is
	 * stored.
	 */
	public float screenBrightness = -0.5f;  // 播放器屏幕亮度

	/**
	 * Poll limit for waitForDexLoad below API 12 (HONEYCOMB_MR1).
	 */
	public static final int TIMEOUT_LONG_MS = 20000;

	/**
	 * Poll limit for waitForDexLoad on API 12 and above.
	 */
	public static final int TIMEOUT_SHORT_MS = 10000;

	private static final String SP_VERSION = "player_sha_version";
	private static final String SP_FIRST_OPEN = "first_open";
	private static final String SP_KEY_NEW_VERSION= "new_version";
	private static final String SP_KEY_IGNORE_VERSION= "ignore_version";
	private static final String SP_KEY_FIRST_OPEN= "first_open_private";

	public static final String ACCOUNT_ACTION = "account_action";

    //最近登录人展示的无网页备选头像
    private static final String SP_NO_LOGIN = "player_sha_nologin";
    private static final String SP_KEY_NOLOGIN_NAME = "nologin_name";
    private static final String SP_KEY_NOLOGIN_HEADIMG = "nologin_headimg";
    /**
     * -1 means "not loaded yet"; getNoLoginHeadImg fills it on first use.
     */
    private int noLoginHeadImg = -1;

	/**
	 * Set by setLanguage or restoreLocale. It stays null, or keeps its previous value, when the
	 * stored index is outside 0 to 7.
	 */
	private Locale locale;

	/**
	 * Gets tracker.用于google统计
	 *
	 * @return the tracker
	 */
	synchronized public Tracker getTracker() {
		if (googleTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			googleTracker = analytics.newTracker(R.xml.global_tracker);
		}
        return googleTracker;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
        if ((!isMiniProcess()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // When the stored digest equals the APK's digest, it starts LoadResActivity and blocks
            // for up to the timeout before installing MultiDex in this process.
            if (isDexDigestMatch(base)) {
                waitForDexLoad(base);
            }
            MultiDex.install(this);
        }
	}

	/**
	 * Throws until onCreate has assigned the instance, so it must not be called from
	 * attachBaseContext or from code that runs before onCreate.
	 */
	public static PlayerApplication getInstance(){
	    if(instance == null){
	        throw new IllegalStateException("app not init...");
        }
        return instance;
    }



	@Override
	public void onCreate() {
		super.onCreate();
		//设置单例
        instance = this;
		appContext = getApplicationContext();
		// checkProcess must run before the flag test; otherwise mainProcessFlag is still false and
		// initApp would never run.
		checkProcess();
		if (mainProcessFlag) {
			initApp();
		}
		// restoreLocale and initPush run in every process, not only in the main one.
		restoreLocale();
		initPush();
        try {
            // Persisted tree URI permissions exist only from KITKAT on.
            // takePersistableUriPermission throws a SecurityException when no grant was persisted,
            // and the catch absorbs it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //获取根路径的Uri
                Uri rootUri = StorageUtils.getRootUri(this);
                if (rootUri != null) {
                    DocumentFile rootDocment = DocumentFile.fromTreeUri(this, rootUri);
                    if (rootDocment != null) {
                        // 获取持久化Uri的读写权限
                        ContentResolver contentResolver = getContentResolver();
                        contentResolver.takePersistableUriPermission(rootUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

	}

	/**
	 * Adds fixed device and package fields to the shared request parameters; sysType is always
	 * "a". If the package lookup fails, appVersion is left out and the other fields are still
	 * sent.
	 */
	private void reportAppInfo() {
		Map<String, String> appInfo = new HashMap<>();
		appInfo.put("sysType", "a");
		appInfo.put("sysVersion", Build.VERSION.RELEASE);
		appInfo.put("channel", com.umeng.b.A.b(this));
		appInfo.put("packagename", getPackageName());

		PackageManager pm = getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = pm.getPackageInfo(getPackageName(), 0);
			appInfo.put("appVersion", String.valueOf(packageInfo.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		ModelParams.getAPI().addParams(appInfo);
        ModelParams.getAPI().setAppType("2");
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Maps an index to a locale: 0 is the system default, 1 is Simplified Chinese, 2 is US
	 * English, and 3 to 7 are Thai, Hindi (India), Indonesian (legacy code "in"), Vietnamese and
	 * Malay. The index is stored even when no case matches. The method does not update resources;
	 * applyLocale does that.
	 */
	public void setLanguage(int languageIndex){
		switch (languageIndex)
		{
			case 0:
				locale = Locale.getDefault();
				break;
			case 1:
				locale = Locale.SIMPLIFIED_CHINESE;
				break;
			case 2:
				locale = Locale.US;
				break;
			case 3:
				locale = new Locale("th","TH");
				break;
			case 4:
				locale = new Locale("hi","IN");
				break;
			case 5:
				locale = new Locale("in","ID");
				break;
			case 6:
                locale = new Locale("vi","VN");
                break;
			case 7:
				locale = new Locale("ms","MY");
				break;

		}
		// Stored under "app_language_" in the "config" file, which restoreLocale reads back at
		// start-up.
		ConfigStore.putInt(PlayerContext.getAppContext(), "config", "app_language_", languageIndex);

	}
	/**
	 * Rebuilds the locale from the stored index using the same table as setLanguage; it neither
	 * writes nor applies anything.
	 */
	public void restoreLocale(){
		int language = ConfigStore.getInt(this, "config", "app_language_");
		switch (language)
		{
			case 0:
				locale = Locale.getDefault();
				break;
			case 1:
				locale = Locale.SIMPLIFIED_CHINESE;
				break;
			case 2:
				locale = Locale.US;
				break;
			case 3:
				locale = new Locale("th","TH");
				break;
			case 4:
				locale = new Locale("hi","IN");
				break;
			case 5:
				locale = new Locale("in","ID");
				break;
			case 6:
				locale = new Locale("vi","VN");
				break;
			case 7:
				locale = new Locale("ms","MY");
				break;

		}

	}
	/**
	 * Init app.
	 */
	private void initApp() {
		appContext = getApplicationContext();
        videoTypeDetector = new VideoTypeDetectThread(appContext);
        // The video type detector thread is started before any other setup.
        videoTypeDetector.start();
		TelephonyManager tm;
		// The device id is read only when the permission is granted, so deviceId stays null
		// otherwise.
		if(PermissionUtils.hasPermission(this,Manifest.permission.READ_PHONE_STATE)) {
			tm = (TelephonyManager) PlayerContext.getAppContext()
					.getSystemService(Context.TELEPHONY_SERVICE);

			deviceId = tm.getDeviceId();
		}

        AutoLayoutConifg.getInstance().useDeviceSize();
        // 初始化视频下载
		initDownloader();
		session = new Session();
		DownloaderSettings.enabled = true;
		// reportAppInfo adds the device fields to the shared parameters before initAccount builds
		// and submits the client info.
		reportAppInfo();
		initAccount();
		loadAreaInfo();
        startModelTask();
        reportVersionCode();
        initAppsFlyer();
        getNoLoginHeadImg();
		Dexter.initialize(appContext);
		AppContextHolder.setContext(getAppContext());
        // Uses the same fallback as resolveDeviceId: the telephony id with permission, otherwise
        // ANDROID_ID.
        AppContextHolder.setDeviceId(resolveDeviceId(getAppContext()));
		ReportPanel.loadReports();
		initEmptyHook();
		com.umeng.b.g_2.d(false);
		registerLocaleReceiver();
		// 设置播放器默认值为0.75
		// 访问Preference
		SharedPreferences perference = getSharedPreferences("config",MODE_PRIVATE);
		// 取出数据
		screenBrightness = perference.getFloat("player_screen_brightness", 0.75f);
	}

	/**
	 * Registers AppLanguageReceiver for system locale changes on the application context.
	 */
	private void registerLocaleReceiver() {
		IntentFilter localeFilter = new IntentFilter();
		localeFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
		registerReceiver(new AppLanguageReceiver(this),localeFilter);

	}

	/**
	 * Without READ_PHONE_STATE only the ANDROID_ID is sent before tracking starts. With the
	 * permission, the telephony device id is added as IMEI data first; the branches are otherwise
	 * the same.
	 */
	private void initAppsFlyer() {
		AppsFlyerLib.getInstance().setGCMProjectNumber(this,getString(R.string.google_gcm_send));
		if(!PermissionUtils.hasPermission(getAppContext(), Manifest.permission.READ_PHONE_STATE)){
			AppsFlyerLib.getInstance().setAndroidIdData(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
			AppsFlyerLib.getInstance().startTracking(this, getString(R.string.apps_flyer_dev_key));
			return;
		}
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		AppsFlyerLib.getInstance().setImeiData(tm.getDeviceId());
		AppsFlyerLib.getInstance().setAndroidIdData(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
		AppsFlyerLib.getInstance().startTracking(this, getString(R.string.apps_flyer_dev_key));
	}

	/**
	 * Configures the push agent with this app's click and action handlers and two callbacks,
	 * passing the device model and manufacturer along with PushTagCallback. It then hands the
	 * agent to PushRegisterTask on a new thread, so registration does not block onCreate.
	 */
	public void initPush() {
		final com.umeng.message.j mPushAgent = com.umeng.message.j.a(this);
		mPushAgent.b("com.zillion.player");
		mPushAgent.a(false);
		CustomNotificationHandler notificationClickHandler = new CustomNotificationHandler(this);
        CustomActionHandler notificationActionHandler = new CustomActionHandler(this);

		mPushAgent.a(notificationClickHandler);
		mPushAgent.b(notificationActionHandler);
		mPushAgent.c().a(new PushEventCallback(this));
		mPushAgent.c().a(new PushTagCallback(PlayerApplication.this),Build.MODEL,Build.MANUFACTURER);
		new Thread(new PushRegisterTask(this,mPushAgent)).start();

	}

	private void startModelTask() {
		StartupModel model = new StartupModel();
		model.load(true);
	}

	private void initEmptyHook() {

	}

	/**
	 * Resolve device id.
	 *
	 * @param context the context
	 * @return java.lang.String
	 */
    public String resolveDeviceId(Context context) {
        String deviceId;
		if(PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm.getDeviceId() != null) {
				deviceId = tm.getDeviceId();
			} else {
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
		}else{
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
        return deviceId;
    }


	/**
	 * Init account.
	 */
	private void initAccount() {
		AccountManager.getInstance().init(getApplicationContext(), 2, "config", "player");
		AccountManager.getInstance().setBaseUrl(ApiEndpoints.fallbackBaseUrl)
				.setLoginListener(new AccountLoginListener(this))
				.setLogoutListener(new AccountLogoutListener(this));
		SharedPreferences version = getApplicationContext().getSharedPreferences(SP_VERSION,Context.MODE_PRIVATE);
		newVersion = version.getInt(SP_KEY_NEW_VERSION,0);
		ignoreVersion = version.getInt(SP_KEY_IGNORE_VERSION,0);
        getNoLoginHeadImg();

		String clientId = ConfigStore.getString(this, "config", "clientId");
		if (StringUtils.isEmpty(clientId)) {
			UUID uuid = UUID.randomUUID();
			// A random UUID without dashes is exactly 32 hex characters, so substring(0,32) keeps
			// all of them. The id is saved once and reused on later launches.
			clientId = uuid.toString().replace("-","").substring(0,32);
			ConfigStore.putString(this, "config", "clientId",clientId);
		}
		ModelParams.getAPI().setClientId(clientId);

		// Client info is built and submitted only after the client id is set on the shared
		// parameters.
		ClientInfo ci = ClientInfoReporter.buildClientInfo(this);
		ClientInfoReporter cir = new ClientInfoReporter();
		cir.submitClientInfo(ci);
	}

	/**
	 * Check process.检查进程
	 */
	private void checkProcess() {
		ActivityManager appManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appPrecesses = appManager.getRunningAppProcesses();
		String processName = getProcessName();
		if (appPrecesses == null || appPrecesses.isEmpty()) {
			return;
		}
		int pid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo appProcess : appPrecesses) {
			if (appProcess.pid == pid) {
				if (appProcess.processName.contains(MINI_PROCESS_SUFFIX)) {
					miniProcessFlag = true;
				} else if (!TextUtils.isEmpty(processName)
						&& processName.equals(getPackageName())) {
					mainProcessFlag = true;
				}
				break;
			}
		}
	}

    /**
     * Runs checkProcess again because attachBaseContext calls this before onCreate has checked the
     * process.
     */
    public boolean isMiniProcess() {
        checkProcess();
        return miniProcessFlag;
    }


    /**
     * Compares, ignoring case, the classes2.dex digest in the APK manifest with the value
     * saveDexDigest stored for the current versionName. A new versionName reads a different
     * preference file, so nothing stored for an older version is reused.
     */
    private boolean isDexDigestMatch(Context context) {
        String sourceDigest = readDexDigest(context);
        String installedDigest = ConfigStore.getString(context
                , getPackageInfo(context).versionName, DEX_DIGEST_KEY);
        return sourceDigest.equalsIgnoreCase(installedDigest);
    }

    /**
     * Falls back to an empty PackageInfo, whose versionName and packageName are then null, instead
     * of throwing.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi;
        PackageManager pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            pi = new PackageInfo();
        }
        return pi;
    }

    /**
     * Opens the installed APK as a JAR and reads the SHA1-Digest attribute of the classes2.dex
     * entry from its manifest. Any failure, including a missing entry or manifest, returns null;
     * the finally block closes the JAR in every case.
     */
    private String readDexDigest(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String sourceDir = appInfo.sourceDir;
        String digest = null;
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(sourceDir);
            java.util.jar.Manifest mf = jarFile.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes attributes = map.get("classes2.dex");
            digest = attributes.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return digest;
    }

    public void saveDexDigest(Context context) {
        // Stored where isDexDigestMatch reads it: the file named after the versionName.
        ConfigStore.putString(context, getPackageInfo(context).versionName, DEX_DIGEST_KEY,
                readDexDigest(context));
    }

    /**
     * Starts LoadResActivity in a new task, which is required when starting from a non-activity
     * context. It then blocks the calling thread, polling every 200 ms while the digest check
     * holds, for at most 10 s, or 20 s below API 12.
     */
    public void waitForDexLoad(Context context) {

        Intent intent = new Intent();
        PackageInfo pi = getPackageInfo(context);
        intent.setComponent(new ComponentName(pi.packageName, LoadResActivity.class.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long time = System.currentTimeMillis();

        long timeout = TIMEOUT_SHORT_MS;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            timeout = TIMEOUT_LONG_MS;
        }
        while (isDexDigestMatch(context) && System.currentTimeMillis() - time < timeout) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化视频下载模块
     */
	private void initDownloader() {
		DownloaderConfig downloaderConfig = new DownloaderConfig.Builder().setMaxDownloadCount(
				ConfigStore.getInt(getApplicationContext(), "config", "candownload_core_num", 3)).build();
		DownloadManager downloader = DownloadManager.getInstance();
		downloader.init(getApplicationContext(), downloaderConfig);
		downloader.start();
	}


	/**
	 * Gets process name.
	 *
	 * @return the process name
	 */
	public static String getProcessName() {
		String procName = null;
		try {
			File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
			BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
			procName = bufferedReader.readLine().trim();
			bufferedReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return procName;
	}

	/**
	 * Gets context.
	 *
	 * @return the context
	 */
	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Gets session.
	 *
	 * @return the session
	 */
	public static Session getSession() {
		return session;
	}

	/**
	 * Gets device id.
	 *
	 * @return the device id
	 */
	public static String getDeviceId2() {
		return deviceId;
	}

	/**
	 * 获取当前电量
	 *
	 * @return battery level
	 */
	public static int getBatteryLevel() {
		return batteryLevel;
	}

	/**
	 * Sets battery level.
	 *
	 * @param level
	 *            the level
	 */
	public static void setBatteryLevel(int level) {
		PlayerApplication.batteryLevel = level;
	}

	public int getNewVersion() {
		return newVersion;
	}

	public void setNewVersion(int newVersion) {
		this.newVersion = newVersion;
		// Updates memory and the SP_VERSION file together, so initAccount reloads the same value
		// on the next launch.
		ConfigStore.putInt(getApplicationContext(),SP_VERSION,SP_KEY_NEW_VERSION,newVersion);
	}

	public int getIgnoreVersion() {
		return ignoreVersion;
	}

	public void setIgnoreVersion(int ignoreVersion) {
		this.ignoreVersion = ignoreVersion;
		ConfigStore.putInt(getApplicationContext(), SP_VERSION, SP_KEY_IGNORE_VERSION, ignoreVersion);
	}

	public String getNoLoginName() {
        return getApplicationContext().getSharedPreferences(SP_NO_LOGIN, Context.MODE_PRIVATE).getString(SP_KEY_NOLOGIN_NAME,"");
	}

    public void setNoLoginName(String name) {
        ConfigStore.putString(getApplicationContext(), SP_NO_LOGIN, SP_KEY_NOLOGIN_NAME, name);
    }

	/**
	 * Checks the in-memory value first, then preferences. If neither has a value, it picks a
	 * random index from 0 to 11 and saves it, so the same avatar is shown on every later launch.
	 */
	public int getNoLoginHeadImg() {
        if (noLoginHeadImg == -1){
            noLoginHeadImg = getApplicationContext().getSharedPreferences(SP_NO_LOGIN, Context.MODE_PRIVATE).getInt(SP_KEY_NOLOGIN_HEADIMG, -1);
            if (noLoginHeadImg == -1){
                Random random = new Random();
                noLoginHeadImg = random.nextInt(12);
                setNoLoginHeadImg(noLoginHeadImg);
            }
        }
	    return noLoginHeadImg;
	}

	public void  setNoLoginHeadImg(int index) {
        noLoginHeadImg = index;
        ConfigStore.putInt(getApplicationContext(), SP_NO_LOGIN, SP_KEY_NOLOGIN_HEADIMG, index);
	}


	/**
	 * Defaults to true until setFirstOpen stores false.
	 */
	public Boolean getFirstOpen() {
		return getApplicationContext().getSharedPreferences(SP_FIRST_OPEN, Context.MODE_PRIVATE).getBoolean(SP_KEY_FIRST_OPEN,true);
	}

	public void  setFirstOpen(Boolean isFirstOpen) {
		ConfigStore.putBoolean(getApplicationContext(), SP_FIRST_OPEN, SP_KEY_FIRST_OPEN, isFirstOpen);
	}

	/**
	 * Gets app secret.
	 *
	 * @return the secret
	 */
	public String getSecret() {
		if (StringUtils.isEmpty(secret)) {
			secret = PreferenceUtils.getString(this, "config", "secret","");
			if (StringUtils.isNotEmpty(secret)) {
				secret = StringEncoder.decode(secret);
			}
		}
		return secret;
	}

    /**
     * Sets app secret.
     *
     * @param secret the secret
     */
    public void setSecret(String secret) {
        this.secret = secret;
        // Only the encoded form is written, which getSecret decodes when it reads it back.
        PreferenceUtils.putString(this, "config", "secret", StringEncoder.encode(secret));
    }

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		if(areaCode == null) areaCode = "";
		this.areaCode = areaCode;
		Map<String,String> map = new HashMap<String, String>();
		map.put("clientareacode",areaCode);
		ModelParams.getAPI().addParams(map);
		// Returns after updating the parameter when there is no server list yet or the code is
		// empty; updateServerList applies the match later in that case.
		if(serverList == null || serverList.size() <= 0 || !StringUtils.isNotEmpty(areaCode)) return;
		for (ServerInfoBean serverInfoBean:serverList){
			if(serverInfoBean.getAreaCode().equals(areaCode)){
				if(StringUtils.isNotEmpty(serverInfoBean.getServerAddress())){
					String address = serverInfoBean.getServerAddress();
					if(!address.startsWith("http://") && !address.startsWith("https://")){
						address = "http://" + address;
					}
					if(!address.endsWith("/")){
						address += "/";
					}
					ApiEndpoints.primaryBaseUrl = address;
					ApiEndpoints.fallbackBaseUrl = ApiEndpoints.primaryBaseUrl;
					AccountManager.getInstance().setBaseUrl(ApiEndpoints.fallbackBaseUrl);
					ApiEndpoints.secondaryBaseUrl = ApiEndpoints.primaryBaseUrl;
					break;
				}
			}
		}


	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		// A null IP is stored as "" so the "clientip" parameter is never null.
		this.clientIp = clientIp == null ? "" : clientIp;
		Map<String,String> map = new HashMap<String, String>();
		map.put("clientip",this.clientIp);
		ModelParams.getAPI().addParams(map);
	}

	public long getAppTime(){
		return PreferenceUtils.getLong(this, "config", "app_time_key",0L);
	}

	/**
	 * Starts the asynchronous area lookup, then at once seeds the area code and IP from the saved
	 * values, so requests carry the last known values until AreaInfoCallback calls the setters.
	 * Fields are assigned directly here, so no server switch happens at this point.
	 */
	public void loadAreaInfo(){
		BasePlayerModel model = new BasePlayerModel();
		model.selectKeyword(new AreaInfoCallback(this));
        clientIp = PreferenceUtils.getString(this, "config", "app_area_ip","");
        areaCode = PreferenceUtils.getString(this,"config","app_area", "");

        if(areaCode == null) areaCode = "";
		if(clientIp == null) clientIp = "";
        Map<String,String> map = new HashMap<String, String>();
        map.put("clientareacode",areaCode);
		map.put("clientip",clientIp);
		ModelParams.getAPI().addParams(map);


	}

	/**
	 * A null or empty list is ignored and the previous list is kept. Otherwise the same area match
	 * as setAreaCode is applied, so whichever of the two runs later decides the base URL.
	 */
	public void updateServerList(List<ServerInfoBean> bean){
		if(bean == null || bean.size() <= 0) return;
		this.serverList = bean;
		if(!StringUtils.isNotEmpty(areaCode)) return;
		for (ServerInfoBean serverInfoBean:serverList){
			if(serverInfoBean.getAreaCode().equals(areaCode)){
				if(StringUtils.isNotEmpty(serverInfoBean.getServerAddress())){
					String address = serverInfoBean.getServerAddress();
					if(!address.startsWith("http://") && !address.startsWith("https://")){
						address = "http://" + address;
					}
					if(!address.endsWith("/")){
						address = address + "/";
					}
					ApiEndpoints.primaryBaseUrl = address;
					ApiEndpoints.fallbackBaseUrl = ApiEndpoints.primaryBaseUrl;
					AccountManager.getInstance().setBaseUrl(ApiEndpoints.fallbackBaseUrl);
					ApiEndpoints.secondaryBaseUrl = ApiEndpoints.primaryBaseUrl;
					break;
				}
			}
		}


	}

    /**
     * The version check subscribes on the io scheduler and delivers to ReviewStatusSubscriber on
     * the main thread. If reading the package info fails, the check is skipped.
     */
    private void reportVersionCode(){
        int versionCode = 0;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionCode = packageInfo.versionCode;
            new VersionCheckModel().check(versionCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ReviewStatusSubscriber(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

	public void setReviewStatus(int reviewStatus){
		PreferenceUtils.putInt(this, "config", "whole_key", reviewStatus);
	}

	/**
	 * Scans the installed packages in a linear pass; returns false when the list is null or has no
	 * exact name match.
	 */
	public static boolean isPackageInstalled(Context ctx, String packageName){
		boolean result = false;

		final PackageManager packageManager = ctx.getPackageManager();
		List<PackageInfo> infos = packageManager.getInstalledPackages(0);
		if(infos != null){
			for (int i = 0; i < infos.size(); i++){
				String name = infos.get(i).packageName;
				if(name.equals(packageName)){
					result = true;
					break;
				}
			}
		}
		return result;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Locale newLocale = getResources().getConfiguration().locale;
		if (newLocale != getLocale()) {
			applyLocale(getLocale());
		}
	}
	/**
	 * Changes the current Configuration in place and pushes it with updateConfiguration, but only
	 * when the reference differs from the current locale.
	 */
	public void applyLocale(Locale locale) {
		Resources resources = getResources();
		Configuration conf = resources.getConfiguration();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		if (locale != conf.locale) {
			conf.locale = locale;
			resources.updateConfiguration(conf, metrics);
		}
	}

}
