// Stand-in for the InMobi ad SDK (not served by any registry): a video ad.
package com.inmobi.ads;

class VideoAd {
}
