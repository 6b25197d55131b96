/*
 * Keeps a static, process-wide list of hot videos, filtered to the new type, and picks up to three
 * of them as recommendations.
 */
package com.evsatix.player.player.util;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.HotVideoBean;

import java.util.ArrayList;
import java.util.List;

public class HotVideoCache {
	public static List<HotVideoBean> hotVideos = new ArrayList<>();
	public static void addNewVideos(List<HotVideoBean> videos){
		for(HotVideoBean hotVideoBean:videos){
			if(HotVideoBean.VIDEO_TYPE_NEW.equals(hotVideoBean.getVideoType())){
				// Duplicates are not filtered, and the list only grows until clear is called.
				hotVideos.add(hotVideoBean);
			}
		}
	}

	public static void clear(){
		hotVideos.clear();
	}

	public static List<HotVideoBean> getRecommendations(String videoId){
		List<HotVideoBean> recommendations = new ArrayList<>();
		int count = 0;
		for (int i=0;i<hotVideos.size();i++) {
			HotVideoBean hotVideoBean = hotVideos.get(i);
			// An empty videoId skips no entry; otherwise the matching video is skipped, so [A, B,
			// C, D] with B gives [A, C, D].
			if(!StringUtils.isNotEmpty(videoId) || !videoId.equals(hotVideoBean.getVideoId())){
				recommendations.add(hotVideoBean);
				count++;
				if(count ==3){
					break;
				}
			}
		}
		return recommendations;
	}
}
