/*
 * Swaps the editor buttons for the logo options panel, then lets the parent show its list in the
 * option row.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Opens the logo options with the logos list. */
public class AddLogoClickListener extends LogoClickListener {

    public AddLogoClickListener(Main2Activity activity) {
        super(activity);
    }

    public AddLogoClickListener(Main2Activity activity, View list) {
        super(activity, list);
    }

    @Override
    public void onClick(View v) {
        // The panels are swapped first; the parent call then hides the editor views and shows the
        // option row and list.
        Main2Activity.editorButtonsLayout.setVisibility(View.GONE);
        Main2Activity.logoOptionsLayout.setVisibility(View.VISIBLE);
        super.onClick(v);
    }
}
