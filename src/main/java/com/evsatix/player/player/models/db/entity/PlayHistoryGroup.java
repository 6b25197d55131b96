package com.evsatix.player.player.models.db.entity;

import java.util.List;

/**
 * Description: a group of play history records, such as today, yesterday, earlier
 **/
public class PlayHistoryGroup {

    public String title;

    public List<PlayHistoryEntity> items;
}
