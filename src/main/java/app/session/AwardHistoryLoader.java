/*
 * Fetches a list of award records through a Volley queue, publishes them to AppState.awardHistory
 * and then tells the caller the outcome. requestHistory stores the callback and queues the request
 * with this object as both listeners. onResponse parses a JSON array into AwardItem objects, and
 * onErrorResponse maps HTTP failures to messages in the same way AccountLoader does.
 */
package app.session;

import android.content.Context;
import android.util.Log;

import app.config.AppConstants;
import app.listener.StatusCallback;
import app.model.AwardItem;
import app.network.FormRequest;
import app.network.RequestQueueHolder;
import app.state.AppState;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AwardHistoryLoader implements Response.Listener<String>,  Response.ErrorListener {
    public static final String TAG = "AwardHistoryLoader";
    public static AwardHistoryLoader instance;
    public RequestQueue requestQueue;
    public StatusCallback callback;
    public String lastRequest = "blank";

    public List<AwardItem> awards;

    public AwardHistoryLoader(Context context) {
         RequestQueueHolder holder = RequestQueueHolder.from(context);
         requestQueue = holder.queue();
    }

    /**
     * Creates the shared instance on the first call; later calls ignore their context argument.
     */
    public static AwardHistoryLoader getInstance(Context context) {

        if (instance == null) {
            instance = new AwardHistoryLoader(context);
        }

        return instance;
    }

    /**
     * Uses the same status-to-message mapping as AccountLoader.onErrorResponse and records a
     * Crashlytics report after every branch.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int responseCode = (error.networkResponse != null) ? error.networkResponse.statusCode : 0;
                if (responseCode == 404) {
                    callback.onStatus("ERROR", AppConstants.notFoundMessage);
                } else if (responseCode == 500) {
                    callback.onStatus("ERROR", AppConstants.genericErrorMessage);
                } else if (responseCode == 503) {
                    callback.onStatus("ERROR", AppConstants.maintenanceMessage);
                } else if (responseCode == 504) {
                    callback.onStatus("ERROR", AppConstants.gatewayTimeoutMessage);
                } else {
                    callback.onStatus("ERROR", AppConstants.serverErrorMessage);
                }
                if (AppConstants.isLoggingEnabled)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                callback.onStatus("ERROR", AppConstants.serverErrorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onStatus("ERROR", AppConstants.serverErrorMessage);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A fresh list is made for each reply; on the empty path it is still published, so
            // AppState.awardHistory becomes an empty list rather than keeping older awards.
            awards = new ArrayList<>();
            if (!response.equals("null") && !response.equals("")  && !response.equals("[]")) {

                // The reply must be a top-level array. An object, or an element missing any of the
                // six keys, throws into the catch before AppState is assigned, so the previous
                // history stays.
                JSONArray jsonArray = new JSONArray(response);

                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    AwardItem item = new AwardItem();
                    item.setUser(jsonObject.getString("user"));
                    item.setAwardedAmount(jsonObject.getString("awardedamount"));
                    item.setDescription(jsonObject.getString("description"));
                    item.setSchemeName(jsonObject.getString("schemename"));
                    item.setTimestamp(jsonObject.getString("timestamp"));
                    item.setParent(jsonObject.getString("parent"));
                    awards.add(item);
                }
                AppState.awardHistory = awards;
                // Example: an array of two awards publishes a two-item list and reports ("WIN",
                // "Load").
                callback.onStatus("WIN", "Load");
            }else {
                AppState.awardHistory = awards;
                callback.onStatus("ELSE", "No Record Found!");
            }
        } catch (Exception e) {
            callback.onStatus("ERROR", "Something wrong happening!!");
            // Unlike in AccountLoader, this report carries the full response text as well as the
            // request.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
            if (AppConstants.isLoggingEnabled) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConstants.isLoggingEnabled)
        Log.e(TAG, "Response  :: " + response);
    }

    /**
     * Replaces the callback on each call, so with one shared instance only the most recent caller
     * hears about any reply.
     */
    public void requestHistory(StatusCallback callback, String url, Map<String, String> params) {
        this.callback = callback;

        Request<String> requestObject = new FormRequest(url, params, this, this);

        if (AppConstants.isLoggingEnabled)
        Log.e(TAG, url + params.toString());
        // Plain url plus the params map's text, used only to tag the Crashlytics reports from the
        // handlers.
        lastRequest = url + params.toString();
        // 300 s timeout, one retry, no backoff growth
        requestObject.setRetryPolicy(new DefaultRetryPolicy(300000,
        1, 1.0f));
        requestQueue.add(requestObject);
    }
}
