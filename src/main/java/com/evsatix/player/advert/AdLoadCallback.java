/*
 * Receives the outcome of one AdLoadTask request. The single-argument a parses its u's d() value,
 * cast to String, as JSON into an AdvertBean, attaches the u and adds it to AdvertCache; both a
 * overloads count one finished request, and the count reaching the owner's count frees the pool
 * key and reports onLoaded unless finished is already set.
 */
package com.evsatix.player.advert;

import android.util.Log;

import com.inmobi.ads.l;
import com.inmobi.ads.u;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.utils.json.JsonUtils;

class AdLoadCallback implements u.B {
    AdLoadCallback(AdLoadTask owner) {
        this.owner = owner;
    }

    final AdLoadTask owner;

    @Override
    public void a(u inMobiNative, l inMobiAdRequestStatus) {
        Log.d(AdLoadTask.TAG, "Failed to load ad. " + inMobiAdRequestStatus.b());

        // The overload that logs a failure still counts, so a batch of 5 with 2 failures and 3
        // successes finishes on its fifth callback with 3 ads cached.
        ++owner.loadedCount;
        if (owner.loadedCount >= owner.count) {
            AdLoaderPool.getInstance().removeTask(owner.requestKey);
            if ((!owner.finished) && (owner.listener != null)) {
                owner.listener.onLoaded();
                owner.finished = true;
            }
        }
    }

    @Override
    public void a(u inMobiNative) {
        AdvertBean adModel = JsonUtils.fromJson((String)(inMobiNative.d()), AdvertBean.class);
        Log.d(AdLoadTask.TAG, "onAdLoadSucceeded" + inMobiNative.d());
        adModel.setInMobiNative(inMobiNative);

        AdvertCache.getInstance().addAd(adModel);
        ++owner.loadedCount;
        if (owner.loadedCount >= owner.count) {
            AdLoaderPool.getInstance().removeTask(owner.requestKey);
            if (!owner.finished && owner.listener != null) {
                owner.listener.onLoaded();
                owner.finished = true;
            }
        }
    }

    @Override
    public void b(u inMobiNative) {

    }

    @Override
    public void c(u inMobiNative) {

    }

    @Override
    public void d(u inMobiNative) {

    }
}
