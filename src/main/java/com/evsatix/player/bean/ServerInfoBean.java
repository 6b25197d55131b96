/*
 * Holds server details, an area code and its area name. Each instance loads the full area list
 * from a string array resource when it is built. setAreaCode then looks the code up in that list
 * to set the area name, so the name is only ever derived, never set directly.
 */
package com.evsatix.player.bean;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.common.PlayerContext;

import java.util.ArrayList;
import java.util.List;

import zed.accountlib.com.bean.AreaCodeBean;

/**
 * 描述:接收服务器返回信息的实体类
 **/

public class ServerInfoBean {


    /**
     * 区号
     */
    private String areaCode;
    /**
     * ip地址
     */
    private String serverAddress;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 区域列表
     */
    private final List<AreaCodeBean> areas;

    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * Builds a new area list for every instance, and needs PlayerContext's application context to
     * be ready when the constructor runs.
     */
    public ServerInfoBean() {
        this.areas = getAreas();
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Each list code is compared with its first character dropped; e.g. a list code "X12" matches
     * areaCode "12". The first match wins. An empty code, or one with no match, leaves areaName at
     * its previous value.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        if (StringUtils.isNotEmpty(areaCode) && areas != null) {
            for (int i = 0; i < areas.size(); i++) {
                String c = areas.get(i).getCode().substring(1);
                if (areaCode.equals(c)) {
                    areaName = areas.get(i).getName();
                    break;
                }
            }
        }
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * 获取区域
     *
     * @return AreaCodeBean
     */
    private List<AreaCodeBean> getAreas() {
        String[] list = PlayerContext.getAppContext().getResources().getStringArray(R.array.country_code_list);
        List<AreaCodeBean> areaCodeBeans = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            String item = list[i];
            // Splits on a literal '*'; an entry without '*' makes it[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] it = item.split("\\*");
            AreaCodeBean areaCodeBean = new AreaCodeBean(it[0], it[1]);
            areaCodeBeans.add(areaCodeBean);
        }
        return areaCodeBeans;
    }
}
