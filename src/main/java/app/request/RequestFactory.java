/*
 * Builds a DaoFactory from a RequestUrl, a map of string keys to string values, and a JSONObject.
 */
package app.request;

import app.http.RequestUrl;

import java.util.Map;

import org.json.JSONObject;

public interface RequestFactory {
    public abstract DaoFactory create(RequestUrl requestUrl, Map<String, String> map, JSONObject jSONObject);
}
