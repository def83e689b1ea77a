/*
 * Retrofit callback for the splash screen's app-details request. On an HTTP 200 reply it reads the
 * nested data object and stores its App_id, Banner and Interstitial strings through PrefManager.
 * Network failure, a non-successful reply, another success code and a JSONException each end in a
 * single call to nextActivity.
 */
package com.quaveto.editer.Activitys;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.PrefManager;

class SplashConfigCallback implements Callback {
    final ShivaSplashActivity activity;

    SplashConfigCallback(ShivaSplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.nextActivity();
    }

    @Override
    public void onResponse(Call call, Response response) {
        int statuscode = response.code();
        if (response.isSuccessful()) {
            try {
                if (statuscode == 200) {

                    Gson gson = new Gson();
                    // The body is turned back into JSON text so org.json can read it. The data
                    // field is then read as a string and parsed again, so it must hold a JSON
                    // object.
                    String jsonResponse = gson.toJson(response.body());
                    JSONObject jsonObject = new JSONObject(jsonResponse);

                    JSONObject data = new JSONObject(jsonObject.getString("data"));

                    // The three reads come before any store, so one missing key throws
                    // JSONException and nothing is saved.
                    String appid = data.getString("App_id");
                    String banner = data.getString("Banner");
                    String interstitial = data.getString("Interstitial");

                    PrefManager.setString(activity, "APP_ID", appid);
                    PrefManager.setString(activity, "BANNER", banner);
                    PrefManager.setString(activity, "INTERSTITIAL", interstitial);
                    activity.nextActivity();
                } else {
                    activity.nextActivity();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                activity.nextActivity();
            }

        } else {
            activity.nextActivity();
        }


    }
}
