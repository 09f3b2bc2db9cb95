package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import appapi.AppsServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, home screen, My Creations and the viewer. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static boolean iconShown(ViewGroup apps, int i) {
        return ((ImageView) ((ViewGroup) apps.getChildAt(i)).getChildAt(0)).getDrawable() != null;
    }

    /** The start command: the launcher runs the splash to the home screen, drawn to target/home.png. */
    @Test
    public void start() throws Exception {
        HttpServer server = AppsServer.start(Integer.getInteger("http.proxyPort"), new File("stubs/apps.json"));
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selreno.designlogo.logomaker"));
        waitFor(splash::isFinishing);
        assertTrue(splash.findViewById(R.id.imagelinear).isShown());
        MainActivity home = open(shadowOf(splash).getNextStartedActivity());
        ViewGroup apps = home.listAppListFooter;
        waitFor(() -> apps.getChildCount() == 3 && iconShown(apps, 0) && iconShown(apps, 1) && iconShown(apps, 2));
        server.stop(0);
        assertEquals("Poster Maker", ((TextView) ((ViewGroup) apps.getChildAt(1)).getChildAt(1)).getText());
        apps.getChildAt(0).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("photoeditor"));
        View screen = home.getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        png.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackAsksBeforeLeaving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Main2Activity.class.getName(), click(home, R.id.createLogo).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        String link = "https://play.google.com/store/apps/details?id=com.selreno.designlogo.logomaker";
        assertEquals(link, click(home, R.id.share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(link, click(home, R.id.rate).getDataString());
        assertEquals(home.getString(R.string.privacy_url), click(home, R.id.privacy).getDataString());
        assertNotNull(home.findViewById(R.id.native_ad_call_to_action));
        home.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    /** No apps server runs here. */
    @Test
    public void failedFetchTellsTheUser() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Could not load the apps".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(click(home, R.id.album));
    }

    @Test
    public void creationsShowTheImagesAndTheViewerSharesAndDeletes() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
        folder.mkdirs();
        for (int i = 1; i <= 3; i++) {
            Bitmap noise = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            for (int p = 0; p < 1600; p++) {
                noise.setPixel(p % 40, p / 40, p * p * 7919 * i);
            }
            noise.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, i + ".png")));
        }
        new FileOutputStream(new File(folder, "small.png")).close();
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = creations.findViewById(R.id.gridimage);
        assertEquals(3, grid.getChildCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        SingleViewActivity viewer = open(shadowOf(creations).getNextStartedActivity());
        assertEquals(1, viewer.viewPager.getCurrentItem());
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
        click(creations, R.id.imageBack);
        assertTrue(creations.isFinishing());
    }
}
