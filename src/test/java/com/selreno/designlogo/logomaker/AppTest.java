package com.selreno.designlogo.logomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import appapi.AppsServer;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Start, home screen, My Creations and the viewer; the helpers act as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Runs the main looper until done holds, for animations and background work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the view; returns the intent that it started, if any. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    /** No apps server runs here, so the fetch fails and the user is told. */
    @Test
    public void homeButtonsWorkWhenTheFetchFailsAndBackAsksBeforeLeaving() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Could not load the apps".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Main2Activity.class.getName(), click(home, R.id.createLogo).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        String link = click(home, R.id.rate).getDataString();
        assertEquals("https://play.google.com/store/apps/details?id=com.selreno.designlogo.logomaker", link);
        assertEquals(link, click(home, R.id.share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.privacy_url), click(home, R.id.privacy).getDataString());
        assertNotNull(home.findViewById(R.id.native_ad_call_to_action));
        home.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void creationsShowTheImagesAndTheViewerSharesAndDeletes() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
        folder.mkdirs();
        int[] noise = new int[1600];
        for (int i = 1; i <= 3; i++) {
            for (int p = 0; p < 1600; p++) {
                noise[p] = p * p * 7919 * i;
            }
            Bitmap.createBitmap(noise, 40, 40, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, i + ".png")));
        }
        new FileOutputStream(new File(folder, "small.png")).close();
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = creations.findViewById(R.id.gridimage);
        assertEquals(3, grid.getChildCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        SingleViewActivity viewer = open(shadowOf(creations).getNextStartedActivity());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.viewPager.setCurrentItem(2);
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
        creations.onResume();
        assertEquals(2, grid.getAdapter().getCount());
        click(creations, R.id.imageBack);
        assertTrue(creations.isFinishing());
    }
}
