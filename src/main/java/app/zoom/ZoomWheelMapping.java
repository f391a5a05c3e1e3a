/*
 * Builds, once at class load, an int table sized to the number of MouseWheelZoom constants. Each
 * slot is written inside its own try block that catches NoSuchFieldError. If the referenced enum
 * constant is absent at runtime, that slot keeps its default 0 instead of class initialisation
 * failing.
 */
package app.zoom;

import net.engawapg.lib.zoomable.MouseWheelZoom;

/** Maps {@link MouseWheelZoom} constants to switch case indices. */
public abstract class ZoomWheelMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MouseWheelZoom.values().length];
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            // In order, slots 0 through 5 receive the values 1 through 6.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MouseWheelZoom zoom = MouseWheelZoom.EnabledWithCtrlKey;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
