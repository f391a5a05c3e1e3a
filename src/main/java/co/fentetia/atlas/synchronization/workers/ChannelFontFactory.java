/*
 * Static helpers that construct Android typeface builders, font variation axes and notification
 * channels without registering or applying any of them, so callers must pass the results on
 * themselves. The typeface and axis helpers wrap the platform constructors. The named channel
 * helpers each fix a channel ID and importance and take only the description. createChannel
 * instead takes all three from the caller.
 */
package co.fentetia.atlas.synchronization.workers;

import android.app.NotificationChannel;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;

public abstract class ChannelFontFactory {

    public static Typeface.Builder createTypefaceBuilder(AssetManager assets, String path) {
        Typeface.Builder builder = new Typeface.Builder(assets, path);
        return builder;
    }

    public static FontVariationAxis createWeightAxis(float fontWeight) {
        FontVariationAxis fontVariationAxis = new FontVariationAxis("wght", fontWeight);
        return fontVariationAxis;
    }

    public static FontVariationAxis createFontVariationAxis(float fontWidth, String tag) {
        // The float goes to whatever four-character axis tag is passed, so despite its parameter
        // name it is not limited to width.
        FontVariationAxis fontVariationAxis = new FontVariationAxis(tag, fontWidth);
        return fontVariationAxis;
    }

    public static void noOp() {
    }

    public static NotificationChannel createAvailabilityChannel(String description) {
        NotificationChannel channel = new NotificationChannel("com.google.android.gms.availability", description, 4);
        return channel;
    }

    public static void noOpTwo() {
    }

    public static NotificationChannel createMessagingChannel(String description) {
        NotificationChannel channel = new NotificationChannel("MESSAGING_NOTIFICATION_CHANNEL_ID", description, 4);
        return channel;
    }

    public static NotificationChannel createDeviceDataChannel(String description) {
        // Importance 3 here, one level below the 4 used for the availability and messaging
        // channels.
        NotificationChannel channel = new NotificationChannel("device data reader", description, 3);
        return channel;
    }

    public static NotificationChannel createChannel(int importance, String channelId, String name) {
        // Arguments are reordered from importance, ID, name into the constructor's ID, name,
        // importance order.
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        return channel;
    }
}
