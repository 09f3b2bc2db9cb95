/*
 * Turns the dialog's entered text into a TextSticker: empty input keeps the dialog open with a
 * toast; otherwise the sticker becomes Main2Activity.textSticker, is added to the shared
 * stickerView, and the editor buttons give way to the text options.
 */
package com;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selreno.designlogo.logomaker.Main2Activity;

public class TextDialogOkClickListener implements View.OnClickListener {

    public Main2Activity activity;
    public EditText editText;
    public Dialog dialog;

    public TextDialogOkClickListener(Main2Activity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please enter some text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each OK makes a new sticker; earlier ones stay in the view.
        Main2Activity.textSticker = new TextSticker(text);
        Main2Activity.stickerView.addSticker(Main2Activity.textSticker);
        dialog.dismiss();
        Main2Activity.editorButtonsLayout.setVisibility(View.GONE);
        Main2Activity.textOptionsLayout.setVisibility(View.VISIBLE);
    }
}
