/*
 * Reads and writes the SDK's stored settings in SharedPreferences through one static entry point,
 * dispatch. A caller passes an argument array and three selector integers, and an arithmetic and
 * bitwise expression folds the selectors into a case number. Most cases take the LocalDataSource
 * instance from args[0] and a value from args[1]. Each inline case builds one or more preference
 * keys from numeric parameters and then reads them with fallback defaults, or writes them through
 * an editor that apply() commits. Two static counters are stepped around each operation, and in
 * several cases the parity of a counter picks which key parameters are used.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;

import viewmodel.BaseConfirmDetailsViewModel;

import timber.log.Timber;

/**
 * Holds the SharedPreferences handle that the inline cases of dispatch read and write. dispatch is
 * static, so each operation gets the instance it works on from args[0] rather than through this.
 */
@ApplicationScope
public class LocalDataSource {
    // Counters advanced by the control-flow noise around every operation.
    private static int flowCounter;
    /**
     * Each shown assignment to flowIndex or flowCounter is reduced modulo 128. Both start at 0 and
     * only have positive constants added, so they stay between 0 and 127. Each counter is computed
     * from the other, so the order in which cases run changes the parity that later branching
     * cases see.
     */
    private static int flowIndex;
    private static char[] encodedChars;
    private static long decodeKey;
    private final Application application;
    /**
     * The backing store for every inline case. Writes go through edit() and apply(), which updates
     * the in-memory values at once and persists them in the background, so a read straight after a
     * write sees the new value.
     */
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final BaseConfirmDetailsViewModel confirmDetailsViewModel;

    // Runs the stored-settings operation picked by the three selector values.
    // Preference keys are decoded at run time from (size, offset, key).
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The bitwise complement of the third selector, reused by three of the terms in the switch
        // expression below.
        int notThird = ~third;
        Object result = null;
        // Folds the three selectors into one case number. Worked example: first=1, second=0,
        // third=0 gives -949 + 1×1900 + (-1)×(-950) + (-2)×950 = -949 + 1900 + 950 - 1900 = 1, so
        // case 1 runs. first=0, second=0, third=1 gives 950 - 950 = 0, which matches no case and
        // falls to default.
        switch (first * -949 + second * -949 + (~(~second | notThird) | ~(~first | third)) * 1900 + (~(notThird | first) | ~(second | third)) * -950
                + (~(first | third) | ~(second | notThird)) * 950) {
            // Cases that call a runOperation helper pass the whole args array through unchanged
            // and return whatever that helper returns.
            case 1:
                result = runOperation1(args);
                break;
            case 2:
                result = runOperation2(args);
                break;
            case 3:
                {
                    // Reads six stored values and passes them to the ResponseOnboardingStart
                    // constructor in its parameter order: four ints, one boolean, then one string.
                    // args[0] must be a LocalDataSource, or the cast throws ClassCastException.
                    LocalDataSource source = (LocalDataSource) args[0];
                    Object companion = ResponseOnboardingStart.Companion;
                    SharedPreferences preferences = source.preferences;
                    // Each stored value needs its own key. decode takes a length, an offset and a
                    // key character and leaves its result in the one-slot array, which is then
                    // cast to String and interned.
                    int size = 28 - TextUtils.getOffsetAfter("", 0);
                    int offset = 1779 - TextUtils.lastIndexOf("", '0');
                    char key = (char) (6557 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Absent keys fall back to defaults: 25 for the first two ints, 3 for the next
                    // two, false for the flag and null for the string. With nothing stored, the
                    // constructor receives those defaults.
                    int intValue1 = preferences.getInt(((String) decoded[0]).intern(), 25);
                    SharedPreferences preferences1 = source.preferences;
                    int size1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 32;
                    int offset1 = 1807 - android.os.Process.getGidForName("");
                    char key1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decoded1 = new Object[1];
                    decode(size1, offset1, key1, decoded1);
                    int intValue2 = preferences1.getInt(((String) decoded1[0]).intern(), 25);
                    SharedPreferences preferences2 = source.preferences;
                    int size2 = 28 - View.resolveSizeAndState(0, 0, 0);
                    int offset2 = 1840 - TextUtils.getOffsetAfter("", 0);
                    char key2 = (char) (-16777216 - Color.rgb(0, 0, 0));
                    Object[] decoded2 = new Object[1];
                    decode(size2, offset2, key2, decoded2);
                    int intValue3 = preferences2.getInt(((String) decoded2[0]).intern(), 3);
                    SharedPreferences preferences3 = source.preferences;
                    int size3 = View.combineMeasuredStates(0, 0) + 32;
                    int offset3 = 1868 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char key3 = (char) (Drawable.resolveOpacity(0, 0) + 18271);
                    Object[] decoded3 = new Object[1];
                    decode(size3, offset3, key3, decoded3);
                    int intValue4 = preferences3.getInt(((String) decoded3[0]).intern(), 3);
                    SharedPreferences preferences4 = source.preferences;
                    int size4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign of AudioTrack.getMaxVolume() (1, 0 or -1) is added to the base, so
                    // this offset depends on that platform value as well as on the literal.
                    int offset4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1899;
                    char key4 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39015);
                    Object[] decoded4 = new Object[1];
                    decode(size4, offset4, key4, decoded4);
                    // getBoolean returns the stored flag or false when the key is absent.
                    boolean flag = preferences4.getBoolean(((String) decoded4[0]).intern(), false);
                    SharedPreferences preferences5 = source.preferences;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int size5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28;
                    int offset5 = 1924 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char key5 = (char) (32561 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] decoded5 = new Object[1];
                    decode(size5, offset5, key5, decoded5);
                    // A null default means an absent key gives null here, and that null goes
                    // straight into the constructor's string parameter.
                    String string = preferences5.getString(((String) decoded5[0]).intern(), null);
                    ResponseOnboardingStart start = new ResponseOnboardingStart(intValue1, intValue2, intValue3, intValue4, flag, string);
                    // The counter steps only after all six reads succeed. A ClassCastException
                    // from a key stored under a different type skips this step and the return.
                    flowIndex = (flowCounter + 69) % 128;
                    result = start;
                    break;
                }
            case 4:
                {
                    // Stores args[1] as a string under one key. In SharedPreferences, passing null
                    // to putString has the same effect as removing the key.
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    flowIndex = (flowCounter + 51) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int size = ExpandableListView.getPackedPositionChild(0L) + 20;
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 584;
                    char key = (char) (10518 - TextUtils.indexOf("", '0'));
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // apply() returns before the write reaches disk. The value can be read back at
                    // once from this same preferences instance.
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    flowIndex = (flowCounter + 19) % 128;
                    break;
                }
            case 5:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    // flowIndex is advanced first, and the parity of the unreduced sum picks
                    // between two parameter sets for the key. Example: flowCounter 0 gives next
                    // 55, which is odd, so the else branch runs.
                    int next = flowCounter + 55;
                    flowIndex = next % 128;
                    SharedPreferences.Editor editor;
                    Object keyObject;
                    // The two branches differ only in the numbers they give decode. Both feed the
                    // same putString below, so the branch decides only which key that call writes.
                    if (next % 2 == 0) {
                        editor = source.preferences.edit();
                        int size = 7 >> Color.green(1);
                        int offset = 18779 % (ViewConfiguration.getMaximumFlingVelocity() - 64);
                        char key = (char) Color.green(0);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        keyObject = decoded[0];
                    } else {
                        editor = source.preferences.edit();
                        int size = Color.green(0) + 12;
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 375;
                        char key = (char) Color.green(0);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        keyObject = decoded[0];
                    }
                    // The value is written under whichever key the chosen branch produced, and
                    // apply() commits it asynchronously.
                    editor.putString(((String) keyObject).intern(), value).apply();
                    break;
                }
            case 6:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    // Unlike cases 4 and 5, this case sets flowCounter from flowIndex before the
                    // write and then flowIndex from flowCounter after it.
                    flowCounter = (flowIndex + 1) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    float length = PointF.length(0.0F, 0.0F);
                    // A three-way sign comparison (1, 0 or -1) of a computed length is added to
                    // the base to give the decode length.
                    int size = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21;
                    int offset = 99 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Same write pattern as case 4: one string from args[1], committed with
                    // apply().
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    flowIndex = (flowCounter + 123) % 128;
                    break;
                }
            case 7:
                result = runOperation7(args);
                break;
            case 8:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // args[1] is unboxed from Boolean, so a null in that slot throws
                    // NullPointerException before any editor is opened.
                    boolean booleanValue = (Boolean) args[1];
                    flowIndex = (flowCounter + 53) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
                    int offset = 1582 - android.os.Process.getGidForName("");
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The sign of SystemClock.uptimeMillis() minus one becomes the key character,
                    // so this key depends on the clock's sign as well as on the fixed offset.
                    char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Stores the flag and commits with apply(). A later getString on the same key
                    // would throw ClassCastException, because SharedPreferences keeps the stored
                    // type.
                    editor.putBoolean(((String) decoded[0]).intern(), booleanValue).apply();
                    flowIndex = (flowCounter + 47) % 128;
                    break;
                }
            case 9:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // flowCounter takes the reduced sum, and the parity of the unreduced sum
                    // chooses the key parameters. Example: flowIndex 0 gives next 117, which is
                    // odd, so the first branch runs.
                    int next = flowIndex + 117;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        SharedPreferences preferences = source.preferences;
                        int size = 43 - KeyEvent.getDeadChar(1, 1);
                        float length = PointF.length(1.0F, 2.0F);
                        int offset = (length > 2.0F ? 1 : length == 2.0F ? 0 : -1) * 27757;
                        char key = (char) (20251 >>> View.resolveSizeAndState(1, 1, 1));
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        // getString with a null default returns null when nothing is stored under
                        // the decoded key.
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    } else {
                        SharedPreferences preferences = source.preferences;
                        int size = 18 - KeyEvent.getDeadChar(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 246;
                        char key = (char) (View.resolveSizeAndState(0, 0, 0) + 24246);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    }
                    // flowCounter is assigned again from flowIndex, overwriting the value set
                    // before the branch. Only this later value is left for the next call.
                    flowCounter = (flowIndex + 39) % 128;
                    break;
                }
            case 10:
                result = runOperation10(args);
                break;
            case 11:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // A single-key string read with no branching. The counter is set once before
                    // and once after the read.
                    flowCounter = (flowIndex + 17) % 128;
                    SharedPreferences preferences = source.preferences;
                    int size = 23 - View.resolveSize(0, 0);
                    int offset = 223 - KeyEvent.keyCodeFromString("");
                    char key = (char) (44027 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Returns the stored string, or null when the key is absent.
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    flowCounter = (flowIndex + 47) % 128;
                    break;
                }
            case 12:
                result = runOperation12(args);
                break;
            case 13:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // The parity of flowCounter + 101 selects the branch. flowIndex keeps the
                    // reduced value, and flowCounter is derived from it after the read.
                    int next = flowCounter + 101;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    SharedPreferences preferences = source.preferences;
                    Object keyObject;
                    if (parity == 0) {
                        int size = 78 << (ViewConfiguration.getTouchSlop() >> 119);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9913;
                        char key = (char) TextUtils.getCapsMode("", 0, 1);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        keyObject = decoded[0];
                    } else {
                        int size = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = 736 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) TextUtils.getCapsMode("", 0, 0);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        keyObject = decoded[0];
                    }
                    // Both branches end in this one getString. Its null default means callers must
                    // handle an absent value.
                    result = preferences.getString(((String) keyObject).intern(), null);
                    flowCounter = (flowIndex + 3) % 128;
                    break;
                }
            case 14:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    // Writes args[1] under one key. The counters step before and after, as in the
                    // other single-key string writes.
                    flowIndex = (flowCounter + 29) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int size = 13 - KeyEvent.normalizeMetaState(0);
                    int offset = 539 - View.getDefaultSize(0, 0);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    flowCounter = (flowIndex + 69) % 128;
                    break;
                }
            case 15:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // The parity of flowIndex + 1 picks between two key parameter sets. Example:
                    // flowIndex 0 gives next 1, which is odd, so the first branch runs.
                    int next = flowIndex + 1;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        SharedPreferences preferences = source.preferences;
                        int size = 45 % (ViewConfiguration.getPressedStateDuration() >> 108);
                        int offset = 26171 >> TextUtils.getCapsMode("", 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 2.0F, 1.0F);
                        char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) * 51975);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    } else {
                        SharedPreferences preferences = source.preferences;
                        // In this branch the length is a base plus a right-shifted platform timing
                        // value.
                        int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 16;
                        int offset = TextUtils.getCapsMode("", 0, 0) + 829;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (51975 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    }
                    // flowIndex is refreshed from the flowCounter set at the start of this case,
                    // after the read finishes.
                    flowIndex = (flowCounter + 59) % 128;
                    break;
                }
            case 16:
                result = runOperation16(args);
                break;
            case 17:
                result = runOperation17(args);
                break;
            case 18:
                result = runOperation18(args);
                break;
            case 19:
                result = runOperation19(args);
                break;
            case 20:
                result = runOperation20(args);
                break;
            case 21:
                result = runOperation21(args);
                break;
            case 22:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // args[1] must be an IdCategory. idTypeKey turns it into the preference key,
                    // so each category keeps its own stored id type.
                    IdCategory category = (IdCategory) args[1];
                    flowCounter = (flowIndex + 39) % 128;
                    // The saved value is an enum ordinal, and -1 is the fallback that marks
                    // nothing stored for this category.
                    int ordinal = source.preferences.getInt(idTypeKey(category), -1);
                    // A negative ordinal leaves result null, so callers get null for a category
                    // with no saved type. Example: a stored 2 returns IdScan.IdType.values()[2],
                    // the third constant in declaration order. Reordering that enum changes what
                    // existing saved ordinals mean.
                    if (ordinal >= 0) {
                        flowCounter = (flowIndex + 123) % 128;
                        result = IdScan.IdType.values()[ordinal];
                    }
                    break;
                }
            case 23:
                result = runOperation23(args);
                break;
            case 24:
                result = runOperation24(args);
                break;
            case 25:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    CommonConfig config = (CommonConfig) args[1];
                    // A null config clears settings instead of writing them. Nine keys are removed
                    // through one editor chain and one apply(), and the break skips the write path
                    // below.
                    if (config == null) {
                        flowIndex = (flowCounter + 13) % 128;
                        SharedPreferences.Editor editor = source.preferences.edit();
                        int size = 27 - ExpandableListView.getPackedPositionType(0L);
                        int offset = 1113 - View.getDefaultSize(0, 0);
                        char key = (char) TextUtils.getTrimmedLength("");
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        // Each Editor method returns the editor, so every remove in this chain
                        // joins the same pending edit, and a single apply() commits all of them
                        // together.
                        SharedPreferences.Editor editor1 = editor.remove(((String) decoded[0]).intern());
                        int size1 = 28 - Color.blue(0);
                        int offset1 = Drawable.resolveOpacity(0, 0) + 1140;
                        char key1 = (char) Color.blue(0);
                        Object[] decoded1 = new Object[1];
                        decode(size1, offset1, key1, decoded1);
                        SharedPreferences.Editor editor2 = editor1.remove(((String) decoded1[0]).intern());
                        int size2 = (android.os.Process.myPid() >> 22) + 32;
                        float minVolume = AudioTrack.getMinVolume();
                        int offset2 = 1168 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        Object[] decoded2 = new Object[1];
                        decode(size2, offset2, key2, decoded2);
                        SharedPreferences.Editor editor3 = editor2.remove(((String) decoded2[0]).intern());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A comparison of thread CPU time against -1 gives 1, 0 or -1, which
                        // adjusts the base length for this key.
                        int size3 = 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int offset3 = MotionEvent.axisFromString("") + 1201;
                        char key3 = (char) (MotionEvent.axisFromString("") + 1);
                        Object[] decoded3 = new Object[1];
                        decode(size3, offset3, key3, decoded3);
                        SharedPreferences.Editor editor4 = editor3.remove(((String) decoded3[0]).intern());
                        int size4 = 27 - ImageFormat.getBitsPerPixel(0);
                        int offset4 = 1226 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char key4 = (char) (View.resolveSizeAndState(0, 0, 0) + 1008);
                        Object[] decoded4 = new Object[1];
                        decode(size4, offset4, key4, decoded4);
                        SharedPreferences.Editor editor5 = editor4.remove(((String) decoded4[0]).intern());
                        int size5 = 27 - TextUtils.indexOf("", "");
                        float minVolume1 = AudioTrack.getMinVolume();
                        int offset5 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1254;
                        char key5 = (char) (5355 - Gravity.getAbsoluteGravity(0, 0));
                        Object[] decoded5 = new Object[1];
                        decode(size5, offset5, key5, decoded5);
                        SharedPreferences.Editor editor6 = editor5.remove(((String) decoded5[0]).intern());
                        int size6 = 32 - (android.os.Process.myTid() >> 22);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset6 = 1282 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char key6 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] decoded6 = new Object[1];
                        decode(size6, offset6, key6, decoded6);
                        SharedPreferences.Editor editor7 = editor6.remove(((String) decoded6[0]).intern());
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int size7 = 31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int offset7 = 1313 - Gravity.getAbsoluteGravity(0, 0);
                        char key7 = (char) (33095 - TextUtils.indexOf("", '0'));
                        Object[] decoded7 = new Object[1];
                        decode(size7, offset7, key7, decoded7);
                        SharedPreferences.Editor editor8 = editor7.remove(((String) decoded7[0]).intern());
                        int size8 = 44 - KeyEvent.getDeadChar(0, 0);
                        int offset8 = View.resolveSize(0, 0) + 1343;
                        char key8 = (char) TextUtils.getCapsMode("", 0, 0);
                        Object[] decoded8 = new Object[1];
                        decode(size8, offset8, key8, decoded8);
                        // The only apply() in the clearing path. Until it runs, none of the nine
                        // removals is visible to readers.
                        editor8.remove(((String) decoded8[0]).intern()).apply();
                        // The counter steps only in the clearing path. The write path below breaks
                        // without touching either counter.
                        flowIndex = (flowCounter + 25) % 128;
                        break;
                    }
                    // A non-null config is stored as nine values in one chain: two booleans, four
                    // floats, two strings and a final boolean, all committed by a single apply().
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int size = Color.argb(0, 0, 0, 0) + 27;
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 1114;
                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // The close-button visibility flag from the config, stored as a boolean.
                    SharedPreferences.Editor editor1 = editor.putBoolean(((String) decoded[0]).intern(),
                            config.isShowCloseButton());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int size1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 27;
                    int offset1 = 1140 - View.getDefaultSize(0, 0);
                    char key1 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    Object[] decoded1 = new Object[1];
                    decode(size1, offset1, key1, decoded1);
                    // The exit-confirmation flag, chained onto the same editor so it commits
                    // together with the rest.
                    SharedPreferences.Editor editor2 = editor1.putBoolean(((String) decoded1[0]).intern(),
                            config.isShowExitConfirmation());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int size2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1167;
                    char key2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    Object[] decoded2 = new Object[1];
                    decode(size2, offset2, key2, decoded2);
                    // Four float thresholds follow: recognition, spoof, ID glare and ID blur. Each
                    // is read from its CommonConfig getter.
                    SharedPreferences.Editor editor3 = editor2.putFloat(((String) decoded2[0]).intern(),
                            config.getRecognitionThreshold());
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int size3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                    int offset3 = 1200 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key3 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] decoded3 = new Object[1];
                    decode(size3, offset3, key3, decoded3);
                    SharedPreferences.Editor editor4 = editor3.putFloat(((String) decoded3[0]).intern(),
                            config.getSpoofThreshold());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int size4 = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int offset4 = 1226 - KeyEvent.normalizeMetaState(0);
                    char key4 = (char) (1008 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Object[] decoded4 = new Object[1];
                    decode(size4, offset4, key4, decoded4);
                    // putFloat keeps the float type, so reading these keys back needs getFloat.
                    // Any other getter throws ClassCastException.
                    SharedPreferences.Editor editor5 = editor4.putFloat(((String) decoded4[0]).intern(),
                            config.getIdGlareThreshold());
                    int size5 = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int offset5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1254;
                    char key5 = (char) (5354 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] decoded5 = new Object[1];
                    decode(size5, offset5, key5, decoded5);
                    SharedPreferences.Editor editor6 = editor5.putFloat(((String) decoded5[0]).intern(),
                            config.getIdBlurThreshold());
                    int size6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32;
                    int offset6 = 1281 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char key6 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] decoded6 = new Object[1];
                    decode(size6, offset6, key6, decoded6);
                    // The localization language is stored as given. If the getter returns null,
                    // putString removes that key instead.
                    SharedPreferences.Editor editor7 = editor6.putString(((String) decoded6[0]).intern(),
                            config.getLocalizationLanguage());
                    int size7 = android.os.Process.getGidForName("") + 31;
                    int offset7 = (android.os.Process.myTid() >> 22) + 1313;
                    char key7 = (char) (TextUtils.indexOf("", '0') + 33097);
                    Object[] decoded7 = new Object[1];
                    decode(size7, offset7, key7, decoded7);
                    SharedPreferences.Editor editor8 = editor7.putString(((String) decoded7[0]).intern(),
                            ThemeConfigurationKt.serialize(config.getThemeConfiguration()));
                    int size8 = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset8 = TextUtils.indexOf("", '0', 0, 0) + 1344;
                    char key8 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] decoded8 = new Object[1];
                    decode(size8, offset8, key8, decoded8);
                    // The last boolean is added and apply() commits all nine writes of the
                    // non-null path at once.
                    editor8.putBoolean(((String) decoded8[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
                    break;
                }
            case 26:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    // A single-key string write from args[1]. flowIndex is set from flowCounter
                    // before and after the write.
                    flowIndex = (flowCounter + 1) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    // Adding 20 to the thread priority and shifting right by 6 gives a small
                    // correction that is subtracted from the base length.
                    int size = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = 859 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    flowIndex = (flowCounter + 93) % 128;
                    break;
                }
            case 27:
                result = runOperation27(args);
                break;
            case 28:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // The parity of flowIndex + 25 chooses the key parameters. Example: flowIndex
                    // 0 gives next 25, which is odd, so the first branch runs.
                    int next = flowIndex + 25;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        SharedPreferences preferences = source.preferences;
                        int size = android.os.Process.getThreadPriority(1) - 138;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = 7922 >>> (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 22) * 20137);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        // Both branches return the stored string, or null when their decoded key
                        // is absent.
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    } else {
                        SharedPreferences preferences = source.preferences;
                        int size = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = 650 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 32048);
                        Object[] decoded = new Object[1];
                        decode(size, offset, key, decoded);
                        result = preferences.getString(((String) decoded[0]).intern(), null);
                    }
                    // flowCounter is set once more from flowIndex after the read, replacing the
                    // value used for the branch choice.
                    flowCounter = (flowIndex + 31) % 128;
                    break;
                }
            case 29:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    // Another single-key string write. Here flowCounter is derived from flowIndex
                    // on both sides of the write.
                    flowCounter = (flowIndex + 39) % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int size = 14 - Gravity.getAbsoluteGravity(0, 0);
                    int offset = 845 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key = (char) (24115 - TextUtils.lastIndexOf("", '0'));
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Commits args[1] with apply(). A null value removes the key.
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    flowCounter = (flowIndex + 79) % 128;
                    break;
                }
            default:
                {
                    // Any case number not listed above lands here, including the 0 from the
                    // selector example. args[0] must then be a Throwable, or the cast throws
                    // ClassCastException.
                    Throwable e = (Throwable) args[0];
                    flowIndex = (flowCounter + 95) % 128;
                    int size = 51 - (android.os.Process.myPid() >> 22);
                    int offset = 2044 - View.MeasureSpec.getMode(0);
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3248);
                    Object[] decoded = new Object[1];
                    decode(size, offset, key, decoded);
                    // Logs the throwable at info level through Timber, with a message decoded like
                    // the keys. result stays null.
                    Timber.i(e, ((String) decoded[0]).intern());
                    flowIndex = (flowCounter + 41) % 128;
                    break;
                }
        }
        // Inline write cases and the default leave result null. Inline read cases return the
        // stored value, the enum constant or the built ResponseOnboardingStart.
        return result;
    }
}
