/*
 * Rebuilds the shared static app list from a JSON array response, then tells the home screen's
 * adapter to redraw.
 */
package com;

import com.android.volley.Response;
import com.selreno.designlogo.logomaker.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppsResponseListener implements Response.Listener<JSONArray> {

    public MainActivity activity;

    public AppsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clearing first means a new response replaces the list instead of adding to it. A missing
        // field becomes an empty string through optString.
        MainActivity.appsList.clear();
        for (int i = 0; i < response.length(); i++) {
            JSONObject app = response.optJSONObject(i);
            MainActivity.appsList.add(new AppItem(app.optString("name"), app.optString("icon"), app.optString("link")));
        }
        MainActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
