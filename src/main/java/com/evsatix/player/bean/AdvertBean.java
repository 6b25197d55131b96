/*
 * Native ad data read from the ad content JSON. fastjson fills title, description, cta and the
 * nested icon by their property names. The InMobiNative object is excluded from parsing and from
 * output, so it must be attached with setInMobiNative after parsing.
 */
package com.evsatix.player.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.inmobi.ads.InMobiNative;

/**
 * Description: native ad, parsed from the ad content json
 **/
public class AdvertBean {

    private String title;
    private String description;
    /**
     * Button text
     */
    private String cta;
    /**
     * Parsed from a nested object, e.g. {"icon":{"url":"..."}} gives an Icon whose url is the
     * given value.
     */
    private Icon icon;
    /**
     * The ad object; not part of json parsing
     */
    @JSONField(serialize = false, deserialize = false)
    private InMobiNative inMobiNative;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public InMobiNative getInMobiNative() {
        return inMobiNative;
    }

    public void setInMobiNative(InMobiNative inMobiNative) {
        this.inMobiNative = inMobiNative;
    }

    /**
     * Static, so it can be created without an enclosing AdvertBean instance when the JSON is
     * parsed.
     */
    public static class Icon {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
