// Stand-in for the zed account sign-in library (not served by any registry): the signed-in user.
package zed.accountlib.com.bean;

import java.io.Serializable;

public class LoginResponseBean implements Serializable {
    private String userId;
    private int loginType;
    private String nickName;
    private String iconUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
