/*
 * Keeps the SDK's local state: string and boolean entries in a SharedPreferences store, a theme
 * configuration parsed from a stored string, an ID scan result, and template and face-info records
 * held in a WelcomeDatabase. Each preference key is built at runtime by decodeString from three
 * computed arguments and passed through intern before use. saveEncryptedValue also sends its key
 * through SecurityUtils.dispatch and saves the Arrays.toString text of the byte array that
 * SecurityUtils.dispatch returns. Several public getters pass their work to the static dispatch
 * routine, and the private static methods take their arguments packed in an Object[], with element
 * 0 the instance and element 1 the value.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;

import ek.b_2;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.a_2;

@ApplicationScope
public class LocalDataSource {
    /**
     * Shared by all instances and threads; most methods set one of the two counters from the other
     * plus a constant, modulo 128, so after its first update a counter stays within 0..127.
     */
    private static int callIndex;
    /**
     * Starts at 1 while callIndex starts at 0; in getStoredValue, getStoredLabel and getStoredText
     * the parity of a counter plus a constant decides which argument set reaches decodeString.
     */
    private static int sequenceIndex = 1;
    private static char[] charTable;
    private final Application application;
    /**
     * Backing store for every string and boolean entry here; no key is held in a field, each call
     * computes its own.
     */
    private final SharedPreferences preferences;
    /**
     * Supplies the template list through templateDao and face-info removal through faceInfoDao.
     */
    private final WelcomeDatabase database;
    private final b_2 disposables;

    /**
     * Hands this, two constant selectors and the identity hash code to dispatch; the result is
     * unboxed, so a null result would throw NullPointerException here.
     */
    public final boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, -1594354183, 1594354199, System.identityHashCode(this));
    }

    /**
     * Reads a string entry, null when absent; the branch follows the parity of callIndex + 43,
     * e.g. callIndex 0 gives 43, odd, so the else branch supplies the decodeString arguments and
     * sequenceIndex becomes 43.
     */
    public final String getStoredValue() {
        int i = callIndex + 43;
        sequenceIndex = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 == 0) {
            preferences = this.preferences;
            int i1 = 57 >>> (android.os.Process.myPid() >> 19);
            float complexToFloat = TypedValue.complexToFloat(1);
            int i2 = 27194 >>> (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) (-1 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] os = new Object[1];
            // decodeString returns its result through the one-element array, which is read back
            // and used as the key.
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            int i1 = 11 - (android.os.Process.myPid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 799;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // intern keeps the key's characters, so the lookup is by the decoded text.
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Same pattern as getStoredValue with its own key; the parity of sequenceIndex + 85 picks the
     * branch, so the starting sequenceIndex of 1 gives 86, even, and the else branch runs.
     */
    public final String getStoredLabel() {
        int i = sequenceIndex + 85;
        callIndex = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = 121 / TextUtils.getOffsetAfter("", 0);
            int i2 = 13692 >> (ViewConfiguration.getScrollBarFadeDuration() >> 15);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) (60846 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            int i1 = TextUtils.getOffsetAfter("", 0) + 11;
            int i2 = 573 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 60846);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Reads the entry storeHint writes: once the zero-valued platform calls drop out, both pass
     * 17, 981 and 34277 to decodeString. Returns null when the key is absent.
     */
    public final String getStoredHint() {
        sequenceIndex = (callIndex + 33) % 128;
        SharedPreferences preferences = this.preferences;
        int i = 17 - TextUtils.getTrimmedLength("");
        int i1 = 981 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c = (char) (View.getDefaultSize(0, 0) + 34277);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i2 = sequenceIndex + 121;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Delegates like isEnabled with other selectors; the result is cast to String.
     */
    public final String getStoredString() {
        return (String) dispatch(new Object[]{this}, -221416558, 221416567, System.identityHashCode(this));
    }

    /**
     * Writes s under its decoded key; apply updates the in-memory preferences at once and writes
     * to disk in the background without reporting failure, and a null s removes the entry.
     */
    public final void storeCode(String s) {
        sequenceIndex = (callIndex + 83) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = 12 - TextUtils.indexOf("", '0');
        int i1 = 292 - TextUtils.getOffsetAfter("", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        sequenceIndex = (callIndex + 15) % 128;
    }

    /**
     * Static, so it reaches preferences through the instance passed in os[0]; os[1] is the value
     * written.
     */
    private static Object storeNote(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        callIndex = (sequenceIndex + 25) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        // complexToFraction(0, ...) is 0, AudioTrack.getMaxVolume is 1.0 and
        // MeasureSpec.getSize(0) is 0, so decodeString receives 23, 776 and 0.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = 23 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 775;
        char c = (char) View.MeasureSpec.getSize(0);
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        editor.putString(((String) os1[0]).intern(), s).apply();
        int i2 = callIndex + 99;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Passes the throwable to dispatch with the current time cut to an int as its last argument;
     * anything dispatch throws propagates to the caller.
     */
    private static void handleError(Throwable e) throws Exception {
        dispatch(new Object[]{e}, 1326462368, -1326462350, (int) System.currentTimeMillis());
    }

    /**
     * The stored string, or null when the key is absent, goes straight to parseThemeConfiguration,
     * whose handling of null decides the result.
     */
    private static Object readThemeConfiguration(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        sequenceIndex = (callIndex + 119) % 128;
        SharedPreferences preferences = source.preferences;
        int i = 30 - (ViewConfiguration.getTapTimeout() >> 16);
        int i1 = ImageFormat.getBitsPerPixel(0) + 1314;
        char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33096);
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        ThemeConfiguration configuration = ThemeConfigurationKt.parseThemeConfiguration(preferences.getString(((String) os1[0])
                .intern(), null));
        int i2 = sequenceIndex + 63;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return configuration;
    }

    /**
     * Returns false when the key has never been written, since false is the default passed to
     * getBoolean.
     */
    public final boolean isFeatureEnabled() {
        callIndex = (sequenceIndex + 119) % 128;
        SharedPreferences preferences = this.preferences;
        float minVolume = AudioTrack.getMinVolume();
        int i = 42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1606;
        char c = (char) (TextUtils.indexOf("", "", 0, 0) + 39380);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), false);
        sequenceIndex = (callIndex + 5) % 128;
        return z;
    }

    /**
     * Runs the template query on the calling thread; getAll returns the list directly, so it is
     * complete before this method returns.
     */
    private static Object loadTemplates(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        int i = callIndex + 27;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        List<TemplateModel> all = source.database.templateDao().getAll();
        if (i1 == 0) {
            int i2 = 99 / 0;
        }
        return all;
    }

    /**
     * The parity of sequenceIndex + 31 picks the branch; the starting sequenceIndex of 1 gives 32,
     * even, so the else branch runs and its arguments build the key.
     */
    public final String getStoredText() {
        int i = sequenceIndex + 31;
        callIndex = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = KeyEvent.getDeadChar(0, 0) * 35;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) * 20;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            int i1 = KeyEvent.getDeadChar(0, 0) + 21;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 98;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Encrypts the value and stores it; an empty value removes the stored entry.
     */
    @Deprecated
    public final void saveEncryptedValue(String s) {
        Exception e;
        l1: {
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // A non-empty value leaves block l1 for the encrypt-and-write path; an empty or
                // null value, both empty to TextUtils.isEmpty, falls through to removal.
                if (!TextUtils.isEmpty(s)) {
                    break l1;
                }
                SharedPreferences.Editor editor = preferences.edit();
                // These work out to 18, 186 and 57014, the same triple the write path computes, so
                // removal targets the entry a non-empty call writes.
                int i = 18 - TextUtils.indexOf("", "", 0);
                int i1 = 186 - Color.blue(0);
                char c = (char) (Color.alpha(0) + 57014);
                Object[] os = new Object[1];
                decodeString(i, i1, c, os);
                // The decoded name is transformed by SecurityUtils.dispatch and that result, not
                // the decoded name itself, is the preference key removed.
                editor.remove((String) SecurityUtils.dispatch(new Object[]{((String) os[0]).intern()}, -1050866654,
                        1050866655, (int) System.currentTimeMillis())).apply();
            } catch (NoSuchAlgorithmException e1) {
                e = e1;
                // The exceptions caught here can only come from SecurityUtils.dispatch, before
                // remove is applied, so on failure the entry is left untouched and the throwable
                // is passed to a_2.h.
                a_2.h(e);
                return;
            } catch (NoSuchPaddingException e1) {
                e = e1;
                a_2.h(e);
                return;
            } catch (InvalidKeyException e1) {
                e = e1;
                a_2.h(e);
                return;
            } catch (IllegalBlockSizeException e1) {
                e = e1;
                a_2.h(e);
                return;
            } catch (BadPaddingException e1) {
                e = e1;
                a_2.h(e);
                return;
            } catch (UnsupportedEncodingException e1) {
                e = e1;
                a_2.h(e);
                return;
            }
            int i = sequenceIndex + 59;
            callIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 55 / 0;
            }
            return;
        }
        // Write path, reached only for a non-empty value.
        sequenceIndex = (callIndex + 9) % 128;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // The value and SecurityUtils.getSecretKey() go to SecurityUtils.dispatch, which
            // returns a byte array; Arrays.toString renders it as bracketed signed bytes such as
            // [1, -2, 3], and that text is what gets saved.
            String s1 = Arrays.toString((byte[]) SecurityUtils.dispatch(new Object[]{s,
                    SecurityUtils.getSecretKey()}, -2127133664, 2127133666,
                    (int) System.currentTimeMillis()));
            SharedPreferences.Editor editor = preferences.edit();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below 0, so it compares greater than -1 and gives
            // 19 - 1 = 18; Color.blue(0) is 0 and PointF.length(0, 0) is 0, giving 186 and 57014.
            int i = 19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i1 = Color.blue(0) + 186;
            float length = PointF.length(0.0F, 0.0F);
            char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 57014);
            Object[] os = new Object[1];
            decodeString(i, i1, c, os);
            // Uses the same SecurityUtils.dispatch key transformation as the removal path, so
            // writing and removing address one entry.
            editor.putString((String) SecurityUtils.dispatch(new Object[]{((String) os[0]).intern()}, -1050866654,
                    1050866655, (int) System.currentTimeMillis()), s1).apply();
            return;
        } catch (NoSuchAlgorithmException e1) {
            e = e1;
        } catch (NoSuchPaddingException e1) {
            e = e1;
        } catch (InvalidKeyException e1) {
            e = e1;
        } catch (IllegalBlockSizeException e1) {
            e = e1;
        } catch (BadPaddingException e1) {
            e = e1;
        } catch (UnsupportedEncodingException e1) {
            e = e1;
        }
        // Reached only from one of the catch clauses above; a successful write returns before this
        // line.
        a_2.h(e);
    }

    /**
     * Delegates like isEnabled with other selectors and casts the result to a raw List.
     */
    public final List<TemplateModel> getTemplates() {
        return (List) dispatch(new Object[]{this}, -1530137113, 1530137125, System.identityHashCode(this));
    }

    /**
     * os[0] supplies the instance and os[1] the string written under this method's decoded key.
     */
    private static Object storeName(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        callIndex = (sequenceIndex + 97) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        int i1 = 744 - Color.argb(0, 0, 0, 0);
        char c = (char) (50689 - (android.os.Process.myTid() >> 22));
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        editor.putString(((String) os1[0]).intern(), s).apply();
        int i2 = sequenceIndex + 101;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds the removal for s from faceInfoDao and chains N and L onto it; the no-argument lambda
     * calls onFaceInfoRemoved, the one-argument lambda passes its throwable to
     * onFaceInfoRemoveFailed, and the chain's result goes to disposables.
     */
    public final void removeFaceInfo(String s) {
        callIndex = (sequenceIndex + 63) % 128;
        disposables.a(database.faceInfoDao().removeFaceInfo(s).N(Ak.a_2.c())
                .L(() -> onFaceInfoRemoved(), e -> onFaceInfoRemoveFailed(e)));
        sequenceIndex = (callIndex + 83) % 128;
    }

    /**
     * Writes s under its own decoded key with apply, so the disk write finishes after this method
     * returns.
     */
    public final void storeTitle(String s) {
        sequenceIndex = (callIndex + 91) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = 15 - TextUtils.indexOf("", "");
        int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 136;
        char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = sequenceIndex + 13;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates like isEnabled with other selectors; the result is cast to String.
     */
    public final String getStoredId() {
        return (String) dispatch(new Object[]{this}, 1601634506, -1601634495, System.identityHashCode(this));
    }

    /**
     * Stores a boolean that isFeatureEnabled-style reads default to false when absent.
     */
    public final void storeFlag(boolean z) {
        callIndex = (sequenceIndex + 115) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = 26 - (android.os.Process.myTid() >> 22);
        int i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1733;
        // MotionEvent.axisFromString returns -1 for a name it does not know, such as the empty
        // string, so the char argument is 0.
        char c = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putBoolean(((String) os[0]).intern(), z).apply();
        callIndex = (sequenceIndex + 3) % 128;
    }

    /**
     * os[0] supplies the instance and os[1] the value; axisFromString("") and lastIndexOf on an
     * empty string both give -1, so the last two decodeString arguments are 405 and 52975.
     */
    private static Object storeTag(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        sequenceIndex = (callIndex + 79) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
        int i1 = 404 - MotionEvent.axisFromString("");
        char c = (char) (52974 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        editor.putString(((String) os1[0]).intern(), s).apply();
        int i2 = callIndex + 117;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Computes the key here and leaves the storing of result under that key to writeIdScanResult.
     */
    public final void saveIdScanResult(IdScanResult result) {
        callIndex = (sequenceIndex + 75) % 128;
        int i = 17 - (android.os.Process.myTid() >> 22);
        int i1 = 1387 - (ViewConfiguration.getEdgeSlop() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        char c = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        writeIdScanResult(((String) os[0]).intern(), result);
        int i2 = callIndex + 113;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the entry getStoredHint reads: Color.alpha(0), KeyEvent.getDeadChar(0, 0) and
     * AudioTrack.getMinVolume() are all 0, so decodeString receives 17, 981 and 34277.
     */
    private static Object storeHint(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        callIndex = (sequenceIndex + 1) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i = Color.alpha(0) + 17;
        int i1 = KeyEvent.getDeadChar(0, 0) + 981;
        float minVolume = AudioTrack.getMinVolume();
        char c = (char) (34277 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        editor.putString(((String) os1[0]).intern(), s).apply();
        int i2 = sequenceIndex + 1;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }
}
