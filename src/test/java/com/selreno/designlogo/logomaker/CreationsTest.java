package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My Creations and the viewer, over three saved images and one small file. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    MyCreationActivity creations;
    GridView grid;

    @Before
    public void saveImages() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
        folder.mkdirs();
        Random random = new Random(1);
        for (int i = 1; i <= 3; i++) {
            Bitmap noise = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            for (int p = 0; p < 1600; p++) {
                noise.setPixel(p % 40, p / 40, random.nextInt());
            }
            try (FileOutputStream out = new FileOutputStream(new File(folder, i + ".png"))) {
                noise.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        new FileOutputStream(new File(folder, "small.png")).close();
        creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        grid = creations.findViewById(R.id.gridimage);
    }

    SingleViewActivity viewer(int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent open = shadowOf(creations).getNextStartedActivity();
        return Robolectric.buildActivity(SingleViewActivity.class, open).setup().get();
    }

    @Test
    public void gridShowsTheImagesAndOpensTheViewerAtTheTappedOne() {
        assertEquals(3, grid.getChildCount());
        assertEquals(1, viewer(1).viewPager.getCurrentItem());
        click(creations, R.id.imageBack);
        assertTrue(creations.isFinishing());
    }

    @Test
    public void viewerSwipesSharesAndDeletesAfterConfirm() {
        SingleViewActivity viewer = viewer(1);
        viewer.viewPager.setCurrentItem(2);
        assertEquals(2, viewer.currentPosition);
        File shown = new File(MyCreationActivity.imagePaths.get(2));
        Intent send = click(viewer, R.id.shareimg).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(shown), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(viewer, R.id.deleteimg);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shown.exists());
        click(viewer, R.id.deleteimg);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertTrue(viewer.isFinishing());
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        assertEquals(2, MyCreationActivity.imagePaths.size());
    }
}
