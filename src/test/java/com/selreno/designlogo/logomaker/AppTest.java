package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appapi.AppsServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static View app(ViewGroup apps, int i, int part) {
        return ((ViewGroup) apps.getChildAt(i)).getChildAt(part);
    }

    /** The start command: the launcher runs the splash to the home screen, drawn to target/home.png. */
    @Test
    public void start() throws Exception {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selreno.designlogo.logomaker"));
        assertTrue(splash instanceof SplashActivity);
        waitFor(splash::isFinishing);
        assertTrue(splash.findViewById(R.id.imagelinear).isShown());
        MainActivity home = open(shadowOf(splash).getNextStartedActivity());
        ViewGroup apps = home.listAppListFooter;
        waitFor(() -> apps.getChildCount() == 3 && ((ImageView) app(apps, 0, 0)).getDrawable() != null
                && ((ImageView) app(apps, 1, 0)).getDrawable() != null && ((ImageView) app(apps, 2, 0)).getDrawable() != null);
        assertEquals("Poster Maker", ((TextView) app(apps, 1, 1)).getText().toString());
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
    public void homeButtonsOpenTheirScreensAndLinks() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Main2Activity.class.getName(), click(home, R.id.createLogo).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        String link = "https://play.google.com/store/apps/details?id=com.selreno.designlogo.logomaker";
        assertEquals(link, ((Intent) click(home, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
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
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
