/*
 * Reads stored SDK settings and credentials from SharedPreferences and turns them into strings or
 * config objects. Most accessors first build a preference name by passing three computed values
 * and a one-slot array to decodeString, then intern the String left in that slot and use it as the
 * lookup key. The two static counters flowState and flowIndex are updated modulo 128 as the
 * methods run, and all instances share them. In several methods their parity picks which argument
 * set reaches decodeString. loadCommonConfig and loadSessionConfig chain many such lookups into
 * builders, and readSecureValue parses a stored list of byte values and hands them to
 * SecurityUtils for decoding.
 */
package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;

import timber.log.Timber;

/**
 * Local data source backed by shared preferences and the local database.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters stepped on every call path; their parity selects between branches.
    private static int flowState;
    /**
     * Starts at 1 while flowState starts at 0. Every update takes a sum modulo 128, so with
     * non-negative inputs both stay within 0 to 127; for example, flowState 100 plus 29 gives 129
     * % 128 = 1.
     */
    private static int flowIndex = 1;

    /**
     * Backing store for the string, boolean and float lookups below. Each read passes a default
     * that is returned when the key is absent.
     */
    private final SharedPreferences prefs;
    private final WelcomeDatabase database;

    /**
     * @return stored value or null if none found
     */
    public final String getAccessToken() {
        // The counter update comes before the lookup, so it happens even if the preference read
        // later throws.
        flowIndex = (flowState + 29) % 128;
        int i = TextUtils.indexOf("", "") + 10;
        int i1 = 706 - TextUtils.indexOf("", '0', 0, 0);
        char c = (char) (37215 - View.MeasureSpec.getMode(0));
        Object[] os = new Object[1];
        // decodeString writes its result into os[0], and the cast below expects that slot to hold
        // a String once the call returns.
        decodeString(i, i1, c, os);
        // Interning returns the canonical instance of the decoded name. A token that was never
        // stored yields the null default, not an empty string.
        String string = prefs.getString(((String) os[0]).intern(), null);
        int i2 = flowState + 69;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 29 / 0;
        }
        return string;
    }

    /**
     * @return stored value or null if none found
     */
    public final String getRefreshToken() {
        flowIndex = (flowState + 123) % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 881;
        char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String string = prefs.getString(((String) os[0]).intern(), null);
        // Here flowIndex feeds flowState, whereas the first line of the method fed flowIndex from
        // flowState.
        flowState = (flowIndex + 17) % 128;
        return string;
    }

    /**
     * @return stored value or null if none found
     */
    public final String getUserId() {
        int i = flowState + 51;
        flowIndex = i % 128;
        Object o;
        // The parity of the sum chooses the argument set. For example, flowState 3 gives 54, which
        // is even, so the first block runs; flowState 4 gives 55 and the second block runs.
        if (i % 2 == 0) {
            int i1 = 125 % Color.alpha(1);
            int i2 = 4590 << ExpandableListView.getPackedPositionChild(1L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) (-1 % (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            int i1 = Color.alpha(0) + 22;
            int i2 = ExpandableListView.getPackedPositionChild(0L) + 860;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // Both branches leave the decoded name in o, so one lookup serves both paths.
        String string = prefs.getString(((String) o).intern(), null);
        int i1 = flowState + 1;
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Loads common configuration parameters
     * @return {@link CommonConfig} instance
     */
    public final CommonConfig loadCommonConfig() {
        // Fields are filled in a fixed chain, each from its own decoded key, and build() is called
        // only after the last one. Adding a field means inserting another decode-and-read step
        // before build().
        CommonConfig.Builder builder = new CommonConfig.Builder();
        int i = TextUtils.lastIndexOf("", '0') + 28;
        int i1 = 1112 - TextUtils.indexOf("", '0', 0);
        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // The close button defaults to false when the key has never been written.
        CommonConfig.Builder builder1 = builder.setShowCloseButton(prefs.getBoolean(((String) os[0])
                .intern(), false));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 29 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i3 = 1139 - TextUtils.lastIndexOf("", '0', 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        // Exit confirmation defaults to true, the opposite of the close-button default.
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(prefs.getBoolean(((String) os1[0])
                .intern(), true));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = 33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i5 = KeyEvent.keyCodeFromString("") + 1168;
        float length = PointF.length(0.0F, 0.0F);
        char c2 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        // The recognition threshold defaults to 0.6. getFloat throws ClassCastException if the key
        // holds a value of another type, and it does not fall back to the default in that case.
        CommonConfig.Builder builder3 = builder2.setRecognitionThreshold(prefs.getFloat(((String) os2[0])
                .intern(), 0.6F));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i6 = 27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i7 = TextUtils.lastIndexOf("", '0') + 1201;
        char c3 = (char) (android.os.Process.myPid() >> 22);
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        // The spoof threshold defaults to 0.5 when absent.
        CommonConfig.Builder builder4 = builder3.setSpoofThreshold(prefs.getFloat(((String) os3[0])
                .intern(), 0.5F));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i8 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28;
        int i9 = 1226 - View.MeasureSpec.getMode(0);
        char c4 = (char) (1008 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] os4 = new Object[1];
        decodeString(i8, i9, c4, os4);
        // The glare and blur thresholds both default to 0.3.
        CommonConfig.Builder builder5 = builder4.setIdGlareThreshold(prefs.getFloat(((String) os4[0])
                .intern(), 0.3F));
        int i10 = ExpandableListView.getPackedPositionGroup(0L) + 27;
        int i11 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1254;
        char c5 = (char) (5355 - TextUtils.indexOf("", ""));
        Object[] os5 = new Object[1];
        decodeString(i10, i11, c5, os5);
        CommonConfig.Builder builder6 = builder5.setIdBlurThreshold(prefs.getFloat(((String) os5[0])
                .intern(), 0.3F));
        int i12 = 32 - TextUtils.getOffsetAfter("", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i13 = 1281 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char c6 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
        Object[] os6 = new Object[1];
        decodeString(i12, i13, c6, os6);
        // The language defaults to an empty string rather than null. The theme is not read from
        // prefs here but taken from the dispatch call on this instance, cast to
        // ThemeConfiguration.
        CommonConfig.Builder builder7 = builder6.setLocalizationLanguage(prefs.getString(((String) os6[0])
                .intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) dispatch(new Object[]{this}, 1476056555,
                -1476056535, System.identityHashCode(this)));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i14 = 45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int i15 = 1344 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        char c7 = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
        Object[] os7 = new Object[1];
        decodeString(i14, i15, c7, os7);
        // The delayed onboarding intro flag defaults to true, and build() produces the
        // CommonConfig returned below.
        CommonConfig config = builder7.setShowDelayedOnboardingIntroScreen(prefs.getBoolean(((String) os7[0])
                .intern(), true)).build();
        flowState = (flowIndex + 17) % 128;
        return config;
    }

    /**
     * @return stored value or null if none found
     */
    public final String getLastSelection() {
        int i = flowIndex + 1;
        flowState = i % 128;
        Object o;
        // The branch choice depends on flowIndex. flowIndex 0 gives i = 1, which is odd, so the
        // first block runs; flowIndex 1 gives 2 and the second block runs.
        if (i % 2 != 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = 2 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int i2 = 5258 / (ViewConfiguration.getPressedStateDuration() - 65);
            char c = (char) (30232 << TextUtils.indexOf("", 'D', 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 675;
            char c = (char) (TextUtils.indexOf("", '0', 0) + 6950);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // Returns null when no selection has been stored.
        return prefs.getString(((String) o).intern(), null);
    }

    /**
     * @return stored value or null if none found
     */
    public final String getDeviceKey() {
        int i = flowIndex + 37;
        flowState = i % 128;
        Object o;
        // flowIndex 0 gives 37, which is odd, selecting the first block; flowIndex 1 gives 38 and
        // selects the second.
        if (i % 2 != 0) {
            int i1 = 75 % (android.os.Process.myTid() << 34);
            int i2 = 20177 >>> View.resolveSize(1, 0);
            char c = (char) (AndroidCharacter.getMirror('y') + 16504);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            int i1 = (android.os.Process.myTid() >> 22) + 14;
            int i2 = View.resolveSize(0, 0) + 845;
            char c = (char) (24164 - AndroidCharacter.getMirror('0'));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        String string = prefs.getString(((String) o).intern(), null);
        // Updated after the read, so flowIndex is derived from the flowState value set at the
        // start of this call.
        flowIndex = (flowState + 51) % 128;
        return string;
    }

    /**
     * @return stored value or null if none found
     */
    public final String getSessionKey() {
        flowIndex = (flowState + 15) % 128;
        int i = 18 - TextUtils.indexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        int i1 = 604 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String string = prefs.getString(((String) os[0]).intern(), null);
        flowState = (flowIndex + 93) % 128;
        return string;
    }

    /**
     * Decodes the key name and hands it to readIdScanResult, whose result is returned unchanged.
     * The annotation tells callers the result can be null.
     */
    @Nullable
    public final IdScanResult loadIdScanResult() {
        flowIndex = (flowState + 71) % 128;
        int i = TextUtils.indexOf("", '0', 0) + 17;
        int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1404;
        char c = (char) (View.MeasureSpec.getMode(0) + 3199);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        IdScanResult result = readIdScanResult(((String) os[0]).intern());
        int i2 = flowState + 83;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * @return stored value or null if none found
     */
    public final String getRegion() {
        int i = flowIndex + 17;
        flowState = i % 128;
        Object o;
        // flowIndex 0 gives 17, which is odd, so the first block runs; flowIndex 1 gives 18 and
        // the second block runs.
        if (i % 2 != 0) {
            android.os.Process.myPid();
            int i1 = 1115 - KeyEvent.keyCodeFromString("");
            char c = (char) Color.argb(0, 1, 0, 0);
            Object[] os = new Object[1];
            decodeString(0, i1, c, os);
            o = os[0];
        } else {
            int i1 = 20 - (android.os.Process.myPid() >> 22);
            int i2 = KeyEvent.keyCodeFromString("") + 961;
            char c = (char) Color.argb(0, 0, 0, 0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // Returns null when no region has been stored.
        String string = prefs.getString(((String) o).intern(), null);
        flowState = (flowIndex + 59) % 128;
        return string;
    }

    /**
     * @return required {@link SessionConfig} instance
     */
    public final SessionConfig loadSessionConfig() {
        // Three string fields are read in turn: interview id, configuration id and queue name. A
        // missing key gives each one an empty string rather than null.
        SessionConfig.Builder builder = new SessionConfig.Builder();
        float maxVolume = AudioTrack.getMaxVolume();
        int i = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 998;
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        SessionConfig.Builder builder1 = builder.setInterviewId(prefs.getString(((String) os[0])
                .intern(), ""));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i2 = 28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i3 = View.getDefaultSize(0, 0) + 1021;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c1 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45145);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(prefs.getString(((String) os1[0])
                .intern(), ""));
        int i4 = 21 - Color.alpha(0);
        int i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 1093;
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        char c2 = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        SessionConfig config = builder2.setQueueName(prefs.getString(((String) os2[0]).intern(),
                "")).build();
        int i6 = flowIndex + 49;
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Delegates entirely to dispatch with this instance and its identity hash code, then casts the
     * result to String. No preference is read directly here.
     */
    public final String getStoredValue() {
        return (String) dispatch(new Object[]{this}, -1109586323, 1109586336, System.identityHashCode(this));
    }

    /**
     * Reads a value stored as a bracketed list of byte values and decodes it.
     * @return decoded value or null if none found or on failure
     */
    public final String readSecureValue() {
        // Reading, parsing and decoding all sit inside one try. Any exception is logged, and the
        // method falls through to return null.
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
            int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 174;
            char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            // The lookup key is not the decoded name itself but whatever
            // SecurityUtils.encryptString returns for it.
            String value = prefs.getString((String) SecurityUtils.encryptString(new Object[]{((String) os[0])
                    .intern()}, -1050866654, 1050866655, (int) System.currentTimeMillis()), null);
            // An absent value returns null before any parsing or counter update.
            if (value == null) {
                return null;
            }
            flowIndex = (flowState + 47) % 128;

            // Strip the surrounding brackets and split on the separator
            String s = value.substring(1, value.length() - 1);
            // The separator for the split below is itself a decoded string, built from these three
            // values.
            int i3 = 2 - Color.red(0);
            float length = PointF.length(0.0F, 0.0F);
            int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 184;
            char c1 = (char) View.MeasureSpec.getMode(0);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            // For a one-character value, the substring call above has already thrown. For two
            // characters the middle is empty, and splitting it gives one empty part that
            // Byte.parseByte rejects. Both cases end in the catch with null.
            String[] parts = s.split(((String) os1[0]).intern());
            // One byte per part, so the array length equals the number of elements in the stored
            // list.
            byte[] bytes = new byte[parts.length];
            flowState = (flowIndex + 89) % 128;

            for (int i = 0; i < parts.length; i++) {
                flowState = (flowIndex + 3) % 128;
                // Each part must be a decimal integer from -128 to 127. Anything else, including
                // surrounding spaces, throws NumberFormatException, and the whole read returns
                // null.
                bytes[i] = Byte.parseByte(parts[i]);
            }
            // Decoding uses the key from SecurityUtils.getDecodeKey, and a failure there is caught
            // by the same handler.
            return SecurityUtils.decodeBytes(bytes, SecurityUtils.getDecodeKey());
        } catch (Exception e) {
            // The exception is passed to Timber.h and not rethrown, so callers see only a null
            // result.
            Timber.h(e);
        }

        return null;
    }

}
