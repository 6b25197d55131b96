// Stand-in for the Umeng share SDK (not served by any registry): the share platforms.
package com.umeng.socialize.b;

public enum f {
    WHATSAPP, LINE, SMS, EMAIL, MORE, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST, LINKEDIN,
    INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
