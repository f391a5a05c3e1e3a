/*
 * Saves SDK string values and two boolean flags in SharedPreferences, and writes face data to a
 * WelcomeDatabase. Most setters open an editor, compute three arguments from platform calls whose
 * results are fixed, call decodeString to get the preference key in os[0], intern it and store the
 * string with apply(). The getters read from the same preferences, with null or true as the
 * default. Other members pass this and their argument, two int constants and the identity hash to
 * CipherOutputStream, casting any result. Most methods also advance the two static int fields
 * modulo 128.
 */
package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import reactive.BaseConfirmDetailsViewModel;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.a_2;

/**
 * The static int fields below are shared by every instance of this application-scoped class, so
 * every instance moves the same counters.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Both counters are only ever assigned a sum taken % 128, so once written they stay within
     * 0..127; indexOfChild starts at 1 and this one at 0.
     */
    private static int providesIdCaptureKitObservable;
    private static int indexOfChild = 1;
    private static long skipCurrentValidationPhase;
    /**
     * Preferences store behind every key written or read here; each write makes a fresh editor and
     * ends with apply(), which updates memory at once and persists in the background.
     */
    private final SharedPreferences getDateOfExpiryCheckDigit;
    /**
     * Database used by cancel(FaceInfo) to add face info.
     */
    private final WelcomeDatabase CipherOutputStream;
    /**
     * Receives, through add, the subscription that cancel(FaceInfo) creates.
     */
    private final BaseConfirmDetailsViewModel cancel;

    /**
     * Casts the delegate's result to ThemeConfiguration, so a result of any other type fails here
     * with ClassCastException.
     */
    private ThemeConfiguration themeConfiguration() {
        return (ThemeConfiguration) CipherOutputStream(new Object[]{this}, 1476056555, -1476056535,
                System.identityHashCode(this));
    }

    /**
     * Passes this and s with a constant pair and the identity hash; nothing comes back, so any
     * effect is inside that call.
     */
    public final void FillAnimation(String s) {
        CipherOutputStream(new Object[]{this, s}, -1946825841, 1946825867, System.identityHashCode(this));
    }

    public final void LayoutInfo(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 69) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // Color.argb of all zeros is 0, so i is 15.
        int i = Color.argb(0, 0, 0, 0) + 15;
        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 502;
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive on a running device, so the sign term is 1 and c becomes 0.
        char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] os = new Object[1];
        // decodeString puts its result in os[0]; the cast below needs a String there or throws
        // ClassCastException.
        decodeString(i, i1, c, os);
        // The interned key gives one instance per key text; calling again replaces the earlier
        // value under that key.
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 11) % 128;
    }

    public final void MetadataSource(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 107) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // getOffsetAfter on empty text at 0 returns 0 and getAbsoluteGravity(0, 0) returns 0, so i
        // is 24 and i1 is 477.
        int i = TextUtils.getOffsetAfter("", 0) + 24;
        int i1 = Gravity.getAbsoluteGravity(0, 0) + 477;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the comparison gives 0 for c.
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = indexOfChild + 77;
        providesIdCaptureKitObservable = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83;
        }
    }

    public final void PermissionOpenSettingsScreenKt(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 23) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction is positive, so both sign terms below are 1: i is 21 and i1 is 305.
        int i = 22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i1 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 304;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so c is 1 - 1 = 0.
        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = providesIdCaptureKitObservable + 49;
        indexOfChild = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 38;
        }
    }

    public final void PreviewView(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 7) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        int i = 18 - (android.os.Process.myTid() >> 22);
        // resolveSizeAndState(0, 0, 0) returns the size 0, so i1 is 274.
        int i1 = 274 - View.resolveSizeAndState(0, 0, 0);
        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        providesIdCaptureKitObservable = (indexOfChild + 45) % 128;
    }

    public final void accesstoDp_GaN1DYAjd_3(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 33) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is 1.0, so the sign term is 1 and i1 is 419.
        int i1 = 420 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // getGidForName returns -1 for a name it can't find, such as the empty one, giving c =
        // 38865.
        char c = (char) (android.os.Process.getGidForName("") + 38866);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = providesIdCaptureKitObservable + 17;
        indexOfChild = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 14;
        }
    }

    /**
     * Adds the face info through the database on the worker scheduler; completion calls
     * getPaddingRight() and an error is passed to skipCurrentValidationPhase(e).
     */
    public final void cancel(FaceInfo info) {
        int i = providesIdCaptureKitObservable + 117;
        indexOfChild = i % 128;
        // Both branches subscribe the same way; only the parity of the counter sum picks between
        // them.
        if (i % 2 == 0) {
            cancel.add(CipherOutputStream.OverlayImagePainter().addFaceInfo(info)
                    .subscribeOn(scheduling.SchedulerProvider.worker())
                    .subscribe(() -> getPaddingRight(), e -> skipCurrentValidationPhase(e)));
            int i1 = 29;
        } else {
            cancel.add(CipherOutputStream.OverlayImagePainter().addFaceInfo(info)
                    .subscribeOn(scheduling.SchedulerProvider.worker())
                    .subscribe(() -> getPaddingRight(), e -> skipCurrentValidationPhase(e)));
        }
        indexOfChild = (providesIdCaptureKitObservable + 5) % 128;
    }

    public final boolean getStoredBoolean() {
        providesIdCaptureKitObservable = (indexOfChild + 55) % 128;
        SharedPreferences getDateOfExpiryCheckDigit = this.getDateOfExpiryCheckDigit;
        // getOffsetBefore on empty text at 0 returns 0, so i is 26.
        int i = TextUtils.getOffsetBefore("", 0) + 26;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never below -1, so the term is 1 and i1 is 1733.
        int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1732;
        // getGidForName("") gives -1, so c is -1 - (-1) = 0.
        char c = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // A missing key reads as true, so callers see true until false is stored under this key.
        boolean z = getDateOfExpiryCheckDigit.getBoolean(((String) os[0]).intern(), true);
        int i2 = providesIdCaptureKitObservable + 105;
        indexOfChild = i2 % 128;
        if (i2 % 2 == 0) {
            return z;
        }
        return z;
    }

    public final void getButtonNeedHelpResIdonboard_recogKitFullRelease(String s) {
        // Same delegation as FillAnimation; only the constant pair passed differs.
        CipherOutputStream(new Object[]{this, s}, -863021357, 863021364, System.identityHashCode(this));
    }

    public final void getCompositionTimeEntries(String s) {
        CipherOutputStream(new Object[]{this, s}, 1224381125, -1224381106, System.identityHashCode(this));
    }

    public final void getModuleTypeName(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 47) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // Shifting the maximum drawing cache size right by 24 gives 0, so i is 18.
        int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
        int i1 = (android.os.Process.myPid() >> 22) + 387;
        // The jump tap timeout shifted right by 16 is 0, so c is 0.
        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = providesIdCaptureKitObservable + 79;
        indexOfChild = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
    }

    public final void getRecognitionThresholdonboard_recogKitFullRelease(String s) {
        CipherOutputStream(new Object[]{this, s}, 1575354280, -1575354251, System.identityHashCode(this));
    }

    public final boolean hasStoredFlag() {
        providesIdCaptureKitObservable = (indexOfChild + 29) % 128;
        SharedPreferences getDateOfExpiryCheckDigit = this.getDateOfExpiryCheckDigit;
        // combineMeasuredStates(0, 0) is 0, so i is 45; like getStoredBoolean, this read defaults
        // to true.
        int i = View.combineMeasuredStates(0, 0) + 45;
        int i1 = 1688 - (android.os.Process.myPid() >> 22);
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        boolean z = getDateOfExpiryCheckDigit.getBoolean(((String) os[0]).intern(), true);
        providesIdCaptureKitObservable = (indexOfChild + 7) % 128;
        return z;
    }

    public final void indexOfChild(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 43) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // TextUtils.indexOf finds no '0' in empty text and returns -1, so i is 23.
        int i = TextUtils.indexOf("", '0', 0) + 24;
        int i1 = 223 - TextUtils.getOffsetAfter("", 0);
        // The same -1 lookup makes c 44026 + 1 = 44027.
        char c = (char) (44026 - TextUtils.indexOf("", '0'));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        providesIdCaptureKitObservable = (indexOfChild + 1) % 128;
    }

    public final void isDuplicateParentStateEnabled(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 45) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        int i = Gravity.getAbsoluteGravity(0, 0) + 25;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time is positive for the running process, so i1 is 436.
        int i1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 435;
        // The touch slop shifted right by 8 is 0, so c is 5147.
        char c = (char) (5147 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 105) % 128;
    }

    public final void isLayoutRequested(String s) {
        CipherOutputStream(new Object[]{this, s}, -1450409025, 1450409035, System.identityHashCode(this));
    }

    public final void saveDocumentType(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 39) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // makeMeasureSpec(0, 0) is 0, so i is 20.
        int i = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 961;
        // lastIndexOf in empty text returns -1, so c is 0.
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 33) % 128;
    }

    public final void logProcessingEvents(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 1) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // lastIndexOf finds nothing and returns -1, so i is 10 + 1 = 11.
        int i = 10 - TextUtils.lastIndexOf("", '0', 0);
        int i1 = View.MeasureSpec.getSize(0) + 573;
        // Color.red(0) is 0, so c is 60847.
        char c = (char) (60847 - Color.red(0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 65) % 128;
    }

    public final void onCustomWatchlistProcessed(String s) {
        CipherOutputStream(new Object[]{this, s}, 278881231, -278881227, System.identityHashCode(this));
    }

    public final void printStackTrace(String s) {
        CipherOutputStream(new Object[]{this, s}, 1502322310, -1502322305, System.identityHashCode(this));
    }

    public final void providesIdCaptureKitObservable(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 99) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        int i = 23 - Color.argb(0, 0, 0, 0);
        // resolveSize(0, 0) is 0, so i1 is 151.
        int i1 = View.resolveSize(0, 0) + 151;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 43) % 128;
    }

    public final void saveLayer(String s) {
        indexOfChild = (providesIdCaptureKitObservable + 93) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // A packed child position sets the sign bit of the long, so the sign term is -1 and i is
        // 16.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int i1 = 461 - TextUtils.indexOf("", "");
        // indexOf of '0' in empty text is -1, so c is 44141; i1 is 461 because indexOf("", "") is
        // 0.
        char c = (char) (44140 - TextUtils.indexOf("", '0'));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i2 = providesIdCaptureKitObservable + 35;
        indexOfChild = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75;
        }
    }

    public final void setRecordSession(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 57) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // makeMeasureSpec(0, 0) is 0 and the edge slop shifted right by 16 is 0, so i is 13 and i1
        // is 362.
        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
        int i1 = (ViewConfiguration.getEdgeSlop() >> 16) + 362;
        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        indexOfChild = (providesIdCaptureKitObservable + 103) % 128;
    }

    public final void setResetBlock(String s) {
        CipherOutputStream(new Object[]{this, s}, -1666185472, 1666185473, System.identityHashCode(this));
    }

    public final void setSelectedChildViewEnabled(String s) {
        CipherOutputStream(new Object[]{this, s}, 2124097499, -2124097485, System.identityHashCode(this));
    }

    public final void setThemeConfiguration(String s) {
        CipherOutputStream(new Object[]{this, s}, 1567105987, -1567105966, System.identityHashCode(this));
    }

    public final void shouldUpRecreateTask(String s) {
        providesIdCaptureKitObservable = (indexOfChild + 27) % 128;
        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
        // indexOf gives -1, so i is 14; the positive uptime makes i1 326, and getCapsMode on empty
        // text gives c = 0.
        int i = TextUtils.indexOf("", '0', 0, 0) + 15;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 325;
        char c = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        providesIdCaptureKitObservable = (indexOfChild + 97) % 128;
    }

    /**
     * Returns the stored string, or null when nothing has been saved under the key.
     */
    public final String skipCurrentValidationPhase() {
        int i = providesIdCaptureKitObservable + 47;
        indexOfChild = i % 128;
        SharedPreferences getDateOfExpiryCheckDigit;
        Object o;
        // The parity of the counter sum picks which of two decodeString calls yields the key; the
        // odd path below passes 15, 136 and the shifted thread id.
        if (i % 2 == 0) {
            getDateOfExpiryCheckDigit = this.getDateOfExpiryCheckDigit;
            int i1 = 96 >> KeyEvent.getDeadChar(0, 0);
            int i2 = 6530 << ViewConfiguration.getKeyRepeatDelay() / 115;
            char c = (char) (android.os.Process.myTid() >>> 44);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            getDateOfExpiryCheckDigit = this.getDateOfExpiryCheckDigit;
            // getDeadChar(0, 0) is 0, so i1 is 15; the key repeat delay shifted right by 16 is 0,
            // so i2 is 136.
            int i1 = KeyEvent.getDeadChar(0, 0) + 15;
            int i2 = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char c = (char) (android.os.Process.myTid() >> 22);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // The same interned key text is used for reading as for the matching setter's write.
        String string = getDateOfExpiryCheckDigit.getString(((String) o).intern(), null);
        providesIdCaptureKitObservable = (indexOfChild + 21) % 128;
        return string;
    }

    public final void saveEmail(String s) {
        CipherOutputStream(new Object[]{this, s}, 1005860505, -1005860478, System.identityHashCode(this));
    }

    public final void getObbDir(String s) {
        CipherOutputStream(new Object[]{this, s}, 2065092633, -2065092631, System.identityHashCode(this));
    }

    public final void saveLastName(String s) {
        CipherOutputStream(new Object[]{this, s}, 1799536145, -1799536128, System.identityHashCode(this));
    }

    // Stores the value encrypted under an encrypted key; an empty value is stored unencrypted.
    public final void skipCurrentValidationPhase(String s) {
        int i = providesIdCaptureKitObservable + 123;
        indexOfChild = i % 128;
        int i1 = i % 2;
        l1: {
            try {
                // These throws never run; they make each checked exception reachable, which the
                // multi-catch below needs to compile.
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
                if (true) {
                    // TextUtils.isEmpty is true for both null and "", so both take the plain write
                    // below.
                    if (!TextUtils.isEmpty(s)) {
                        // The value is encrypted with the key from getDateOfExpiryCheckDigit(),
                        // and the resulting bytes are stored as text, e.g. bytes 1 and -2 become
                        // "[1, -2]".
                        String s1 = Arrays.toString((byte[]) SecurityUtils.cancel(new Object[]{s,
                                SecurityUtils.getDateOfExpiryCheckDigit()}, -2127133664, 2127133666,
                                (int) System.currentTimeMillis()));
                        SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
                        float minVolume = AudioTrack.getMinVolume();
                        // getMinVolume is 0.0, so i2 is 10; indexOf("", "", 0) is 0, so i3 is 174.
                        int i2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
                        int i3 = 174 - TextUtils.indexOf("", "", 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] os = new Object[1];
                        decodeString(i2, i3, c, os);
                        // The decoded key is itself passed through SecurityUtils.cancel before
                        // use, so the stored entry's name is the transformed text.
                        editor.putString((String) SecurityUtils.cancel(new Object[]{((String) os[0]).intern()},
                                -1050866654, 1050866655, (int) System.currentTimeMillis()), s1).apply();
                        return;
                    }
                    SharedPreferences.Editor editor = getDateOfExpiryCheckDigit.edit();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getScrollFriction is positive, giving i2 = 10 and i3 = 174, and
                    // getPackedPositionType(0) gives c = 0, the same arguments as the encrypted
                    // path, so both paths write to one entry.
                    int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    int i3 = 175 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] os = new Object[1];
                    decodeString(i2, i3, c, os);
                    // For null s, putString(key, null) acts as remove, so the entry is deleted
                    // rather than set.
                    editor.putString((String) SecurityUtils.cancel(new Object[]{((String) os[0]).intern()}, -1050866654,
                            1050866655, (int) System.currentTimeMillis()), s).apply();
                    break l1;
                }
                TextUtils.isEmpty(s);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                a_2.h(e);
                return;
            }
            throw null;
        }
        int i2 = indexOfChild + 109;
        providesIdCaptureKitObservable = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
    }

    public final String Font() {
        // Returns the delegate's result cast to String.
        return (String) CipherOutputStream(new Object[]{this}, -904134611, 904134626, System.identityHashCode(this));
    }
}
