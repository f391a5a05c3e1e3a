/*
 * Asynchronous measurement API in which every method takes a Continuation and returns an Object,
 * which is the shape of a Kotlin suspend function seen from Java.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import continuation.Continuation;

public abstract class MeasurementManager2 {
    public static final androidx.privacysandbox.ads.adservices.measurement.a_2 Companion = new androidx.privacysandbox.ads.adservices.measurement.a_2();

    public abstract Object getMeasurementApiStatus(Continuation continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object registerTrigger(Uri uri, Continuation continuation);
}
