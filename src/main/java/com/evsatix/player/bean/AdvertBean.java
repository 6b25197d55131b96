package com.evsatix.player.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.inmobi.ads.InMobiNative;

/**
 * 描述:原生广告,由广告内容的json解析而来
 **/
public class AdvertBean {

    private String title;
    private String description;
    /**
     * 按钮文字
     */
    private String cta;
    private Icon icon;
    /**
     * 广告对象,不参与json解析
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
