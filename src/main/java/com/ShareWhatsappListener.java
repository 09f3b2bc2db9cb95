package com;

import android.app.Activity;

/**
 * Sends the saved logo to WhatsApp.
 */
public class ShareWhatsappListener extends ShareMoreListener {

    public ShareWhatsappListener(Activity activity) {
        super(activity, "com.whatsapp");
    }
}
