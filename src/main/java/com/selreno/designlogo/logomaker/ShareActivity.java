/*
 * Shows a preview of the design laid out in Main2Activity and wires the share, back and home
 * buttons to listener objects that receive this activity. The preview is made by drawing
 * Main2Activity's static saveLayout onto a new bitmap, which stays in the screenshot field where
 * those listeners can reach it through the activity. onCreate finds the views, starts the ad load,
 * renders the preview, then attaches the listeners.
 */
package com.selreno.designlogo.logomaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.BaseActivity;
import com.ImageLoader;
import com.ShareAdListener;
import com.ShareBackListener;
import com.ShareFacebookListener;
import com.ShareHomeListener;
import com.ShareInstaListener;
import com.ShareMoreListener;
import com.ShareWhatsappListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

public class ShareActivity extends BaseActivity {

    public ImageView previewImage;
    /**
     * Holds the last rendered preview; it stays null if rendering has thrown on every attempt.
     */
    public Bitmap screenshot;
    public LinearLayout whatsappButton, facebookButton, instaButton, moreButton;
    public ImageView backButton, homeButton;

    /**
     * The bitmap uses ARGB_8888, four bytes per pixel, so a 1000 by 1000 layout takes about 4 MB;
     * a width or height of zero makes createBitmap throw.
     */
    public final Bitmap captureView(int width, int height, View view) {
        // Clear the sticker selection before rendering the layout
        Main2Activity.stickerView.selectedSticker = null;

        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(screenshot);

        // The view draws itself at its current state, so it must already be laid out for the given
        // size to hold its contents.
        view.draw(canvas);

        return screenshot;
    }

    public final void showScreenshot() {
        previewImage = (ImageView) findViewById(R.id.img);

        try {
            // If saveLayout has no size yet, the exception is caught and screenshot keeps its
            // previous value.
            screenshot = captureView(Main2Activity.saveLayout.getWidth(),
                    Main2Activity.saveLayout.getHeight(),
                    Main2Activity.saveLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ImageLoader is given the field, not a local, so it receives whatever the try block left
        // there.
        ImageLoader.with(this).load(screenshot).into(previewImage);
    }

    //Ad Loading
    public void loadBannerAd() {
        final NativeAdViewAttributes attributes = new NativeAdViewAttributes();
        final NativeBannerAd nativeAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        nativeAd.setAdListener(new ShareAdListener(this, attributes, nativeAd));
        nativeAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        whatsappButton = findViewById(R.id.whatsapp);
        facebookButton = findViewById(R.id.facebook);
        instaButton = findViewById(R.id.insta);
        moreButton = findViewById(R.id.more);
        backButton = findViewById(R.id.imageBack);
        homeButton = findViewById(R.id.imagehome);

        loadBannerAd();

        // Runs after all button views are found but before their listeners are set, so the preview
        // exists before any share button can be tapped.
        showScreenshot();

        backButton.setOnClickListener(new ShareBackListener(this));
        homeButton.setOnClickListener(new ShareHomeListener(this));

        whatsappButton.setOnClickListener(new ShareWhatsappListener(this));

        facebookButton.setOnClickListener(new ShareFacebookListener(this));

        instaButton.setOnClickListener(new ShareInstaListener(this));

        moreButton.setOnClickListener(new ShareMoreListener(this));

    }

}
