/*
 * A function adapter that casts its argument to SidecarDisplayFeature and returns
 * fourthFeatureMapping's result; any other type throws ClassCastException.
 */
package app.windowlayout;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapperH implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        return DisplayFeatureUtilsKt.fourthFeatureMapping((SidecarDisplayFeature) feature);
    }
}
