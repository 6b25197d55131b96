// Stand-in for the zed account sign-in library (not served by any registry): a phone area code
// and its area name.
package zed.accountlib.com.bean;

public class AreaCodeBean {
    private final String code;
    private final String name;

    public AreaCodeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
