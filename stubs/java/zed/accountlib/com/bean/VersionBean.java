// Stand-in for the zed account sign-in library (not served by any registry): an app version on
// offer.
package zed.accountlib.com.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private boolean isMust;
    private String versionCode;
    private String versionId;

    public boolean getIsMust() {
        return isMust;
    }

    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
