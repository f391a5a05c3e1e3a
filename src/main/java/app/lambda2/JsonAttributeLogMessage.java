/*
 * Builds a custom JSON attribute log line. Selector 0 formats the JSON with JsonFormatter and
 * joins five pieces with LayoutUtils2. Any other selector passes the key and the JSON to p1_2.b.
 */
package app.lambda2;

import app.core2.p1_2;

import org.json.JSONObject;

import layout.LayoutUtils2;

public final class JsonAttributeLogMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final String key;
    public final JSONObject json;

    public JsonAttributeLogMessage(String key, JSONObject json, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // The JSON is formatted only on this branch, so the default branch never formats
                // the object.
                String jsonString = jsonutils.JsonFormatter.format(json);
                return LayoutUtils2.concatFiveToString("Failed to set custom json attribute ", key, " with value \n", jsonString, ".");
            default:
                return p1_2.b(key, json);
        }
    }
}
