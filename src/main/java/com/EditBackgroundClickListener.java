/*
 * Swaps the editor buttons for the background options panel. The parent then hides the other
 * background lists and shows the built-in backgrounds.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Opens the background options with the built-in backgrounds. */
public class EditBackgroundClickListener extends BgColorClickListener {

    public EditBackgroundClickListener(Main2Activity activity) {
        super(activity, Main2Activity.backsList);
    }

    @Override
    public void onClick(View v) {
        Main2Activity.editorButtonsLayout.setVisibility(View.GONE);
        Main2Activity.backsOptionsLayout.setVisibility(View.VISIBLE);
        super.onClick(v);
    }
}
