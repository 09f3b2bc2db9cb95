/*
 * Shares an image file: a click wraps file() as a file Uri in an image/png ACTION_SEND intent,
 * then opens the system chooser, or targets one app directly when a package name is set.
 * Subclasses choose the app through the constructor or the file by overriding file().
 */
package com;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selreno.designlogo.logomaker.Main2Activity;

import java.io.File;

/** Sends the saved logo as a PNG through a chooser. */
public class ShareMoreListener implements View.OnClickListener {

    public Activity activity;
    /**
     * The app to send to directly; null means the chooser is shown instead.
     */
    public String packageName;

    public ShareMoreListener(Activity activity) {
        this(activity, null);
    }

    public ShareMoreListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public File file() {
        return Main2Activity.savedFile;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file()));
        try {
            activity.startActivity(packageName == null ? Intent.createChooser(intent, "Share via") : intent.setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "The app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
