/*
 * Shows each file offer that reaches ReceiveManager as an accept-or-refuse dialog and passes the
 * answer back to that offer. Offers are listened for only once the write permission is held,
 * either at load time or after the runtime grant. waitReceive registers the listener, and
 * waitOffers moves each offer onto the main thread for the dialog. onDestroy ends the subscription
 * and unregisters the listener.
 */
package com.evsatix.player.share.views.impl.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareWaitReceivePresenterImpl;
import com.evsatix.player.share.views.transfer.ReceiveManager;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.v.player.R;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Receiver joined to a sender: asks the user to accept or refuse each offer of files. Received
 * files go to the storage, so they are only taken with the storage permission.
 */
public class ShareWaitReceiveActivity extends BaseActivity<ShareWaitReceivePresenterImpl> {

  /**
   * Request code for the write request; the result handler does not compare it.
   */
  private static final int REQUEST_PERMISSIONS = 1;

  @Inject
  ShareWaitReceivePresenterImpl presenter;

  MoProgressHUD dialog;

  /**
   * Stays null until waitOffers runs, which needs the permission, hence the null check in
   * onDestroy.
   */
  private Subscription offerSubscription;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_share_wait_receive);
  }

  @Override
  protected void initViews() {
    dialog = new MoProgressHUD(this);
  }

  @Override
  protected void loadData() {
    if (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      waitOffers();
    } else {
      // Cancel only hides the dialog and leaves nothing listening; the confirm listener is built
      // from this activity, and the request itself goes through requestPermissions.
      dialog.showTwoButton(getString(R.string.no_write_premission), getString(R.string.cancel),
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
          }, getString(R.string.confirm), new WaitReceiveCancelClickListener(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (offerSubscription != null) {
      offerSubscription.unsubscribe();
    }
    // Cleared even if listening never started; this removes the subscriber that waitReceive left
    // on the singleton.
    ReceiveManager.getInstance().setOfferListener(null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array, as from a cancelled request, counts as a denial and only shows a
    // toast.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      waitOffers();
    } else {
      Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
    }
  }

  void requestPermissions() {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
        REQUEST_PERMISSIONS);
  }

  void waitReceive(final Subscriber<? super ReceiveManager.Offer> subscriber) {
    // Replaces any earlier listener and forwards each offer unchanged; the stream never completes
    // on its own.
    ReceiveManager.getInstance().setOfferListener(new ReceiveManager.OfferListener() {
      @Override
      public void onOffer(ReceiveManager.Offer offer) {
        subscriber.onNext(offer);
      }
    });
  }

  private void waitOffers() {
    // Offers are moved to the main thread before showOffer builds the dialog from them.
    offerSubscription = Observable.create(WaitReceiveSubscribe.create(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1() {
          @Override
          public void call(Object offer) {
            showOffer((ReceiveManager.Offer) offer);
          }
        });
  }

  private void showOffer(final ReceiveManager.Offer offer) {
    // The message is formatted with the sender and the number of files offered; each button hides
    // the dialog and then answers once, false for refuse and true for accept.
    dialog.showTwoButton(getString(R.string.share_receive_offer, offer.getSender(), offer.getCount()),
        getString(R.string.share_refuse), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
            offer.answer(false);
          }
        }, getString(R.string.share_accept), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
            offer.answer(true);
          }
        });
  }
}
