// Stand-in for the zed account sign-in library (not served by any registry): no sign-in server is
// reached. The state is kept in memory and starts signed out; login(..) and logout() set it and
// call the listeners.
package zed.accountlib.com.manager;

import android.content.Context;

import zed.accountlib.com.bean.LoginResponseBean;

public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private AccountListener loginListener;
    private AccountListener logoutListener;
    private LoginResponseBean user;

    protected AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void init(Context context, int appType, String prefsName, String appName) {
    }

    public AccountManager setBaseUrl(String baseUrl) {
        return this;
    }

    public AccountManager setLoginListener(AccountListener listener) {
        this.loginListener = listener;
        return this;
    }

    public AccountManager setLogoutListener(AccountListener listener) {
        this.logoutListener = listener;
        return this;
    }

    public synchronized void login(LoginResponseBean result) {
        user = result;
        if (loginListener != null) {
            loginListener.onLoginSuccess(result);
        }
    }

    public synchronized void logout() {
        user = null;
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
    }

    public synchronized boolean isLogin() {
        return user != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public synchronized String getUserId() {
        return user == null ? null : user.getUserId();
    }

    public synchronized LoginResponseBean getUserInfo() {
        return user;
    }

    public synchronized int getLoginType() {
        return user == null ? 0 : user.getLoginType();
    }

    public interface AccountListener {
        void onLoginSuccess(LoginResponseBean result);

        void onLogout();
    }
}
