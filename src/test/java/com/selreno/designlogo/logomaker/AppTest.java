/*
 * Drives the app's screens end to end under Robolectric: each test builds the real activities,
 * clicks views by id, answers dialogs and checks the intents, toasts, files and sticker state that
 * result. Helpers run the main looper so posted work and background loads finish, and a content
 * provider plays the gallery for image picks. The editor's widgets are static fields of
 * Main2Activity, so tests read them directly once open has built a fresh editor before each test.
 */
package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Main2Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.MatrixCursor;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import appapi.AppsServer;
import com.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Each screen as a user uses it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Rebuilt before each test by open; click(int) and pickFromGallery act on it.
     */
    Main2Activity editor;

    static void idle() {
        // Advances the main looper's clock by 100 ms so delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each advancing 100 ms of looper time and sleeping 20 ms of real time
        // so background threads can post back.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // The next activity the click started, or null if none was.
        return shadowOf(activity).getNextStartedActivity();
    }

    void click(int id) {
        click(editor, id);
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Builds whatever activity class the intent names, passing the intent, and runs it through
        // setup.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static boolean iconShown(ViewGroup apps, int i) {
        // Index 1 of the compound drawables is the top one, where an app's icon is shown.
        return ((TextView) apps.getChildAt(i)).getCompoundDrawables()[1] != null;
    }

    /** The start command: the launcher runs the splash to the home screen, drawn to target/home.png. */
    @Test
    public void start() throws Exception {
        // Serves the apps JSON on the port given by the http.proxyPort property, so the home
        // screen's fetch reaches it.
        HttpServer server = AppsServer.start(Integer.getInteger("http.proxyPort"), new File("stubs/apps.json"));
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selreno.designlogo.logomaker"));
        // The splash finishes only once its animation chain has started the home screen.
        waitFor(splash::isFinishing);
        MainActivity home = open(shadowOf(splash).getNextStartedActivity());
        ViewGroup apps = home.listAppListFooter;
        // Three apps and all three icons must load before the server stops.
        waitFor(() -> apps.getChildCount() == 3 && iconShown(apps, 0) && iconShown(apps, 1) && iconShown(apps, 2));
        server.stop(0);
        assertEquals("Poster Maker", ((TextView) apps.getChildAt(1)).getText());
        apps.getChildAt(0).performClick();
        // Clicking the first app opens a link whose data string ends in photoeditor.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("photoeditor"));
        View screen = home.getWindow().getDecorView();
        // Captures the decor view at its laid-out size and writes it as a PNG.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        png.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }

    /** No apps server runs here, so the fetch fails. */
    @Test
    public void homeButtonsWorkWhenTheFetchFailsAndBackAsksBeforeLeaving() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no server the home screen reports the failure by toast.
        waitFor(() -> "Could not load the apps".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Main2Activity.class.getName(), click(home, R.id.createLogo).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        String link = click(home, R.id.rate).getDataString();
        assertEquals("https://play.google.com/store/apps/details?id=com.selreno.designlogo.logomaker", link);
        // Share wraps a send intent in a chooser; the inner text must equal the rate link.
        assertEquals(link, click(home, R.id.share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.privacy_url), click(home, R.id.privacy).getDataString());
        assertNotNull(home.findViewById(R.id.native_ad_call_to_action));
        home.onBackPressed();
        // Declining keeps the home screen open; agreeing below finishes it.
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
        for (int i = 1; i <= 3; i++) {
            Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, i + ".png")));
        }
        // An empty file the grid must leave out, so only three items appear.
        new FileOutputStream(new File(folder, "small.png")).close();
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = creations.findViewById(R.id.gridimage);
        assertEquals(3, grid.getChildCount());
        // Opens the second image; the viewer must start on the same index.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        SingleViewActivity viewer = open(shadowOf(creations).getNextStartedActivity());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.viewPager.setCurrentItem(2);
        // imagePaths is indexed like the pager, so item 2 is the file now shown.
        File shown = new File(MyCreationActivity.imagePaths.get(2));
        Intent send = click(viewer, R.id.shareimg).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(shown), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Declining the delete keeps the file; agreeing removes it.
        click(viewer, R.id.deleteimg);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shown.exists());
        click(viewer, R.id.deleteimg);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        // Calling onResume reloads the list after the delete, leaving two images.
        creations.onResume();
        assertEquals(2, grid.getAdapter().getCount());
        click(creations, R.id.imageBack);
        assertTrue(creations.isFinishing());
    }

    /** A gallery answering a pick with the image file. */
    public static class Gallery extends ContentProvider {
        /**
         * The file served for every uri; set before each pick.
         */
        static File image;

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public MatrixCursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            // An empty cursor with the asked columns, so any metadata lookup finds no rows.
            return new MatrixCursor(columns);
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    void pickFromGallery(int button, boolean image) throws Exception {
        Gallery.image = File.createTempFile("pick", ".png");
        // When image is false the file stays empty, giving a pick that cannot decode.
        if (image) Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(Gallery.image));
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        click(button);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
    }

    @Before
    public void open() {
        editor = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    static void tap(RecyclerView list, int position) {
        assertEquals(View.VISIBLE, list.getVisibility());
        // Fails first if the list is hidden, so a tap needs its option panel open.
        list.getChildAt(position).performClick();
    }

    Dialog addText(String text) {
        click(R.id.add_Text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
        return dialog;
    }

    static boolean touch(int action, float... xy) {
        // Coordinates come as x,y pairs, one pair per pointer.
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < at.length; i++) {
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Pointer ids 0 and 1 are listed; only the first count of them are used, one for a single
        // finger.
        return stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.length, new int[]{0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void addsTextsAndRefusesAnEmptyOne() {
        // An empty entry leaves the dialog open and shows a toast.
        assertTrue(addText("").isShowing());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertFalse(addText("Hello").isShowing());
        addText("World");
        // Each OK adds a sticker, and textSticker points at the latest one.
        assertEquals(2, stickerView.stickers.size());
        assertEquals("World", textSticker.text);
        assertEquals(View.VISIBLE, textOptionsLayout.getVisibility());
    }

    @Test
    public void stylesTheTextAndCancelRemovesIt() {
        addText("Logo");
        TextSticker text = textSticker;
        int[] colors = editor.getResources().getIntArray(R.array.colors);
        click(R.id.txfont);
        tap(fontsList, 2);
        assertNotNull(text.paint.getTypeface());
        click(R.id.txcolor);
        tap(fontColorsList, 2);
        click(R.id.txopa);
        opacitySeekBar.setProgress(100);
        click(R.id.txshadowcolor);
        tap(shadowColorsList, 1);
        click(R.id.txshadowradius);
        shadowSeekBar.setProgress(5);
        click(R.id.txshadowx);
        shadowDxSeekBar.setProgress(-3);
        click(R.id.txshadowy);
        shadowDySeekBar.setProgress(4);
        // Seek bar progress reaches the sticker unchanged: 100 alpha, radius 5, offsets -3 and 4,
        // with the picked list colours.
        assertArrayEquals(new float[]{colors[2], 100, colors[1], 5, -3, 4}, new float[]{
                text.paint.getColor(), text.alpha, text.shadowColor, text.shadowRadius, text.shadowDx, text.shadowDy}, 0);
        click(R.id.txgradient);
        tap(gradientsList, 0);
        assertNotNull(text.paint.getShader());
        // Cancel removes the text sticker and brings back the editor buttons.
        click(R.id.btnCancle);
        assertTrue(stickerView.stickers.isEmpty());
        assertEquals(View.VISIBLE, editorButtonsLayout.getVisibility());
    }

    @Test
    public void addsLogosShapesAndGalleryImages() throws Exception {
        click(R.id.add_Logo);
        tap(logosList, 0);
        tap(logosList, 1);
        click(R.id.shape);
        tap(shapesList, 2);
        DrawableSticker shape = (DrawableSticker) stickerView.getCurrentSticker();
        click(R.id.color);
        tap(colorsList, 2);
        assertNotNull(shape.drawable.getColorFilter());
        logoOpacitySeekBar.setProgress(80);
        // The logo opacity bar sets the drawable's alpha directly, 80 to 80.
        assertEquals(80, shape.drawable.getAlpha());
        pickFromGallery(R.id.logo_gallery, true);
        // The gallery image keeps its 60 px width.
        assertEquals(60, ((DrawableSticker) stickerView.getCurrentSticker()).getWidth());
        click(R.id.logo_Cancel);
        // Cancel drops only the current sticker, the gallery image, leaving two logos and the
        // shape.
        assertEquals(3, stickerView.stickers.size());
    }

    @Test
    public void setsBackgrounds() throws Exception {
        click(R.id.edit_background);
        tap(backsList, 1);
        assertTrue(mainBackView.getDrawable() instanceof BitmapDrawable);
        click(R.id.bgcolor);
        tap(backColorsList, 2);
        pickFromGallery(R.id.bgimg, false);
        // An undecodable pick leaves the colour background in place.
        assertTrue(mainBackView.getDrawable() instanceof ColorDrawable);
        pickFromGallery(R.id.bgimg, true);
        // A real pick replaces it with the 40 px tall image.
        assertEquals(40, mainBackView.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void touchSelectsDragsAndZooms() {
        addText("One");
        Sticker one = textSticker;
        click(R.id.btnDone);
        click(R.id.add_Logo);
        tap(logosList, 0);
        float[] corners = one.getBorderPoints();
        // A point 5 px inside the text's top-left corner.
        float x = corners[0] + 5, y = corners[1] + 5;
        assertTrue(touch(MotionEvent.ACTION_DOWN, x, y));
        assertSame(one, stickerView.getCurrentSticker());
        assertEquals(View.VISIBLE, textOptionsLayout.getVisibility());
        touch(MotionEvent.ACTION_MOVE, x + 30, y);
        // A 30 px move shifts the corner by exactly 30.
        assertEquals(corners[0] + 30, one.getBorderPoints()[0], 0.01);
        // Adding 0x100 makes it pointer index 1's down, starting a pinch 20 px apart; the move to
        // 40 px apart must double the width.
        touch(MotionEvent.ACTION_POINTER_DOWN | 0x100, x, y, x + 20, y);
        touch(MotionEvent.ACTION_MOVE, x, y, x + 40, y);
        assertEquals(2 * (corners[2] - corners[0]), one.getBorderPoints()[2] - one.getBorderPoints()[0], 0.01);
        assertTrue(stickerView.handlesVisible);
        // The centre holds the logo, so touching it selects the logo and shows its options.
        touch(MotionEvent.ACTION_DOWN, stickerView.getWidth() / 2, stickerView.getHeight() / 2);
        assertEquals(View.VISIBLE, logoOptionsLayout.getVisibility());
        // Touching empty space returns false, as no sticker is hit.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 1, 1));
        click(R.id.saveLay);
        // Saving hides the handles so they stay out of the image.
        assertFalse(stickerView.handlesVisible);
    }

    @Test
    public void saveWritesThePngWithoutHandlesAndShareSendsIt() throws Exception {
        addText("Saved");
        editor.findViewById(R.id.save_logo).performClick();
        // Waits for the editor to finish after saving.
        waitFor(editor::isFinishing);
        ShareActivity share = open(shadowOf(editor).getNextStartedActivity());
        assertFalse(stickerView.handlesVisible);
        assertEquals("Logo Maker", savedFile.getParentFile().getName());
        // The saved PNG is as wide as saveLayout.
        assertEquals(saveLayout.getWidth(), BitmapFactory.decodeFile(savedFile.getPath()).getWidth());
        assertNotNull(share.previewImage.getDrawable());
        Uri logo = Uri.fromFile(savedFile);
        Intent sent = click(share, R.id.whatsapp);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(logo, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(logo, click(share, R.id.more).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        // From here starting an activity that no app handles throws, so the Instagram share fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(share, R.id.insta));
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        // Home must clear the task.
        assertTrue((click(share, R.id.imagehome).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        click(share, R.id.imageBack);
        assertTrue(share.isFinishing());
    }

    @Test
    public void backAsksToApplyTheChanges() throws Exception {
        // Back asks first; declining leaves without saving, so no folder is made.
        click(R.id.imageBack);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(editor.isFinishing());
        File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
        assertNull(folder.listFiles());
        // A plain file in the folder's place makes the save fail with a toast while the editor
        // stays open.
        folder.createNewFile();
        open();
        editor.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(editor.isFinishing());
        // With that file gone the save succeeds, writes one PNG and finishes the editor.
        folder.delete();
        editor.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(editor::isFinishing);
        assertEquals(1, folder.listFiles().length);
    }
}
