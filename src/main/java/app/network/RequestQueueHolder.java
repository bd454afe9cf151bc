/*
 * from() builds the holder on its first call and returns that same object afterwards, so callers
 * share one queue; tests set the public instance field to null to force a fresh one.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley RequestQueue, made from the application context.
 */
public class RequestQueueHolder {
    public static RequestQueueHolder instance;
    private final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized, so two first calls cannot each build a queue.
     */
    public static synchronized RequestQueueHolder from(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public RequestQueue queue() {
        return requestQueue;
    }
}
