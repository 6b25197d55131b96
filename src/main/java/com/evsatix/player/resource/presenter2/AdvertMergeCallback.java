/*
 * Merges fetched adverts into a user space list and emits the result. Once the ads arrive, it
 * inserts up to adCount of them as advert entries into the shared items list. It then passes a
 * successful UserSpaceResultBean to the waiting subscriber, and it does so even when no ads came
 * back.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.advert.AdvertCache;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceResultBean;

import java.util.List;

import rx.Subscriber;

class AdvertMergeCallback implements AdvertCache.AdvertCallback {

    final int adCount;

    final List items;

    final Subscriber subscriber;

    final UserSpaceObservable parent;

    AdvertMergeCallback(UserSpaceObservable parent, int adCount, List items, Subscriber subscriber) {
        this.parent = parent;
        this.adCount = adCount;
        this.items = items;
        this.subscriber = subscriber;
    }


    @Override
    public void onAdsLoaded(List<AdvertBean> advertBeanList) {
        if (advertBeanList != null && advertBeanList.size() > 0) {
            for (int i = 0; i < adCount; i++) {

                // Slots sit 11 apart. For i = 0, 1 and 2 the positions are 10, 21 and 32, so each
                // ad follows ten entries, counting the ads already inserted.
                int pos = (i + 1) * 10 + i;
                if (advertBeanList.size() <= i) {
                    break;
                }

                AdvertBean adInfoBean = advertBeanList.get(i);
                // A position past the end appends the ad instead, which keeps add(pos) inside the
                // list's range.
                if (pos >= items.size()) {
                    items.add(new UserSpaceBean(UserSpaceBean.TYPE_ABVERT, adInfoBean));
                } else {
                    items.add(pos, new UserSpaceBean(UserSpaceBean.TYPE_ABVERT, adInfoBean));
                }

            }
        }
        subscriber.onNext(new UserSpaceResultBean(true, items));

    }
}
