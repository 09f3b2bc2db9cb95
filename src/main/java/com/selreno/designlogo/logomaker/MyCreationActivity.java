/*
 * Builds a grid of the image files saved in a folder named after the app on external storage.
 * scanFolder fills the static imagePaths list, which onCreate and onResume each clear and refill
 * before binding or notifying the grid adapter. The adapter is given that same list object, so
 * refilling it in place and calling notifyDataSetChanged refreshes the grid. SingleViewActivity
 * reads the same static list. onCreate also starts a native banner ad load.
 */
package com.selreno.designlogo.logomaker;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;

import com.CreationGridAdapter;
import com.MyCreationAdListener;
import com.MyCreationBackListener;
import com.MyCreationItemClickListener;
import com.BaseActivity;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends BaseActivity {
    /**
     * Shared with SingleViewActivity; it is only cleared and refilled, never reassigned, so
     * adapters holding it keep seeing the current entries.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static File storageDir;
    public CreationGridAdapter imageAdapter;
    public GridView gridImage;
    public ImageView backButton;
    public ArrayList<String> filePaths = new ArrayList<>();


    /**
     * Appends to imagePaths without clearing it first, so callers clear the list beforehand to
     * avoid duplicate entries.
     */
    public static void scanFolder(File dir) {
        File[] dirs = dir.listFiles();

        // listFiles returns null when the folder does not exist or is not a directory, in which
        // case the list is left unchanged.
        if (dirs != null) {

            // Walking from the last index down adds entries in the reverse of the order listFiles
            // returned them.
            for (int i = dirs.length - 1; i >= 0; --i) {
                String path = dirs[i].toString();
                File file = new File(path);
                Log.d(file.length() + "", file.length() + "");

                // Files of 1024 bytes or less are skipped: a 900-byte file never reaches the list,
                // while a 2048-byte .png does.
                if (file.length() <= 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else {
                    // The test looks for the substring anywhere in the path and is case-sensitive,
                    // so a name ending in .JPG is not matched.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        imagePaths.add(path);
                    }

                }
                System.out.println(path);
            }


        } else {
            System.out.println("Empty Folder");
        }


    }

    public void loadBannerAd() {

        final NativeAdViewAttributes attributes = new NativeAdViewAttributes();
        // The ad placement ID comes from string resources; MyCreationAdListener is given both the
        // attributes and the ad object.
        final NativeBannerAd nativeAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));

        nativeAd.setAdListener(new MyCreationAdListener(this, attributes, nativeAd));

        nativeAd.loadAd();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        backButton = findViewById(R.id.imageBack);

        backButton.setOnClickListener(new MyCreationBackListener(this));

        // The list is static and outlives earlier instances of this activity, so it is emptied
        // before scanning.
        imagePaths.clear();


        storageDir = Environment.getExternalStorageDirectory();
        scanFolder(new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/"));

        gridImage = findViewById(R.id.gridimage);

        imageAdapter = new CreationGridAdapter(MyCreationActivity.this, imagePaths);
        gridImage.setAdapter(imageAdapter);
        gridImage.setOnItemClickListener(new MyCreationItemClickListener(this));

        loadBannerAd();


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // onResume also runs right after onCreate, so the folder is scanned twice on first
            // display; later resumes pick up files deleted in SingleViewActivity.
            imagePaths.clear();
            storageDir = Environment.getExternalStorageDirectory();
            scanFolder(new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/"));
            // The list was changed in place, so the adapter must be told to redraw.
            imageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
