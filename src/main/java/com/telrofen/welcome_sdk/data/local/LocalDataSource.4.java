/*
 * Keeps a small set of string and integer values in a SharedPreferences store, reads face info,
 * feature config and template rows from a WelcomeDatabase, and hands two lookups to invokeHidden.
 * Each preference accessor works the same way. It computes two ints and a char from platform calls
 * that settle to fixed values on a normal device, passes them with a one-slot array to
 * decodeString, and reads slot 0 back as the interned key. The two static counters are static, so
 * every instance shares them. Nearly every method advances them, and their parity chooses which of
 * two argument computations a method runs.
 */
package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import io.reactivex.B_2;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

@ApplicationScope
public class LocalDataSource {
    // Counters that only drive the opaque branch checks.
    private static int flowCounter;
    private static int flowStep = 1;
    private static char[] charTable;
    /**
     * The one store that all string, int and token accessors read from or write to. Writes go
     * through edit().putString(...).apply().
     */
    private final SharedPreferences preferences;
    /**
     * Supplies face info, feature config and template rows through its DAOs. Only getFaceInfoList
     * and getConfigFlags return reactive types.
     */
    private final WelcomeDatabase database;

    // Preference keys are decoded at run time by decodeString.
    public final String getSavedToken() {
        flowCounter = (flowStep + 111) % 128;
        SharedPreferences preferences = this.preferences;
        // On a normal device these settle to fixed values. argb(0,0,0,0) is 0, so i is 15.
        // elapsedRealtime is positive after boot, so i1 is 762 - 1 = 761. getMaxKeyCode shifted
        // right by 16 is 0 for any code below 65536, so c is 0.
        int i = Color.argb(0, 0, 0, 0) + 15;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = 762 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os = new Object[1];
        // decodeString puts its result in os[0], and the caller reads that slot back as the String
        // key, so the array needs at least one element.
        decodeString(i, i1, c, os);
        // Returns null when the key was never written. saveToken builds the same argument triple
        // (15, 761, 0), so a value it stores is the one read here.
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i2 = flowStep + 107;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
        return string;
    }

    public final String getSavedTimestamp() {
        int i = flowStep + 3;
        flowCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = 106 / (ViewConfiguration.getDoubleTapTimeout() % 46);
            int i2 = 19184 % (ViewConfiguration.getKeyRepeatTimeout() >> 63);
            char c = (char) (TextUtils.indexOf("", 'x', 1, 0) + 40975);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            // On this path i1 is 13 and i2 is 927, because the key repeat timeout shifted by 16 is
            // 0. c is 40975 - (-1) = 40976, since indexOf on an empty string returns -1.
            preferences = this.preferences;
            int i1 = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 927;
            char c = (char) (40975 - TextUtils.indexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // A key that is absent yields null, not an empty string.
        String string = preferences.getString(((String) o).intern(), null);
        int i1 = flowStep + 71;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 40 / 0;
        }
        return string;
    }

    public final File getMediaFile() {
        int i = flowCounter + 77;
        flowStep = i % 128;
        String s;
        Object o;
        if (i % 2 == 0) {
            s = Environment.DIRECTORY_MOVIES;
            int i1 = 13 / (KeyEvent.getMaxKeyCode() - 44);
            int i2 = 48 >>> (ViewConfiguration.getScrollDefaultDelay() >>> 90);
            char c = (char) (53741 / (ViewConfiguration.getFadingEdgeLength() % 18));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            // Here the name arguments come out as 22, 6 and 53741, because each small platform
            // value shifted right by 16 adds 0. The folder argument is the standard Movies
            // directory constant.
            s = Environment.DIRECTORY_MOVIES;
            int i1 = 22 - (KeyEvent.getMaxKeyCode() >> 16);
            int i2 = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char c = (char) (53741 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // buildFile receives the public directory name and the decoded file name. Interning keeps
        // one shared instance of that name.
        return buildFile(s, ((String) o).intern());
    }

    public final Maybe<List<FaceInfo>> getFaceInfoList() {
        int i = flowStep + 33;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            database.faceInfoDao().getFaceInfos().D(concurrency.SchedulerSource.background());
            throw null;
        }
        // Passes the background scheduler from SchedulerSource into the face info query chain
        // before returning it.
        return database.faceInfoDao().getFaceInfos().D(concurrency.SchedulerSource.background());
    }

    public final String getModuleName() {
        int i = flowStep + 59;
        flowCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = 31 << ExpandableListView.getPackedPositionType(1L);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 14686 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 0);
            char c = (char) (-1 >>> (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            // getPackedPositionType(0L) is the group type 0, so i1 is 14, and i2 is 326 once
            // uptime is positive. getPackedPositionForChild(0, 0) is negative because the child
            // type sets the top bit, so c is -1 - (-1) = 0.
            int i1 = ExpandableListView.getPackedPositionType(0L) + 14;
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 325;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final String getObbPath() {
        int i = flowCounter + 113;
        flowStep = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 == 0) {
            preferences = this.preferences;
            int i1 = Color.blue(0) + 126;
            int i2 = ExpandableListView.getPackedPositionType(1L) + 27;
            char c = (char) (23421 % TextUtils.getTrimmedLength(""));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            // The values come out as 16, 120 and 31151, because blue(0), the packed type of 0L and
            // the trimmed length of an empty string are all 0.
            int i1 = 16 - Color.blue(0);
            int i2 = ExpandableListView.getPackedPositionType(0L) + 120;
            char c = (char) (TextUtils.getTrimmedLength("") + 31151);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i1 = flowStep + 35;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Nullable
    public final IdScanResult getLastIdScanResult() {
        flowStep = (flowCounter + 33) % 128;
        // jumpTapTimeout shifted by 16 is 0, giving 17. getMaxVolume is positive, so c is 1 - 1 =
        // 0.
        int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        int i1 = KeyEvent.keyCodeFromString("") + 1387;
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // The decoded name goes to findIdScanResult, not to the preferences. A null result from it
        // is returned unchanged, as the @Nullable return allows.
        IdScanResult result = findIdScanResult(((String) os[0]).intern());
        int i2 = flowStep + 105;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final String getParentState() {
        int i = flowStep + 91;
        flowCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = 96 >> ViewConfiguration.getMaximumDrawingCacheSize() * 42;
            int i2 = 1416 >> ExpandableListView.getPackedPositionChild(1L);
            char c = (char) Color.alpha(1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            // getPackedPositionChild(0L) returns -1 because 0L packs a group, so i2 is 375.
            // alpha(0) makes c 0.
            int i1 = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i2 = ExpandableListView.getPackedPositionChild(0L) + 376;
            char c = (char) Color.alpha(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final void storeString(String s) {
        flowStep = (flowCounter + 41) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume is 0.0, so i is 18. getBitsPerPixel of the unknown format 0 is -1, so i1 is
        // 717. A positive global action timeout makes c 23128.
        int i = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i1 = ImageFormat.getBitsPerPixel(0) + 718;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23127);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // apply() changes the in-memory map at once and writes to disk later, so a read right
        // after sees s. Passing null for s removes the entry instead of storing a value.
        editor.putString(((String) os[0]).intern(), s).apply();
        flowCounter = (flowStep + 55) % 128;
    }

    public final String getLayoutValue() {
        int i = flowCounter + 65;
        flowStep = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 == 0) {
            preferences = this.preferences;
            float minVolume = AudioTrack.getMinVolume();
            int i1 = 124 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            int i2 = 22556 % ImageFormat.getBitsPerPixel(1);
            char c = (char) View.MeasureSpec.getMode(1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            float minVolume = AudioTrack.getMinVolume();
            // A min volume of 0 gives 13. getBitsPerPixel(0) returns -1, which gives 362.
            // getMode(0) is 0, so c is 0.
            int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13;
            int i2 = 361 - ImageFormat.getBitsPerPixel(0);
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        flowCounter = (flowStep + 111) % 128;
        return string;
    }

    public final String getProcessingEvents() {
        flowStep = (flowCounter + 99) % 128;
        SharedPreferences preferences = this.preferences;
        // indexOf on an empty string is -1, so i is 13, and alpha(0) is 0, so i1 is 539. The touch
        // slop shifted right by 8 is 0 for slops under 256.
        int i = 12 - TextUtils.indexOf("", '0', 0);
        int i1 = Color.alpha(0) + 539;
        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        flowStep = (flowCounter + 85) % 128;
        return string;
    }

    public final IdScan.IdType getStoredIdType() {
        int i = flowCounter + 91;
        flowStep = i % 128;
        int i1;
        if (i % 2 == 0) {
            SharedPreferences preferences = this.preferences;
            int i2 = 84 >> Color.green(0);
            int i3 = 20635 >>> Color.argb(1, 0, 1, 1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c = (char) (14219
                    / (convertQuartSecToDecDegrees > 1.0 ? 1 : convertQuartSecToDecDegrees == 1.0 ? 0 : -1));
            Object[] os = new Object[1];
            decodeString(i2, i3, c, os);
            // The id type is stored as an enum ordinal. The default of -1 means nothing is stored
            // and falls through to null. A stored value at or above the number of IdType constants
            // would throw from the array index.
            i1 = preferences.getInt(((String) os[0]).intern(), -1);
            if (i1 >= 0) {
                return IdScan.IdType.values()[i1];
            }
        } else {
            SharedPreferences preferences = this.preferences;
            // green(0) and argb(0,0,0,0) are both 0, so the arguments are 21 and 1759. A zero
            // result from convertQuartSecToDecDegrees(0) makes c 14777.
            int i2 = Color.green(0) + 21;
            int i3 = 1759 - Color.argb(0, 0, 0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c = (char) (14777
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            Object[] os = new Object[1];
            decodeString(i2, i3, c, os);
            i1 = preferences.getInt(((String) os[0]).intern(), -1);
            if (i1 >= 0) {
                return IdScan.IdType.values()[i1];
            }
        }
        int i2 = flowCounter + 59;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Reached only when no non-negative ordinal was stored.
        return null;
    }

    public final B_2<Map<String, Boolean>> getConfigFlags() {
        int i = flowCounter + 87;
        flowStep = i % 128;
        if (i % 2 == 0) {
            database.featureConfigDao().getAll().y(Observable::fromIterable)
                    .toMap(config -> getCategoryName(config), config -> isFeatureEnabled(config));
            throw null;
        }
        // Loads every feature config row and turns the list into single items with
        // Observable.fromIterable. It then collects them into a map from getCategoryName to
        // isFeatureEnabled, which holds one entry per category name.
        B_2 configFlags = database.featureConfigDao().getAll().y(Observable::fromIterable)
                .toMap(config -> getCategoryName(config), config -> isFeatureEnabled(config));
        flowCounter = (flowStep + 105) % 128;
        return configFlags;
    }

    public final String getWatchlistStatus() {
        // Calls invokeHidden with this instance, a pair of integer constants and the identity hash
        // code, then casts the returned object to String.
        return (String) invokeHidden(new Object[]{this}, 478335462, -478335434, System.identityHashCode(this));
    }

    public final void saveTaxId(String s) {
        flowCounter = (flowStep + 109) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is 1.0, so i is 21. getPackedPositionForGroup(0) is 0, so i1 is 552. The
        // key repeat timeout shifted by 16 gives c 0.
        int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 552;
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        flowStep = (flowCounter + 5) % 128;
    }

    public final ResponseOnboardingStart getOnboardingResponse() {
        // Dispatches the same way as getWatchlistStatus but with a different constant pair, and
        // casts the result to ResponseOnboardingStart.
        return (ResponseOnboardingStart) invokeHidden(new Object[]{this}, -372978086, 372978089,
                System.identityHashCode(this));
    }

    public final String getStoredString() {
        int i = flowStep + 103;
        flowCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if (i % 2 != 0) {
            preferences = this.preferences;
            int i1 = 91 - ImageFormat.getBitsPerPixel(1);
            int i2 = 3142 >>> android.os.Process.myPid() * 33;
            char c = (char) (-1 << TextUtils.lastIndexOf("", 'O', 1));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            // getBitsPerPixel(0) is -1, so i1 is 21. Process ids below 2^22 shift to 0, leaving
            // 305. lastIndexOf on an empty string is -1, so c is 0.
            int i1 = ImageFormat.getBitsPerPixel(0) + 22;
            int i2 = (android.os.Process.myPid() >> 22) + 305;
            char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final TemplateModel getTemplate() {
        flowStep = (flowCounter + 109) % 128;
        // Reads on the calling thread with no scheduler, unlike the face info and config queries.
        TemplateModel template = database.templateDao().getTemplate();
        int i = flowCounter + 67;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return template;
    }

    public final void saveToken(String s) {
        flowStep = (flowCounter + 107) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // PointF.length(0, 0) is 0, so i is 15, and makeMeasureSpec(0, 0) is 0, so i1 is 761. Any
        // non-negative thread time is above -1, so c is 1 - 1 = 0. This is the same triple
        // getSavedToken uses.
        float length = PointF.length(0.0F, 0.0F);
        int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
        int i1 = 761 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = flowCounter + 99;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final String getPersistedString() {
        flowCounter = (flowStep + 105) % 128;
        SharedPreferences preferences = this.preferences;
        // i is 17. lastIndexOf("", '0') is -1, so i1 is 419. getMode(0) is 0, so c is 38865.
        int i = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i1 = TextUtils.lastIndexOf("", '0') + 420;
        char c = (char) (38865 - View.MeasureSpec.getMode(0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i2 = flowCounter + 11;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return string;
    }

    public final void persistString(String s) {
        flowStep = (flowCounter + 103) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive process CPU time gives i 22, and the edge slop shifted by 16 is 0, giving
        // 340. A drawing cache size below 2^24 shifts to a c of 0.
        int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
        int i1 = (ViewConfiguration.getEdgeSlop() >> 16) + 340;
        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        flowCounter = (flowStep + 105) % 128;
    }
}
