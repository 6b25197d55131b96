// Stand-in for the zed account sign-in library (not served by any registry): the same manager
// under its other package; getInstance() gives the one in manager.
package zed.accountlib.com.account;

public class AccountManager extends zed.accountlib.com.manager.AccountManager {
    private AccountManager() {
    }
}
