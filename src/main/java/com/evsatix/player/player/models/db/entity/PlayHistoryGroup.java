package com.evsatix.player.player.models.db.entity;

import java.util.List;

/**
 * 描述:一组播放记录,如今天、昨天、更早
 **/
public class PlayHistoryGroup {

    public String title;

    public List<PlayHistoryEntity> items;
}
