package co.fentetia.analytics.amplitude;

import android.app.Application;
import amplitude.AmplitudeClient;
import android.util.Log;

import co.fentetia.analytics.kafka.KafkaAmplitudeTracker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The app's product-analytics client, one per process ({@link #instance}, made at start). The
 * analytics service's SDK is not served, so this is a plain stand-in: events and user properties
 * are kept for the process and written to logcat (tag "Amplitude"); nothing is sent.
 */
public final class TalaAmplitudeClient {
    private static final String TAG = "Amplitude";

    /** Made once at start, under this class's lock; null before that. */
    public static TalaAmplitudeClient instance;

    /** Whether tracing was started before the client, and its handle until the client takes it. */
    public static boolean otelInitialized;
    public static Object pendingOtelRum;

    /** Properties added to every event, such as session-recording links. */
    public static final Map<String, Object> globalProperties = new ConcurrentHashMap<>();

    /** The user properties set so far, by name. */
    public static final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    public final Application application;
    public final String apiKey;
    public final String country;
    public final String label;
    public final Object otelRum;
    public KafkaAmplitudeTracker kafkaAmplitudeTracker;
    /** The analytics SDK's client, for the user id. */
    public final AmplitudeClient amplitude;

    public TalaAmplitudeClient(Application application, String apiKey, String country, String label, Object otelRum) {
        this.application = application;
        this.apiKey = apiKey;
        this.country = country;
        this.label = label;
        this.otelRum = otelRum;
        this.amplitude = new AmplitudeClient(application, apiKey);
    }

    /** Sets a user property; a null value removes it. */
    public static void setUserProperty(Object value, String name) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.d(TAG, "user property " + name + " = " + value);
    }

    /** Tracks an event with its properties and the global ones. */
    public static void trackEvent(String eventName, Map<String, ?> eventProperties) {
        Map<String, Object> properties = new LinkedHashMap<>(globalProperties);
        if (eventProperties != null) {
            properties.putAll(eventProperties);
        }
        Log.d(TAG, "event " + eventName + " " + properties);
    }

    public static void track(String eventName, Map<String, ?> eventProperties) {
        trackEvent(eventName, eventProperties);
    }

    public static void logEvent(String eventName, Map<String, ?> eventProperties) {
        trackEvent(eventName, eventProperties);
    }

    public static JSONObject toJsonObject(Map<?, ?> map) {
        return new JSONObject(map);
    }
}
