/*
 * Reports a failed app list request with a short toast. The error details are not read, and the
 * list is left as it was.
 */
package com;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selreno.designlogo.logomaker.MainActivity;

public class AppsErrorListener implements Response.ErrorListener {

    public MainActivity activity;

    public AppsErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Could not load the apps", Toast.LENGTH_SHORT).show();
    }
}
