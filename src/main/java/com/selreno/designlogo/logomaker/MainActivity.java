/*
 * Runs the start screen: five image buttons with their own click listeners, a horizontal list of
 * app items requested through Volley, a native ad, and an exit dialog on back. The app list is a
 * static ArrayList shared by every instance and wrapped by one AppsAdapter; fetchApps queues the
 * request through AppController, with response and error listeners that receive this activity. The
 * two static helpers give code holding a MainActivity access to its adapter and to
 * inflateNativeAd.
 */
package com.selreno.designlogo.logomaker;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AlbumClickListener;
import com.AppItem;
import com.AppsAdapter;
import com.AppsErrorListener;
import com.AppsResponseListener;
import com.BaseActivity;
import com.CreateLogoClickListener;
import com.ExitDialog;
import com.NativeAdLoadListener;
import com.PrivacyClickListener;
import com.RateClickListener;
import com.ShareClickListener;
import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    public RecyclerView listAppListFooter;
    public AppsAdapter mAdapter;
    /**
     * Static, so its contents outlive a single activity instance; the adapter built in onCreate
     * wraps this same list object.
     */
    public static ArrayList<AppItem> appsList = new ArrayList<>();

    public ImageView createLogoButton, albumButton, shareButton, rateButton, privacyButton;

    /**
     * Empty, so addToRequestQueue replaces it with AppController.TAG when tagging the request.
     */
    public String requestTag = "";


    public static AppsAdapter getAdapter(MainActivity activity) {
        return activity.mAdapter;
    }

    public static void showNativeAd(MainActivity activity, NativeAd nativeAd) {
        activity.inflateNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The Audience Network SDK is initialized before loadNativeAd requests an ad.
        AudienceNetworkAds.initialize(this);
        loadNativeAd();

        createLogoButton = (ImageView) findViewById(R.id.createLogo);
        albumButton = (ImageView) findViewById(R.id.album);
        shareButton = (ImageView) findViewById(R.id.share);
        rateButton = (ImageView) findViewById(R.id.rate);
        privacyButton = (ImageView) findViewById(R.id.privacy);

        createLogoButton.setOnClickListener(new CreateLogoClickListener(this));

        albumButton.setOnClickListener(new AlbumClickListener(this));

        shareButton.setOnClickListener(new ShareClickListener(this));

        rateButton.setOnClickListener(new RateClickListener(this));

        privacyButton.setOnClickListener(new PrivacyClickListener(this));

        listAppListFooter = (RecyclerView) findViewById(R.id.listAppListFooter);
        LinearLayoutManager offerLayout = new LinearLayoutManager(this);
        offerLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        listAppListFooter.setLayoutManager(offerLayout);
        // The adapter wraps the static list itself, so changes to appsList appear after a notify
        // call.
        mAdapter = new AppsAdapter(this,appsList);
        listAppListFooter.setAdapter(mAdapter);
        listAppListFooter.setItemAnimator(new DefaultItemAnimator());
        // A list size is never negative, so this test holds on every creation and fetchApps always
        // runs.
        if(appsList.size() >= 0){
            fetchApps();
        }
        else{
            mAdapter.notifyDataSetChanged();
        }

    }

    public final void fetchApps(){
        // No request body is given, so Volley sends a GET; the response and error listeners each
        // get this activity.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("http://api.example/appapi/apps.php", new AppsResponseListener(this), new AppsErrorListener(this));
        // AppController.instance is set in Application.onCreate, which runs before any activity is
        // created.
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,requestTag);
    }

    public final void loadNativeAd() {

        // Placement id from the fb_native string; NativeAdLoadListener receives both this activity
        // and the ad.
        final NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));

        nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAd));

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Fills native_ad_layout from a loaded ad and adds it to native_ad_container. unregisterView
     * first clears any earlier registration of this ad before it is registered with the new views
     * at the end.
     */
    public final void inflateNativeAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with attachToRoot false and added explicitly next, so the returned view is the
        // LinearLayout itself rather than the container.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);

        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared before the AdOptionsView is placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are registered as clickable; the body, social
        // context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onBackPressed() {
        // If the ExitDialog cannot be created or shown, the exception is logged and the default
        // back behavior runs instead, which finishes the activity.
        try {
            ExitDialog dialog = ExitDialog.create(MainActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
            super.onBackPressed();
        }
    }



}
