/*
 * Sends the share screen back to MainActivity; onClick is overridden so the intent carries
 * NEW_TASK and CLEAR_TASK, dropping every screen of the old task instead of stacking a new home on
 * top.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.selreno.designlogo.logomaker.MainActivity;
import com.selreno.designlogo.logomaker.ShareActivity;

public class ShareHomeListener extends CreateLogoClickListener {

    public ShareHomeListener(ShareActivity activity) {
        super(activity, MainActivity.class);
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
