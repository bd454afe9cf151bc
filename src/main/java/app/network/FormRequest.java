package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A POST whose params go out as an application/x-www-form-urlencoded body; the answer is the
 * body as a String.
 */
public class FormRequest extends StringRequest {
    /**
     * Kept by reference, so later changes the caller makes to the map reach the body.
     */
    private final Map<String, String> params;

    public FormRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
