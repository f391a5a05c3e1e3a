/*
 * Builds the image loader that ImageLoaderHolder stores. UNIT_KEY is mapped to Unit in the
 * builder's ValueMap before the builder's result is returned.
 */
package app.state;

import android.content.Context;

import kotlin.Unit;

public abstract class ImageLoaderFactory {
    public static coil3.a_2 buildImageLoader(Context context) {
        com.google.firebase.messaging.v_2 builder = new com.google.firebase.messaging.v_2(context);
        ((ValueMap) builder.d).put(UnitKeyHolder.UNIT_KEY, Unit.INSTANCE);
        return builder.b();
    }
}
