package com.evsatix.player.common;

import com.v.player.R;

public class AppConstants {

  /** Ids of the users whose videos restricted mode ("whole_key" 0) still shows. */
  public static final String[] APP_KEYS = {"10001", "10002", "10003"};

  /** Avatars a guest can pick, by the index stored as "nologin_headimg". */
  public static final int[] AVATAR_DRAWABLES = {
      R.drawable.pic_default_head_1, R.drawable.pic_default_head_2, R.drawable.pic_default_head_3,
      R.drawable.pic_default_head_4, R.drawable.pic_default_head_5, R.drawable.pic_default_head_6,
      R.drawable.pic_default_head_7, R.drawable.pic_default_head_8, R.drawable.pic_default_head_9,
      R.drawable.pic_default_head_10, R.drawable.pic_default_head_11, R.drawable.pic_default_head_12
  };
}
