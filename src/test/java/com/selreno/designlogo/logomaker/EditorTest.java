package com.selreno.designlogo.logomaker;

import static com.selreno.designlogo.logomaker.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.DrawableSticker;
import com.Sticker;
import com.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logo editor, driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    Main2Activity editor;
    int[] colors;
    File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");

    /** A gallery answering a pick with its one 60x40 image. */
    public static class Gallery extends ContentProvider {
        static File image;

        public boolean onCreate() {
            return true;
        }

        public MatrixCursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) {
            return "image/png";
        }

        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void open() {
        editor = Robolectric.buildActivity(Main2Activity.class).setup().get();
        colors = editor.getResources().getIntArray(R.array.colors);
    }

    void click(int id) {
        Ui.click(editor, id);
    }

    static void tap(RecyclerView list, int position) {
        assertEquals(View.VISIBLE, list.getVisibility());
        list.getChildAt(position).performClick();
    }

    Dialog addText(String text) {
        click(R.id.add_Text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
        return dialog;
    }

    static Sticker current() {
        return Main2Activity.stickerView.getCurrentSticker();
    }

    static List<Sticker> stickers() {
        return Main2Activity.stickerView.stickers;
    }

    void pickFromGallery(int button) throws Exception {
        Gallery.image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.image)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        click(button);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
    }

    boolean touch(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        return Main2Activity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Whether the drawn canvas has a pixel of exactly this colour. */
    boolean shows(int color) {
        View canvas = Main2Activity.saveLayout;
        Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shot));
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                if (shot.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void addsTextsAndRefusesAnEmptyOne() {
        assertTrue(addText("").isShowing());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertFalse(addText("Hello").isShowing());
        addText("World");
        assertEquals(2, stickers().size());
        assertEquals("World", ((TextSticker) current()).text);
        assertEquals(View.VISIBLE, Main2Activity.textOptionsLayout.getVisibility());
    }

    @Test
    public void stylesTheTextAndCancelRemovesIt() {
        addText("Logo");
        TextSticker text = (TextSticker) current();
        click(R.id.txfont);
        tap(Main2Activity.fontsList, 2);
        assertNotNull(text.paint.getTypeface());
        click(R.id.txcolor);
        assertEquals(View.GONE, Main2Activity.fontsList.getVisibility());
        tap(Main2Activity.fontColorsList, 2);
        assertTrue(shows(colors[2]));
        click(R.id.txopa);
        Main2Activity.opacitySeekBar.setProgress(100);
        click(R.id.txshadowcolor);
        tap(Main2Activity.shadowColorsList, 1);
        click(R.id.txshadowradius);
        Main2Activity.shadowSeekBar.setProgress(5);
        click(R.id.txshadowx);
        Main2Activity.shadowDxSeekBar.setProgress(-3);
        click(R.id.txshadowy);
        Main2Activity.shadowDySeekBar.setProgress(4);
        assertArrayEquals(new float[]{100, colors[1], 5, -3, 4},
                new float[]{text.alpha, text.shadowColor, text.shadowRadius, text.shadowDx, text.shadowDy}, 0);
        click(R.id.txgradient);
        tap(Main2Activity.gradientsList, 0);
        assertNotNull(text.paint.getShader());
        click(R.id.btnCancle);
        assertTrue(stickers().isEmpty());
        assertEquals(View.VISIBLE, Main2Activity.editorButtonsLayout.getVisibility());
    }

    @Test
    public void addsLogosShapesAndGalleryImages() throws Exception {
        click(R.id.add_Logo);
        tap(Main2Activity.logosList, 0);
        tap(Main2Activity.logosList, 1);
        click(R.id.shape);
        assertEquals(View.GONE, Main2Activity.logosList.getVisibility());
        tap(Main2Activity.shapesList, 2);
        DrawableSticker shape = (DrawableSticker) current();
        click(R.id.color);
        tap(Main2Activity.colorsList, 2);
        assertTrue(shows(colors[2]));
        Main2Activity.logoOpacitySeekBar.setProgress(80);
        assertEquals(80, shape.drawable.getAlpha());
        pickFromGallery(R.id.logo_gallery);
        assertEquals(60, ((BitmapDrawable) ((DrawableSticker) current()).drawable).getBitmap().getWidth());
        assertEquals(4, stickers().size());
        click(R.id.logo_Cancel);
        assertEquals(3, stickers().size());
        assertEquals(View.VISIBLE, Main2Activity.editorButtonsLayout.getVisibility());
    }

    @Test
    public void setsBackgrounds() throws Exception {
        click(R.id.edit_background);
        tap(Main2Activity.backsList, 1);
        assertTrue(Main2Activity.mainBackView.getDrawable() instanceof BitmapDrawable);
        click(R.id.bgcolor);
        tap(Main2Activity.backColorsList, 2);
        assertEquals(colors[2], ((ColorDrawable) Main2Activity.mainBackView.getDrawable()).getColor());
        pickFromGallery(R.id.bgimg);
        assertEquals(40, ((BitmapDrawable) Main2Activity.mainBackView.getDrawable()).getBitmap().getHeight());
        assertTrue(stickers().isEmpty());
    }

    @Test
    public void touchSelectsDragsAndZooms() {
        addText("One");
        Sticker one = current();
        click(R.id.btnDone);
        click(R.id.add_Logo);
        tap(Main2Activity.logosList, 0);
        click(R.id.logo_Done);
        float[] corners = one.getBorderPoints();
        float x = corners[0] + 5, y = corners[1] + 5, width = corners[2] - corners[0];
        assertTrue(touch(MotionEvent.ACTION_DOWN, x, y));
        assertSame(one, current());
        assertEquals(View.VISIBLE, Main2Activity.textOptionsLayout.getVisibility());
        touch(MotionEvent.ACTION_MOVE, x + 30, y);
        assertEquals(corners[0] + 30, one.getBorderPoints()[0], 0.01);
        touch(MotionEvent.ACTION_POINTER_DOWN | 0x100, x, y, x + 20, y);
        touch(MotionEvent.ACTION_MOVE, x, y, x + 40, y);
        assertEquals(2 * width, one.getBorderPoints()[2] - one.getBorderPoints()[0], 0.01);
        assertTrue(Main2Activity.stickerView.handlesVisible);
        assertFalse(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertNull(current());
        click(R.id.saveLay);
        assertFalse(Main2Activity.stickerView.handlesVisible);
    }

    @Test
    public void saveWritesThePngAndOpensShare() throws Exception {
        addText("Saved");
        editor.findViewById(R.id.save_logo).performClick();
        waitFor(editor::isFinishing);
        assertFalse(Main2Activity.stickerView.handlesVisible);
        File[] saved = folder.listFiles();
        assertEquals(Main2Activity.savedFile, saved[0]);
        assertEquals(Main2Activity.saveLayout.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToApplyTheChanges() throws Exception {
        click(R.id.imageBack);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(editor.isFinishing());
        assertNull(folder.listFiles());
        open();
        editor.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(editor::isFinishing);
        assertEquals(1, folder.listFiles().length);
    }
}
