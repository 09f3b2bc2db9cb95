/*
 * Pages through saved images one at a time, backed by the static MyCreationActivity.imagePaths and
 * starting at the index passed in the intent extra "id". The static helpers take the activity as
 * an argument, so the listener objects built with it can reach the pager, the adapter, the delete
 * dialog and deleteImage. deleteImage removes the file and, if that succeeds, its list entry,
 * closes the screen, and broadcasts a media scan.
 */
package com.selreno.designlogo.logomaker;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.CreationPagerAdapter;
import com.DeleteCancelListener;
import com.DeleteConfirmListener;
import com.SingleViewBackListener;
import com.SingleViewDeleteListener;
import com.SingleViewPageChangeListener;
import com.SingleViewShareListener;
import com.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class SingleViewActivity extends BaseActivity {

    /**
     * onCreate adds currentPosition as a string, so the first entry is "0" whatever page the pager
     * opens on.
     */
    public ArrayList<String> positionLog = new ArrayList<>();
    public ImageView backButton;
    public RelativeLayout deleteButton, shareButton;
    public ViewPager viewPager;
    public int currentPosition = 0;

    public CreationPagerAdapter pagerAdapter;

    public static ViewPager getViewPager(SingleViewActivity activity) {
        return activity.viewPager;
    }

    public static CreationPagerAdapter getPagerAdapter(SingleViewActivity activity) {
        return activity.pagerAdapter;
    }

    public static void openDeleteDialog(SingleViewActivity activity, int position) {
        activity.showDeleteDialog(position);
    }

    public static void removeImage(SingleViewActivity activity, int position) {
        activity.deleteImage(position);
    }

    //Delete Image
    public final void deleteImage(int position) {
        // An empty list makes this a no-op; otherwise position must lie between 0 and size minus
        // one, or get throws IndexOutOfBoundsException.
        if (MyCreationActivity.imagePaths != null && MyCreationActivity.imagePaths.size() != 0) {
            File file = new File(MyCreationActivity.imagePaths.get(position));

            // The list entry is removed only when File.delete returns true, so if deletion fails
            // the list keeps its entry.
            if (file.delete()) {
                MyCreationActivity.imagePaths.remove(position);
                // With three images, deleting index 0 leaves two, so the adapter is notified and
                // the pager is asked for index 1; with one or none left both steps are skipped.
                if (MyCreationActivity.imagePaths.size() == 0 || MyCreationActivity.imagePaths.size() == 1) {
                } else {
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(position + 1);
                }
                // Closing the screen does not end this method, so the media-scan broadcast below
                // still goes out.
                onBackPressed();
            }


            Intent intent;

            // From KitKat on, apps may not send ACTION_MEDIA_MOUNTED, so only the one file is
            // scanned; older versions rescan the whole storage root instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));

            } else {

                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setData(Uri.parse("file://" + Environment.getExternalStorageDirectory()));

            }

            sendBroadcast(intent);

        }
    }

    //Show Alert Dialogue Before Deleting
    public final void showDeleteDialog(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle("Delete Image");

        dialog.setMessage("Are you sure you want to delete this Image?");

        // The position is captured when the dialog is built and handed to the confirm listener, so
        // the answer applies to the page shown at that time.
        dialog.setPositiveButton("Yes", new DeleteConfirmListener(this, position));

        dialog.setNegativeButton("No", new DeleteCancelListener(this));

        dialog.setIcon(android.R.drawable.ic_dialog_alert);

        // Being cancelable lets back or an outside tap close the dialog without choosing either
        // button.
        dialog.setCancelable(true);

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_view);

        deleteButton = findViewById(R.id.deleteimg);
        shareButton = findViewById(R.id.shareimg);
        viewPager = findViewById(R.id.pager);
        backButton = findViewById(R.id.imageBack);

        backButton.setOnClickListener(new SingleViewBackListener(this));

        deleteButton.setOnClickListener(new SingleViewDeleteListener(this));

        shareButton.setOnClickListener(new SingleViewShareListener(this));


        // getExtras must be non-null; if "id" is missing, getInt returns 0 and the pager opens on
        // the first image.
        int position = getIntent().getExtras().getInt("id");


        // The adapter is handed the shared static list, so entries removed in deleteImage drop out
        // of the pager once it is notified.
        pagerAdapter = new CreationPagerAdapter(SingleViewActivity.this, MyCreationActivity.imagePaths);
        viewPager.setAdapter(pagerAdapter);
        // Set after setAdapter; before that, the pager has no items to move to.
        viewPager.setCurrentItem(position);

        positionLog.add(String.valueOf(currentPosition));


        viewPager.setOnPageChangeListener(new SingleViewPageChangeListener(this));

    }

}
