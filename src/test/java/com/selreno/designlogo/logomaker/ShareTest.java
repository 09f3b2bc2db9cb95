package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share screen, opened by saving a logo in the editor. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    ShareActivity share;

    @Before
    public void saveALogo() throws Exception {
        Main2Activity editor = Robolectric.buildActivity(Main2Activity.class).setup().get();
        editor.findViewById(R.id.save_logo).performClick();
        waitFor(editor::isFinishing);
        share = Robolectric.buildActivity(ShareActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsThePreviewAndSharesTheSavedLogo() throws Exception {
        BitmapDrawable preview = (BitmapDrawable) share.previewImage.getDrawable();
        assertEquals(Main2Activity.saveLayout.getWidth(), preview.getBitmap().getWidth());
        assertNull(click(share, R.id.whatsapp));
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "image/png");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(whatsapp, send);
        Intent sent = click(share, R.id.whatsapp);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Uri.fromFile(Main2Activity.savedFile), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(click(share, R.id.insta));
        Intent more = click(share, R.id.more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(Main2Activity.savedFile), more.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeClearsTheStackAndBackLeaves() {
        Intent home = click(share, R.id.imagehome);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        click(share, R.id.imageBack);
        assertTrue(share.isFinishing());
    }
}
