package com.selreno.designlogo.logomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appapi.AppsServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and home screen, with the apps API stand-in on the proxy port. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = AppsServer.start(Integer.getInteger("http.proxyPort"), new File("stubs/apps.json"));
        MainActivity.appsList.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean icon(ViewGroup apps, int i) {
        return ((ImageView) ((ViewGroup) apps.getChildAt(i)).getChildAt(0)).getDrawable() != null;
    }

    /** The start command: the launcher splash runs its animations, opens home, which is drawn to target/home.png. */
    @Test
    public void start() throws Exception {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.findViewById(R.id.imagelinear).isShown());
        assertTrue(splash.isFinishing());
        MainActivity home = open(shadowOf(splash).getNextStartedActivity());
        ViewGroup apps = home.listAppListFooter;
        waitFor(() -> apps.getChildCount() == 3 && icon(apps, 0) && icon(apps, 1) && icon(apps, 2));
        assertEquals("Poster Maker", ((TextView) ((ViewGroup) apps.getChildAt(1)).getChildAt(1)).getText().toString());
        apps.getChildAt(0).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("photoeditor"));
        View screen = home.getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void homeButtonsAndAd() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Main2Activity.class.getName(), click(home, R.id.createLogo).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        String link = "https://play.google.com/store/apps/details?id=com.selreno.designlogo.logomaker";
        Intent share = click(home, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(link, click(home, R.id.rate).getDataString());
        assertEquals(home.getString(R.string.privacy_url), click(home, R.id.privacy).getDataString());
        assertNotNull(home.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void failedFetchTellsTheUser() throws Exception {
        server.stop(0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Could not load the apps".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, home.listAppListFooter.getChildCount());
        assertNotNull(click(home, R.id.album));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
