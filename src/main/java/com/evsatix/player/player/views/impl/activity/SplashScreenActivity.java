/*
 * Splash screen launched by WelcomeActivity, showing an optional downloaded image. The launching
 * intent supplies a link type and a link. onResume shows a countdown label and posts skipRunnable
 * after SPLASH_DELAY ms on the activity's handler. Tapping the skip label goes to MainActivity,
 * tapping the image opens the link for type 1 or 2, and the back key is swallowed.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.link.LinkRouter;
import com.evsatix.player.widget.immerse.TitleFrameLayout;

import java.io.File;
import java.io.FileInputStream;

public class SplashScreenActivity extends BaseActivity<ActivityContract> implements BaseView {

    static final int SPLASH_DELAY = 1000;
    @BindView(value = R.id.bg_iv)
    ImageView bgIv;

    @BindView(value = R.id.tf_splash_screen)
    TitleFrameLayout tfSplashScreen;

    @BindView(value = R.id.tv_skip)
    TextView tvSkip;

    /**
     * Starts at 3 and is shown on the skip label each time onResume runs.
     */
    Integer countdown = 3;
    boolean clicked = false;
    Handler handler = new Handler();
    /**
     * Built with this activity. onResume and goToMain remove it from the handler before any
     * repost, so those calls leave at most one pending.
     */
    Runnable skipRunnable = new SplashCountdownRunnable(this);
    private String link;
    private int type;

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // type defaults to 1, which openSplashLink treats as a web link; a null link is passed on
        // to LinkRouter unchanged.
        type = getIntent().getIntExtra("type", 1);
        link = getIntent().getStringExtra("link");

    }

    @Override
    protected void initViews() {
        super.initViews();
        Bitmap bitmap = loadSplashBitmap();
        // Without a decodable splash file, the ImageView is left as the layout set it.
        if (bitmap !=null)
        bgIv.setImageBitmap(bitmap);
    }

    /**
     * Decodes filesDir/splash_screen.jpg, the same path WelcomeActivity checks before it launches
     * this screen, as RGB_565, which uses half the memory per pixel of ARGB_8888. It returns null
     * if the file is absent, cannot be decoded or any exception is thrown.
     */
    public Bitmap loadSplashBitmap(){
        Bitmap result = null;
        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;

            String path = this.getFilesDir().getPath() + File.separator + "splash_screen.jpg";

            File file = new File(path);
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    result = BitmapFactory.decodeStream(in, null, options);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the label is refreshed and a new tick replaces any pending one
        // each time the screen comes back.
        showCountdown(countdown);
        handler.removeCallbacks(skipRunnable);
        handler.postDelayed(skipRunnable, SPLASH_DELAY);
    }


    void showCountdown(int countdown){
        // For a countdown of 3, this yields the skip string, a line break and " 3 s".
        String action = String.format(getString(R.string.splash_screen_skip) + "\n %d s", countdown);
        tvSkip.setText(action);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        tvSkip.setOnClickListener(this);
        bgIv.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is not passed to super, so pressing it does not leave the splash screen.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                goToMain();
                break;
            case R.id.bg_iv:
                openSplashLink();
                break;
        }
    }

    final void goToMain(){
        // Pending callbacks are removed first, so skipRunnable cannot fire after the user has
        // already skipped.
        handler.removeCallbacks(skipRunnable);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void openSplashLink(){
        try {
            // Any type other than 1 or 2 ignores the tap, and the countdown carries on.
            if (type == 1) {
                clicked = true;
                LinkRouter.openWebLink(this,link);
                finish();
            } else if (type ==2) {

                clicked = true;
                LinkRouter.openAppLink(this, link);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
