/*
 * A ShareMoreListener aimed at package com.whatsapp, so it skips the chooser.
 */
package com;

import android.app.Activity;

public class ShareWhatsappListener extends ShareMoreListener {

    public ShareWhatsappListener(Activity activity) {
        super(activity, "com.whatsapp");
    }
}
