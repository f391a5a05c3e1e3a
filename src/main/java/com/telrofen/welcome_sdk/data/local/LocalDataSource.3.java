/*
 * Stores and reads string and boolean settings in one SharedPreferences instance, clears the local
 * database, and resolves two file locations. Every method except clearAll first builds an int, an
 * int and a char from platform calls, passes them with a one-element array to decodeString, and
 * uses the interned string left in slot 0 as a preference key, a file name or a log message. The
 * static counters opaqueCounter and opaqueState are shared by every instance. Methods set one
 * counter from the other, modulo 128, and several use the parity of that sum to choose between two
 * argument sets. Save methods commit with apply, and string loads return null when their key is
 * absent.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import ek.b_2;

import java.io.File;

import timber.log.Timber;

/**
 * The only mutable state is the two static counters; the four instance fields are final
 * references.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters driving the opaque branch predicates.
    private static int opaqueCounter;
    /**
     * Every write to either counter is a non-negative sum taken modulo 128, and they start at 0
     * and 1, so both always stay in 0..127.
     */
    private static int opaqueState = 1;
    private static char[] charTable;

    /**
     * Used only for getFilesDir in getCacheDirectory.
     */
    private final Application application;
    /**
     * Backing store for every save and load method; each key comes from decodeString, never from
     * the caller.
     */
    private final SharedPreferences preferences;
    /**
     * Used only by clearAll, through cancel().deleteAll().
     */
    private final WelcomeDatabase database;
    /**
     * Receives, through its a method, whatever the L call in clearAll returns.
     */
    private final b_2 disposables;

    /**
     * Returns a stored boolean whose key and default both depend on the parity of opaqueState +
     * 75: an odd sum uses one key with default true, an even sum another key with default false.
     * From the initial state 1 the sum is 76, so the first call takes the false-default branch and
     * sets opaqueCounter to 76.
     */
    public final boolean readFlag() {
        int i = opaqueState + 75;
        opaqueCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            SharedPreferences sharedPreferences = this.preferences;
            int i1 = ViewConfiguration.getFadingEdgeLength() % 59 + 117;
            int i2 = 20217 % TextUtils.indexOf("", "", 0, 1);
            char c = (char) (103 << AndroidCharacter.getMirror('p'));
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            // getBoolean yields the default only when this key has never been written.
            z = sharedPreferences.getBoolean(((String) objArr[0]).intern(), true);
        } else {
            SharedPreferences sharedPreferences = this.preferences;
            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
            int i2 = 1583 - TextUtils.indexOf("", "", 0, 0);
            char c = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            z = sharedPreferences.getBoolean(((String) objArr[0]).intern(), false);
        }
        int i3 = opaqueCounter + 41;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Writes str under a key from decodeString; apply updates the in-memory map at once and writes
     * to disk in the background, so a later load sees the value right away.
     */
    public final void saveFont(String str) {
        opaqueCounter = (opaqueState + 97) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // indexOf finds nothing in an empty string and returns -1, so this argument is 12;
        // getAbsoluteGravity(0, 0) and argb(0, 0, 0, 0) are both 0, giving 675 and 6949.
        int i = TextUtils.indexOf("", '0') + 13;
        int absoluteGravity = 675 - Gravity.getAbsoluteGravity(0, 0);
        char c = (char) (6949 - Color.argb(0, 0, 0, 0));
        Object[] objArr = new Object[1];
        decodeString(i, absoluteGravity, c, objArr);
        // Passing null as str makes putString act like remove, so the key is deleted.
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueCounter + 89;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a chain from deleteAll, applies N with Ak.a_2.c(), then passes two callbacks to L:
     * completion calls notifyCleared and an error goes to onError.
     */
    public final void clearAll() {
        int i = opaqueState + 81;
        opaqueCounter = i % 128;
        // Both branches build the identical chain and hand it to disposables.a.
        if (i % 2 != 0) {
            this.disposables.a(this.database.cancel().deleteAll()
                    .N(Ak.a_2.c())
                    .L(() -> notifyCleared(), e -> onError(e)));
            int i1 = 48 / 0;
        } else {
            this.disposables.a(this.database.cancel().deleteAll()
                    .N(Ak.a_2.c())
                    .L(() -> notifyCleared(), e -> onError(e)));
        }
        int i4 = opaqueCounter + 121;
        opaqueState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads a string preference and returns null when it is absent.
     */
    public final String loadLayoutInfo() {
        opaqueCounter = (opaqueState + 39) % 128;
        SharedPreferences sharedPreferences = this.preferences;
        // elapsedRealtimeNanos counts from boot and is positive on a running device, so its sign
        // adds 1 and the first argument is 16.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
        int i1 = TextUtils.getOffsetBefore("", 0) + 461;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c = (char) (44140 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        opaqueState = (opaqueCounter + 71) % 128;
        return string;
    }

    /**
     * Stores the consent string exactly as given, with no checks, so null removes the key.
     */
    public final void saveMachineLearningConsent(String str) {
        opaqueCounter = (opaqueState + 9) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
        int i1 = View.MeasureSpec.getMode(0) + 603;
        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        // This recomputes opaqueState + 9, the same sum as the first line, so opaqueCounter ends
        // with the value it already had.
        int i3 = opaqueState + 9;
        opaqueCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Chooses a key argument set by the parity of opaqueCounter + 83, updates only opaqueState,
     * and returns the stored string or null.
     */
    public final String loadMetadataSource() {
        int i = opaqueCounter + 83;
        opaqueState = i % 128;
        SharedPreferences sharedPreferences;
        Object o;
        if (i % 2 == 0) {
            sharedPreferences = this.preferences;
            // Color.blue(1) is 1, so this argument is 106 >> 1 = 53; in the other branch
            // Color.blue(0) is 0, giving 14.
            int i1 = 106 >> Color.blue(1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1) + 32495;
            char c = (char) (52975 >> View.getDefaultSize(0, 1));
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            o = objArr[0];
        } else {
            sharedPreferences = this.preferences;
            int i1 = 14 - Color.blue(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 406 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char c = (char) (52975 - View.getDefaultSize(0, 0));
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            o = objArr[0];
        }
        return sharedPreferences.getString(((String) o).intern(), null);
    }

    /**
     * Returns a child directory of the app's internal files directory, creating it and any missing
     * parents when absent.
     */
    public final File getCacheDirectory() {
        File filesDir = this.application.getFilesDir();
        int i = 6 - View.MeasureSpec.getMode(0);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        // Process IDs on Linux stay below 2^22, so the shift gives char 0.
        char c = (char) (android.os.Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        decodeString(i, makeMeasureSpec, c, objArr);
        File file = new File(filesDir, ((String) objArr[0]).intern());
        // exists() is tested first because mkdirs returns false for a directory that is already
        // there, which would otherwise count as a failure.
        if (file.exists() || file.mkdirs()) {
            opaqueState = (opaqueCounter + 89) % 128;
            return file;
        }
        // If the directory cannot be created, a message and the absolute path go to Timber.g and
        // null is returned, so callers must handle a null directory.
        int i3 = opaqueState + 77;
        opaqueCounter = i3 % 128;
        // Both branches pass the same path; this one builds the varargs array by hand.
        if (i3 % 2 != 0) {
            int i1 = 15 >> ViewConfiguration.getEdgeSlop() - 52;
            int i2 = ViewConfiguration.getKeyRepeatTimeout() + 23;
            char c1 = (char) (25633 >>> View.MeasureSpec.getMode(0));
            Object[] objArr2 = new Object[1];
            decodeString(i1, i2, c1, objArr2);
            String message = ((String) objArr2[0]).intern();
            Object[] args = new Object[1];
            args[0] = file.getAbsolutePath();
            Timber.g(message, args);
        } else {
            int i1 = 44 - (ViewConfiguration.getEdgeSlop() >> 16);
            int i2 = 55 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char c1 = (char) (18286 - View.MeasureSpec.getMode(0));
            Object[] objArr3 = new Object[1];
            decodeString(i1, i2, c1, objArr3);
            Timber.g(((String) objArr3[0]).intern(), file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Chooses a key argument set by the parity of opaqueState + 75 and returns the stored string
     * or null.
     */
    public final String loadPermissionSettings() {
        int i = opaqueState + 75;
        opaqueCounter = i % 128;
        SharedPreferences sharedPreferences;
        Object o;
        if (i % 2 != 0) {
            sharedPreferences = this.preferences;
            // PointF.length(0, 1) is exactly 1, so the comparison adds 0 and the first argument is
            // 12; in the other branch length(0, 0) is 0, giving 23.
            float length = PointF.length(0.0F, 1.0F);
            int i1 = (length > 1.0F ? 1 : length == 1.0F ? 0 : -1) + 12;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 5681;
            char c = (char) (1 >>> TextUtils.indexOf("", '!', 0, 0));
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            o = objArr[0];
        } else {
            sharedPreferences = this.preferences;
            float length = PointF.length(0.0F, 0.0F);
            int i1 = 23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150;
            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] objArr2 = new Object[1];
            decodeString(i1, i2, c, objArr2);
            o = objArr2[0];
        }
        return sharedPreferences.getString(((String) o).intern(), null);
    }

    /**
     * Stores the dialog string as given; a null value removes the key.
     */
    public final void savePermissionDialog(String str) {
        opaqueCounter = (opaqueState + 15) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // Thread IDs share the 2^22 bound of process IDs, so the shift is 0 and this argument is
        // 687.
        int i1 = 687 - (android.os.Process.myTid() >> 22);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c = (char) (18913 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueState + 105;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String loadPreviewView() {
        opaqueState = (opaqueCounter + 67) % 128;
        SharedPreferences sharedPreferences = this.preferences;
        int i = TextUtils.indexOf("", "", 0, 0) + 19;
        // lastIndexOf on an empty string returns -1, so this argument is 204.
        int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 205;
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting right
        // by 6 gives char 0.
        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = opaqueCounter + 39;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Stores the preview string under a key from decodeString.
     */
    public final void savePreview(String str) {
        opaqueCounter = (opaqueState + 55) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 10 - (android.os.Process.myPid() >> 22);
        int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 707;
        // getPackedPositionType(0L) is the group type 0, so the char argument is 37215.
        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 37215);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueCounter + 17;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the response string as given; unlike most save methods it ends with a plain counter
     * update and no parity test.
     */
    public final void saveAntifraudResponse(String str) {
        opaqueCounter = (opaqueState + 91) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i1 = 829 - TextUtils.indexOf("", "", 0, 0);
        char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51975);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        opaqueState = (opaqueCounter + 107) % 128;
    }

    /**
     * Stores the selection string as given.
     */
    public final void saveSelection(String str) {
        opaqueCounter = (opaqueState + 35) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // lastIndexOf and indexOf on an empty string both return -1, giving 17 and 658;
        // combineMeasuredStates(0, 0) is 0.
        int i = TextUtils.lastIndexOf("", '0') + 18;
        int i1 = TextUtils.indexOf("", '0') + 659;
        char c = (char) View.combineMeasuredStates(0, 0);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = opaqueCounter + 69;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets opaqueState first and then derives opaqueCounter from it, the reverse of most save
     * methods.
     */
    public final void saveSpacing(String str) {
        opaqueState = (opaqueCounter + 85) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i1 = ExpandableListView.getPackedPositionType(0L) + 735;
        // MeasureSpec.getSize(0) is 0, so the char argument is 0.
        char c = (char) View.MeasureSpec.getSize(0);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        opaqueCounter = (opaqueState + 55) % 128;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String loadDp() {
        opaqueState = (opaqueCounter + 31) % 128;
        SharedPreferences sharedPreferences = this.preferences;
        int i = 18 - (android.os.Process.myTid() >> 22);
        // lastIndexOf on an empty string returns -1, so this argument is 387 and the char on the
        // next line is 0.
        int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 388;
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i2 = opaqueCounter + 53;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 46 / 0;
        }
        return string;
    }

    /**
     * Stores the selfie string as given; a null value removes the key.
     */
    public final void saveVideoSelfie(String str) {
        opaqueCounter = (opaqueState + 29) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // lastIndexOf returns -1 here, so the first argument is 23, and argb(0, 0, 0, 0) is 0, so
        // the char is 55486.
        int i = TextUtils.lastIndexOf("", '0') + 24;
        int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 516;
        char c = (char) (Color.argb(0, 0, 0, 0) + 55486);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueState + 93;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 34 / 0;
        }
    }

    /**
     * Stores the value under a key from decodeString; the counter update at the end reads
     * opaqueState, not the value just written.
     */
    public final void saveCachedValue(String str) {
        opaqueCounter = (opaqueState + 37) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // getTrimmedLength("") and Color.green(0) are both 0, so the first argument is 19 and the
        // char is 0.
        int i = TextUtils.getTrimmedLength("") + 19;
        int i1 = 881 - (KeyEvent.getMaxKeyCode() >> 16);
        char c = (char) Color.green(0);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        opaqueCounter = (opaqueState + 39) % 128;
    }

    /**
     * Passes Environment.DIRECTORY_PICTURES and a name from decodeString to resolveFile and
     * returns its result; only opaqueCounter is updated.
     */
    public final File getCachedFile() {
        int i = opaqueState + 17;
        opaqueCounter = i % 128;
        String directory;
        Object o;
        if (i % 2 != 0) {
            directory = Environment.DIRECTORY_PICTURES;
            // MeasureSpec.getSize(1) is 1, so this argument is 122; in the other branch getSize(0)
            // is 0, giving 6.
            int i1 = 122 / View.MeasureSpec.getSize(1);
            // An int shift uses only the low five bits of its count, so >> 117 shifts by 21.
            int i2 = ViewConfiguration.getPressedStateDuration() >> 117;
            char c = (char) TextUtils.indexOf("", "");
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            o = objArr[0];
        } else {
            directory = Environment.DIRECTORY_PICTURES;
            int i1 = 6 - View.MeasureSpec.getSize(0);
            int i2 = ViewConfiguration.getPressedStateDuration() >> 16;
            char c = (char) TextUtils.indexOf("", "");
            Object[] objArr2 = new Object[1];
            decodeString(i1, i2, c, objArr2);
            o = objArr2[0];
        }
        return resolveFile(directory, ((String) o).intern());
    }

    /**
     * Color.red(0) and combineMeasuredStates(0, 0) are 0, giving 19 and 810; the char is -1 minus
     * the sign of a packed child position.
     */
    public final void saveLayoutParams(String str) {
        opaqueCounter = (opaqueState + 39) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 19 - Color.red(0);
        int i1 = View.combineMeasuredStates(0, 0) + 810;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        opaqueState = (opaqueCounter + 25) % 128;
    }

    /**
     * Stores the scroll string as given.
     */
    public final void saveHorizontalScroll(String str) {
        opaqueCounter = (opaqueState + 55) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = View.MeasureSpec.getSize(0) + 27;
        int i1 = 900 - (ViewConfiguration.getEdgeSlop() >> 16);
        // Scroll friction is a positive constant, so its sign adds 1 and the char is 26350;
        // getSize(0) makes the first argument 27.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26349);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueCounter + 123;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
    }

    /**
     * Stores the string as given, setting opaqueState before the write and again after it.
     */
    public final void saveFirst(String str) {
        opaqueState = (opaqueCounter + 65) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = TextUtils.indexOf("", "", 0) + 27;
        // keyCodeFromString("") matches no key and yields KEYCODE_UNKNOWN, which is 0, so this
        // argument is 622; indexOf("", "", 0) is 0, giving 27.
        int i1 = 622 - KeyEvent.keyCodeFromString("");
        char c = (char) (31205 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueCounter + 25;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the strategy string as given; a null value removes the key.
     */
    public final void saveBreakStrategy(String str) {
        opaqueCounter = (opaqueState + 101) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        int i = 21 - (android.os.Process.myPid() >> 22);
        int i1 = ExpandableListView.getPackedPositionGroup(0L) + 940;
        // Thread CPU time is never below 0, so comparing with -1 adds 1 and the char is 6152;
        // getPackedPositionGroup(0L) is 0, giving 940.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6151);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i2 = opaqueState + 115;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
