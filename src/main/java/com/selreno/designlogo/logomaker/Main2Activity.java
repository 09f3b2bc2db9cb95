/*
 * Runs the logo editor: a StickerView canvas, a background image view, and rows of option lists
 * and seek bars that are shown or hidden as the user switches tools. initViews binds the views
 * into fields, many of them static, and attaches listener and loader objects that each receive
 * this activity. Gallery picks return through onActivityResult and go either to the background or
 * onto the canvas, chosen by the static pickingBackground flag. SaveImageTask writes a view's
 * rendering to a PNG, records it in savedFile, opens ShareActivity and finishes the editor on
 * success.
 */
package com.selreno.designlogo.logomaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.AddGalleryClickListener;
import com.AddLogoClickListener;
import com.AddShapesClickListener;
import com.AddTextClickListener;
import com.ApplyChangesNoListener;
import com.ApplyChangesYesListener;
import com.BacksDoneClickListener;
import com.BacksLoader;
import com.BaseActivity;
import com.BgColorClickListener;
import com.BgImageClickListener;
import com.CancelClickListener;
import com.ColorClickListener;
import com.DoneClickListener;
import com.DrawableSticker;
import com.EditBackgroundClickListener;
import com.EditorListsManager;
import com.FontOptionClickListener;
import com.GradientClickListener;
import com.ImageBackClickListener;
import com.ImageLoader;
import com.InterstitialLoadListener;
import com.LogoCancelClickListener;
import com.LogoClickListener;
import com.LogoDoneClickListener;
import com.LogoGalleryClickListener;
import com.LogosLoader;
import com.NativeBannerLoadListener;
import com.OpacityClickListener;
import com.SaveLayoutClickListener;
import com.SaveLogoClickListener;
import com.SeekBarsInitializer;
import com.ShadowColorClickListener;
import com.ShadowRadiusClickListener;
import com.ShadowXClickListener;
import com.ShadowYClickListener;
import com.ShapeClickListener;
import com.ShapesLoader;
import com.Sticker;
import com.TextColorClickListener;
import com.TextDialogCancelClickListener;
import com.TextDialogOkClickListener;
import com.TextSticker;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.selreno.designlogo.logomaker.logosticker.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Main2Activity extends BaseActivity {


    /**
     * Last image decoded in onActivityResult; it is reset to null before each decode, so it stays
     * null when decoding fails.
     */
    public Bitmap selectedBitmap;
    public boolean bgSelected;
    /**
     * Static flag read by onActivityResult: when true the picked image becomes the background and
     * the flag is cleared, when false the image is added to the canvas as a sticker.
     */
    public static boolean pickingBackground;

    /**
     * Static, so it is reachable through the class; onCreate reassigns it on every creation, and
     * setupStickerListener dereferences it, so it must be set before that call.
     */
    public static StickerView stickerView;
    // Views


    public static DiscreteSeekBar opacitySeekBar, shadowSeekBar, shadowDxSeekBar, shadowDySeekBar, logoOpacitySeekBar;


    public static ImageView addTextButton, addLogoButton, addShapesButton, editBackgroundButton, addGalleryButton, saveLogoButton;

    public static Button doneButton, cancelButton, logoDoneButton, logoCancelButton, backsDoneButton;

    public static ImageView logoGalleryButton;

    public ImageView bgImageButton, bgColorButton;

    public ImageView logoButton, shapeButton, colorButton, imageBackButton;

    public LinearLayout bgTwoLayout, logoThreeLayout, opLinearLayout;

    public static RecyclerView fontsList, fontColorsList, shadowColorsList, gradientsList, logosList, shapesList, colorsList, backColorsList, backsList;

    public static LinearLayout textOptionsLayout, editorButtonsLayout, logoOptionsLayout;

    public static LinearLayout backsLayout, backsOptionsLayout, stickerViewLayout;

    public static RelativeLayout saveLayout;

    public static LinearLayout fontOptionLayout, textColorLayout, opacityLayout, shadowColorLayout, shadowRadiusLayout, shadowXLayout, shadowYLayout, gradientLayout;

    public static HorizontalScrollView textOptionsScroll;

    public static ImageView mainBackView;

    /**
     * Request code sent by pickImage and matched in onActivityResult; both read this one field.
     */
    public static int PICK_IMAGE_REQUEST = 1;

    public static TextSticker textSticker;

    public InterstitialAd interstitialAd;


    /**
     * Static file of the latest PNG written by SaveImageTask; onPostExecute passes it to the media
     * scanner.
     */
    public static File savedFile;




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed pick for PICK_IMAGE_REQUEST that carries result data is handled; a
        // cancelled pick arrives as RESULT_CANCELED and changes nothing.
        if(requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {

            // Get Bitmap
            Uri uri = data.getData();

            Cursor cursor = getContentResolver().query(uri, new String[] { android.provider.MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
            // Cleared first so a failed decode cannot reuse the previous image below; an
            // IOException is only logged and leaves it null.
            selectedBitmap = null;
            try {
                selectedBitmap = decodeAndCompress(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }

                // Background mode clears pickingBackground even when decoding failed, so the next
                // pick goes to the canvas. Example: a non-image file makes decodeAndCompress
                // throw, selectedBitmap stays null, mainBackView keeps its old image, and the flag
                // still becomes false.
                if (pickingBackground) {
                    if (selectedBitmap != null) ImageLoader.with(Main2Activity.this).load(selectedBitmap).into(mainBackView);
                    pickingBackground = false;

                }
                else if (selectedBitmap != null) {
                    // Canvas mode wraps the bitmap in a BitmapDrawable built with the activity's
                    // resources, which sets the drawable's density from the screen, then adds it
                    // as a new DrawableSticker.
                    stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), selectedBitmap)));
                }

        }
    }

    /**
     * Opens the content URI read-only, decodes the full bitmap from its descriptor and closes the
     * descriptor before any further work. A null decode result means the data is not a decodable
     * image and is raised as an IOException, which the caller logs. The JPEG bytes written at
     * quality 100 stay in the local byte stream; the method returns the decoded bitmap itself at
     * full resolution.
     */
    public Bitmap decodeAndCompress(Uri uri) throws IOException {

        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        if (bitmap == null) throw new IOException("Not an image");
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.flush();
        outputStream.close();

        return bitmap;
    }

    public void pickImage() {

        // Asks a gallery app for an image from external media; the chosen URI arrives in
        // onActivityResult under PICK_IMAGE_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }


    /**
     * Sets the oplinear row and the logo, shape and color lists to GONE, which also frees their
     * layout space, unlike INVISIBLE.
     */
    public void hideEditorViews() {
        opLinearLayout.setVisibility(View.GONE);
        logosList.setVisibility(View.GONE);
        shapesList.setVisibility(View.GONE);
        colorsList.setVisibility(View.GONE);
    }

    /**
     * Hides the font, font color, shadow color and gradient lists together with the opacity seek
     * bar and the three shadow seek bars.
     */
    public void hideOptionViews() {
        fontsList.setVisibility(View.GONE);
        fontColorsList.setVisibility(View.GONE);
        opacitySeekBar.setVisibility(View.GONE);
        shadowColorsList.setVisibility(View.GONE);
        shadowSeekBar.setVisibility(View.GONE);
        shadowDxSeekBar.setVisibility(View.GONE);
        shadowDySeekBar.setVisibility(View.GONE);
        gradientsList.setVisibility(View.GONE);
    }

    /**
     * Hides both background pickers, the image list and the color list.
     */
    public void hideBackViews() {
        backsList.setVisibility(View.GONE);
        backColorsList.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, or every lookup returns null.
        setContentView(R.layout.activity_main2);

           stickerView = (StickerView) findViewById(R.id.sticker_view);


        //  Init View
        initViews();
        // Runs after stickerView and every other view are assigned, because the listener
        // dereferences stickerView and toggles the option layouts that initViews binds; ad loading
        // starts only afterwards.
        setupStickerListener();
        loadNativeBanner();
        loadInterstitial();



    }

    /**
     * Switches the bottom panels when a sticker is selected and requests a redraw during drag and
     * zoom; the other events do nothing.
     */
    class StickerListener implements StickerView.OnStickerOperationListener {


        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        /**
         * Chooses panels by the view's current sticker, not the argument. Text: text options
         * shown, editor buttons hidden, then logo options hidden through visibleLayout. Drawable:
         * logo options shown, text options hidden, then editor buttons hidden. Any other type
         * returns with every panel unchanged. Both handled cases also hide the background options.
         */
        @Override
        public void onStickerSelected(Sticker sticker) {

            LinearLayout visibleLayout;

            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                textOptionsLayout.setVisibility(View.VISIBLE);
                editorButtonsLayout.setVisibility(View.GONE);
                visibleLayout = logoOptionsLayout;
            }
            else if (!(stickerView.getCurrentSticker() instanceof DrawableSticker)) {
                return;
            }
            else {
                logoOptionsLayout.setVisibility(View.VISIBLE);
                textOptionsLayout.setVisibility(View.GONE);
                visibleLayout = editorButtonsLayout;
            }

            visibleLayout.setVisibility(View.GONE);
            backsOptionsLayout.setVisibility(View.GONE);

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {

        }

        @Override
        public void onStickerDragged(Sticker sticker) {
            // Sets handlesVisible and needsRefresh on the view before invalidate(), so the draw
            // pass it schedules reads both flags.
            stickerView.handlesVisible = true;
            stickerView.needsRefresh = true;
            stickerView.invalidate();

        }

        @Override
        public void onStickerZoomed(Sticker sticker) {
            // Same sequence as dragging: flags first, then invalidate().
            stickerView.handlesVisible = true;
            stickerView.needsRefresh = true;
            stickerView.invalidate();
        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerRotated(Sticker sticker) {

        }


    }

    public final void setupStickerListener() {

        stickerView.setOnStickerOperationListener(new StickerListener());
    }

    /**
     * Binds the views of activity_main2 into fields and attaches behavior. Each listener and
     * loader is given this activity; the seek bar initializer, the loaders and the list manager
     * are built only after the views named for them are assigned.
     */
    public final void initViews() {

        // Button Views
        addTextButton = (ImageView) findViewById(R.id.add_Text);
        addLogoButton = (ImageView) findViewById(R.id.add_Logo);
        addShapesButton = (ImageView) findViewById(R.id.add_Shapes);
        editBackgroundButton = (ImageView) findViewById(R.id.edit_background);
        addGalleryButton = (ImageView) findViewById(R.id.add_Gallery);
        saveLogoButton = (ImageView) findViewById(R.id.save_logo);

        doneButton = (Button) findViewById(R.id.btnDone);
        cancelButton = (Button) findViewById(R.id.btnCancle);
        logoDoneButton = (Button) findViewById(R.id.logo_Done);
        logoCancelButton = (Button) findViewById(R.id.logo_Cancel);

        logoGalleryButton = (ImageView) findViewById(R.id.logo_gallery);

        // The logo panel's buttons get their listeners here, before the layouts below are bound.
        logoDoneButton.setOnClickListener(new LogoDoneClickListener(this));

        logoCancelButton.setOnClickListener(new LogoCancelClickListener(this));

        logoGalleryButton.setOnClickListener(new LogoGalleryClickListener(this));

        backsDoneButton = (Button) findViewById(R.id.bc_done);
        backsDoneButton.setOnClickListener(new BacksDoneClickListener(this));

        addGalleryButton.setOnClickListener(new AddGalleryClickListener(this));

        bgImageButton = (ImageView) findViewById(R.id.bgimg);
        bgColorButton = (ImageView) findViewById(R.id.bgcolor);


        //layout

        stickerViewLayout = (LinearLayout) findViewById(R.id.stickerview_layout);
        textOptionsLayout = (LinearLayout) findViewById(R.id.text_Options);
        editorButtonsLayout = (LinearLayout) findViewById(R.id.main_editorButtons);
        logoOptionsLayout = (LinearLayout) findViewById(R.id.logo_Options);
        backsOptionsLayout = (LinearLayout) findViewById(R.id.backs_Options);
        backsLayout = (LinearLayout) findViewById(R.id.bacLayout);
        saveLayout = (RelativeLayout) findViewById(R.id.saveLay);
        saveLayout.setOnClickListener(new SaveLayoutClickListener(this));
        bgTwoLayout = (LinearLayout) findViewById(R.id.bgtwo);
        logoThreeLayout = (LinearLayout) findViewById(R.id.logothree);
        opLinearLayout = (LinearLayout) findViewById(R.id.oplinear);


        logoButton = (ImageView) findViewById(R.id.logo);
        colorButton = (ImageView) findViewById(R.id.color);
        shapeButton = (ImageView) findViewById(R.id.shape);
        imageBackButton =  (ImageView) findViewById(R.id.imageBack);


        textOptionsScroll = (HorizontalScrollView) findViewById(R.id.txtseven);

        fontOptionLayout = (LinearLayout) findViewById(R.id.txfont);
        textColorLayout = (LinearLayout) findViewById(R.id.txcolor);
        opacityLayout = (LinearLayout) findViewById(R.id.txopa);
        shadowColorLayout = (LinearLayout) findViewById(R.id.txshadowcolor);
        shadowRadiusLayout = (LinearLayout) findViewById(R.id.txshadowradius);

        shadowXLayout = (LinearLayout) findViewById(R.id.txshadowx);
        shadowYLayout = (LinearLayout) findViewById(R.id.txshadowy);
        gradientLayout = (LinearLayout) findViewById(R.id.txgradient);


        // SeekBar

        opacitySeekBar = (DiscreteSeekBar) findViewById(R.id.sb_opacity);
        shadowSeekBar = (DiscreteSeekBar) findViewById(R.id.sb_shadow);
        shadowDxSeekBar = (DiscreteSeekBar) findViewById(R.id.sb_shadowDX);
        shadowDySeekBar = (DiscreteSeekBar) findViewById(R.id.sb_shadowDY);
        logoOpacitySeekBar = (DiscreteSeekBar) findViewById(R.id.logo_opacity);

         // Runs after all five seek bars above are assigned.
         new SeekBarsInitializer(this).init();

        //  Main View
        mainBackView = (ImageView) findViewById(R.id.IV_main_Back);

        //  Lists
        // Fonts
        fontsList = (RecyclerView) findViewById(R.id.rv_Fonts);
        // The fonts list is the only one given a layout manager in this method, a horizontal one.
        final LinearLayoutManager llmFonts = new LinearLayoutManager(this);
        llmFonts.setOrientation(LinearLayoutManager.HORIZONTAL);
        fontsList.setLayoutManager(llmFonts);

        fontColorsList = (RecyclerView) findViewById(R.id.rv_FontColors);

        shadowColorsList = (RecyclerView) findViewById(R.id.rv_ShadowColors);
        gradientsList = (RecyclerView) findViewById(R.id.rv_gradients);

        logosList = (RecyclerView) findViewById(R.id.rv_logos);
        // Built right after logosList is bound.
        new LogosLoader(this).load();

        shapesList = (RecyclerView) findViewById(R.id.rv_shapes);
        new ShapesLoader(this).load();

        colorsList = (RecyclerView) findViewById(R.id.rv_colors);



        // Backgrounds
        backsList = (RecyclerView) findViewById(R.id.rv_backs);
        backColorsList = (RecyclerView) findViewById(R.id.rv_backColors);

        // Built after both background lists are bound.
        new BacksLoader(this).load();

        // All lists are bound by this point, so the manager's six setup calls run last among the
        // list steps.
        EditorListsManager listsManager = new EditorListsManager(this);
        listsManager.setupFonts();
        listsManager.setupFontColors();
        listsManager.setupShadowColors();
        listsManager.setupGradients();
        listsManager.setupColors();
        listsManager.setupBackColors();



        // listeners
        addTextButton.setOnClickListener(new AddTextClickListener(this));
        addLogoButton.setOnClickListener(new AddLogoClickListener(this));
        addShapesButton.setOnClickListener(new AddShapesClickListener(this));
        editBackgroundButton.setOnClickListener(new EditBackgroundClickListener(this));
        saveLogoButton.setOnClickListener(new SaveLogoClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        bgImageButton.setOnClickListener(new BgImageClickListener(this));
        bgColorButton.setOnClickListener(new BgColorClickListener(this));
        logoButton.setOnClickListener(new LogoClickListener(this));
        shapeButton.setOnClickListener(new ShapeClickListener(this));
        colorButton.setOnClickListener(new ColorClickListener(this));
        imageBackButton.setOnClickListener(new ImageBackClickListener(this));
        fontOptionLayout.setOnClickListener(new FontOptionClickListener(this));
        textColorLayout.setOnClickListener(new TextColorClickListener(this));
        opacityLayout.setOnClickListener(new OpacityClickListener(this));
        shadowColorLayout.setOnClickListener(new ShadowColorClickListener(this));
        shadowRadiusLayout.setOnClickListener(new ShadowRadiusClickListener(this));
        shadowXLayout.setOnClickListener(new ShadowXClickListener(this));
        shadowYLayout.setOnClickListener(new ShadowYClickListener(this));
        gradientLayout.setOnClickListener(new GradientClickListener(this));


    }

    /**
     * Creates a native banner with the placement id from the fb_native_banner string, passes a
     * fresh NativeAdViewAttributes and the ad to NativeBannerLoadListener, then starts loading.
     */
    public void loadNativeBanner(){

        final NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));

        nativeBannerAd.setAdListener(new NativeBannerLoadListener(this, nativeAdViewAttributes, nativeBannerAd));

        nativeBannerAd.loadAd();


    }



    @Override
    public void onBackPressed() {

       // Back never leaves the screen directly; it always opens the exit dialog.
       showExitDialog();

    }

    /**
     * Builds a non-cancelable alert, so the back key does not dismiss it and the user must press
     * one of its two buttons. setButton sets the positive button and setButton2 the negative one.
     */
    public void showExitDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(Main2Activity.this).create();
        alertDialog.setMessage("Do you want to apply the changes?");

        alertDialog.setButton("yes", new ApplyChangesYesListener(this));

        alertDialog.setButton2("no", new ApplyChangesNoListener(this));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    public void loadInterstitial() {
        // Built with the application context and the FBInterstitialAd placement id, requesting
        // VIDEO caching; the listener is attached after loadAd is called.
        interstitialAd = new InterstitialAd(
                getApplicationContext(), getString(R.string.FBInterstitialAd));
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
    }






    /**
     * Shows a full-width, wrap-height text entry dialog with a transparent window background and
     * the keyboard hidden at open, which an outside touch cannot dismiss. Both button listeners
     * receive the dialog, and the OK listener also receives the EditText.
     */
    public void showTextDialog() {

        final Dialog d = new Dialog(Main2Activity.this, R.style.AppTheme);
        d.setContentView(R.layout.text_dialog);
        final EditText editText = (EditText) d.findViewById(R.id.editText);
        Button buttonOk = (Button) d.findViewById(R.id.button2);
        Button buttonCancel = (Button) d.findViewById(R.id.button);

        buttonOk.setOnClickListener(new TextDialogOkClickListener(this, editText, d));
        buttonCancel.setOnClickListener(new TextDialogCancelClickListener(this, d));

        d.setCanceledOnTouchOutside(false);
        d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();


    }

    /**
     * Saves a view's rendering as a PNG on external storage. The constructor runs on the calling
     * thread and takes the view's drawing cache; doInBackground writes it; onPostExecute reports
     * the result and, on success, scans the file and finishes the activity.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, String>{

        public Bitmap bitmap;

        public Context context;

        public View v;

        public ProgressDialog dialog;
        public SaveImageTask(View v1, Context context) {
            this.context = context;
            v = v1;
            // Enabling and building the drawing cache makes getDrawingCache return a bitmap of the
            // view's current look; that bitmap is what gets written.
            v1.setDrawingCacheEnabled(true);
            v1.buildDrawingCache();
            bitmap = v1.getDrawingCache();
        }


        @Override
        public String doInBackground(Void... params) {


            // Files go into a Logo Maker folder at the external storage root; mkdir creates only
            // that last folder level.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            File myDir = new File(root + File.separator + "Logo Maker");
            if (!myDir.exists())
                myDir.mkdir();

            // Named by the current time in milliseconds: a clock reading of 12345 gives 12345.png.
            String fname = System.currentTimeMillis() + ".png";

            // Assigned before the write.
            savedFile = new File (myDir,fname);

            // On success ShareActivity is started and the fixed success string is returned, which
            // onPostExecute compares exactly. Any Throwable, including a failed open, returns its
            // message instead.
            try (FileOutputStream fos = new FileOutputStream(savedFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                context.startActivity(new Intent(context, ShareActivity.class));


                return "Successfully Saved";
            } catch (Throwable e) {

                return e.getMessage();
            }
        }

        @Override
        public void onPreExecute() {
          // Shows an untitled Processing... dialog before the background work starts; a failure to
          // show it is only logged.
          try {


              dialog = new ProgressDialog(context);
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.setMessage("Processing...");
              dialog.show();
          }
          catch (Exception e) {

              e.printStackTrace();
          }


        }



        @Override
        public void onPostExecute(String result) {

            // Dismisses the progress dialog and shows the result text, either the success string
            // or the error message, as a toast.
            dialog.dismiss();
            Toast.makeText(v.getContext(), result, Toast.LENGTH_SHORT).show();
            // Turned off only after the write, because doing so releases the cached bitmap taken
            // in the constructor.
            v.setDrawingCacheEnabled(false);
            // A failed save keeps the editor open.
            if (!"Successfully Saved".equals(result)) return;
            // Asks the media scanner to index the new file so gallery apps can list it.
            v.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedFile)));
            // Casts context to Activity, so it must be one.
            ((Activity)context).finish();


        }

    }


}
