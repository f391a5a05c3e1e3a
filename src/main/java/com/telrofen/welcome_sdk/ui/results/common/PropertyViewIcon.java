package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import holder.StatusHolder;

import cache.ReflectionCache;

import com.selvarel.aes.DecodeState2;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.binding.IndexedStatusRowBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import app.util2.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {
    private static byte[] tableA = null;
    private static int keyB = 0;
    private static byte[] tableC = null;
    private static int keyD = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int nextSlot = 0;
    private static int currentSlot = 1;
    private static char[] charTable = new char[]{};
    private static int keySeed = 1506444489;
    private static boolean useAltPath = true;
    private static boolean useDirectPath = true;

    static {
        initTableA();
        initTableC();
    }

    private IndexedStatusRowBinding binding;

    private ResultsStatus status;

    // Builds a string from tableC, starting at the given offset.
    private static String decodeFromTable(int lenArgs, int offArgs, short startArgs) {
        byte[] tbl = tableC;
        int genShift = 109 - offArgs;
        int length = 1 - lenArgs * 3;
        int keyIdx = 3 - startArgs * 3;
        byte[] result = new byte[length];
        int pos = 0;
        if (tbl == null) {
            genShift = length + genShift;
        }
        do {
            keyIdx++;
            int pos2 = pos + 1;
            result[pos] = (byte) genShift;
            if (pos2 == length) {
                return new String(result, 0);
            }
            genShift += tbl[keyIdx];
            pos = pos2;
        } while (true);
    }

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    // Shows the status icon, then refreshes the cached check state through reflection.
    private void refreshIcon() {
        try {
            binding.ivStatus.setImageResource(status.getIconResId());
            Object storedField = ReflectionCache.lookup(-62428537);
            if (storedField == null) {
                char keyChar = (char) ExpandableListView.getPackedPositionType(0L);
                int classId = 212 - TextUtils.indexOf("", "", 0, 0);
                int nameLength = TextUtils.getCapsMode("", 0, 0) + 19;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeStringInto(first, second, (byte) second, nameOut);
                storedField = ReflectionCache.resolve(keyChar, classId, nameLength, 1023797992, (String) nameOut[0], null);
            }
            long storedValue = ((Field) storedField).getLong(null);
            float maxVolume = AudioTrack.getMaxVolume();
            int valueClassKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] valueClassName = new Object[1];
            decodeNameInto(valueClassKey, "", null, null, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            int valueMethodKey = Drawable.resolveOpacity(0, 0) + 127;
            Object[] valueMethodName = new Object[1];
            decodeNameInto(valueMethodKey, "", null, null, valueMethodName);
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0], null).invoke(null, null)).longValue();
            Object baseField = ReflectionCache.lookup(-66122621);
            if (baseField == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int classId = AndroidCharacter.getMirror('0') + 164;
                int nameLength = 19 - Color.alpha(0);
                byte first = (byte) tableA.length;
                byte second = (byte) (first - 4);
                Object[] nameOut = new Object[1];
                decodeStringInto(first, second, (byte) second, nameOut);
                baseField = ReflectionCache.resolve(keyChar, classId, nameLength, 1028492524, (String) nameOut[0], null);
            }
            Object[] state;
            check: {
                if (storedValue != currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                    int hashClassKey = (android.os.Process.myPid() >> 22) + 127;
                    Object[] hashClassName = new Object[1];
                    decodeNameInto(hashClassKey, "", null, null, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodKey = TextUtils.getTrimmedLength("") + 127;
                    Object[] hashMethodName = new Object[1];
                    decodeNameInto(hashMethodKey, "", null, null, hashMethodName);
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    Throwable failure;
                    refresh: {
                        Object[] ctorArgs;
                        Object ctor;
                        try {
                            ctorArgs = new Object[]{-136789946};
                            ctor = ReflectionCache.lookup(1524200024);
                        } catch (Throwable t) {
                            failure = t;
                            break refresh;
                        }
                        Class<?> intType = int.class;
                        try {
                            Object argument = ((Constructor) (ctor == null
                                    ? ReflectionCache.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    309 - android.os.Process.getGidForName(""),
                                    android.os.Process.getGidForName("") + 20, -1684278729, null, new Class[]{intType}) : ctor))
                                    .newInstance(ctorArgs);
                            Object[] callArgs = new Object[5];
                            callArgs[4] = Boolean.FALSE;
                            callArgs[3] = argument;
                            callArgs[2] = 193296782;
                            callArgs[1] = 0;
                            callArgs[0] = hash;
                            Object stateMethod = ReflectionCache.lookup(-2023510925);
                            if (stateMethod == null) {
                                char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = 212 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int nameLength = 19 - (android.os.Process.myTid() >> 22);
                                byte first = (byte) (keyB & 7);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeStringInto(first, second, (byte) second, nameOut);
                                String name = (String) nameOut[0];
                                char classKeyChar = (char) (44073 - (byte) KeyEvent.getModifierMetaStateMask());
                                stateMethod = ReflectionCache.resolve(keyChar, classId, nameLength, 1176579100, name,
                                        new Class[]{intType, intType, intType,
                                        (Class) ReflectionCache.findClass(284 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), classKeyChar,
                                        26 - Color.red(0)), boolean.class});
                            }
                            state = (Object[]) ((Method) stateMethod).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break refresh;
                        }
                        Object stateField = ReflectionCache.lookup(-63352058);
                        if (stateField == null) {
                            char keyChar = (char) (android.os.Process.getGidForName("") + 1);
                            int classId = 211 - MotionEvent.axisFromString("");
                            int nameLength = 19 - TextUtils.getCapsMode("", 0, 0);
                            byte first = (byte) (keyB & 7);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeStringInto(first, second, (byte) second, nameOut);
                            stateField = ReflectionCache.resolve(keyChar, classId, nameLength, 1031525225, (String) nameOut[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long refreshedValue;
                        try {
                            int refreshClassKey = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] refreshClassName = new Object[1];
                            decodeNameInto(refreshClassKey, "", null, null, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            int refreshMethodKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                            Object[] refreshMethodName = new Object[1];
                            decodeNameInto(refreshMethodKey, "", null, null, refreshMethodName);
                            refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0], null).invoke(null, null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long refreshedBase = refreshedValue;
                        Object updatedBaseField = ReflectionCache.lookup(-66122621);
                        if (updatedBaseField == null) {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int classId = 211 - MotionEvent.axisFromString("");
                            int nameLength = TextUtils.indexOf("", "", 0) + 19;
                            byte first = (byte) tableA.length;
                            byte second = (byte) (first - 4);
                            Object[] nameOut = new Object[1];
                            decodeStringInto(first, second, (byte) second, nameOut);
                            updatedBaseField = ReflectionCache.resolve(keyChar, classId, nameLength, 1028492524, (String) nameOut[0], null);
                        }
                        ((Field) updatedBaseField).set(null, refreshedBase);
                        Long refreshedStored = refreshedValue >> 12;
                        Object updatedStoredField = ReflectionCache.lookup(-62428537);
                        if (updatedStoredField == null) {
                            char keyChar = (char) View.resolveSize(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 212;
                            int nameLength = TextUtils.getOffsetBefore("", 0) + 19;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeStringInto(first, second, (byte) second, nameOut);
                            updatedStoredField = ReflectionCache.resolve(keyChar, classId, nameLength, 1023797992, (String) nameOut[0], null);
                        }
                        ((Field) updatedStoredField).set(null, refreshedStored);
                        break check;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                nextSlot = (currentSlot + 117) % 128;
                Object cachedStateField = ReflectionCache.lookup(-63352058);
                if (cachedStateField == null) {
                    char keyChar = (char) Color.red(0);
                    int classId = 211 - TextUtils.indexOf("", '0', 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                    byte first = (byte) (keyB & 7);
                    byte second = (byte) (first - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringInto(first, second, (byte) second, nameOut);
                    cachedStateField = ReflectionCache.resolve(keyChar, classId, nameLength, 1031525225, (String) nameOut[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) cachedStateField).get(null);
                state = new Object[4];
                int[] firstSlot = new int[1];
                state[0] = firstSlot;
                state[1] = new int[1];
                int[] thirdSlot = new int[1];
                state[2] = thirdSlot;
                int thirdValue = ((int[]) cachedState[2])[0];
                int firstValue = ((int[]) cachedState[0])[0];
                String[] names = (String[]) cachedState[3];
                thirdSlot[0] = thirdValue;
                firstSlot[0] = firstValue;
                state[3] = names;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = Utils.scramble(~(identityHashCode | 0xffbf72ff) | (~(inverted | 0xc5c18fc9) | 0x323a7032), 497,
                        (~(0xf7fbfffb | identityHashCode) | ~(inverted | 0xffbf72ff)) * 497 - 1309055132, 193296782);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = shifted2 ^ shifted2 << 5;
            }
            Object firstHolder = state[0];
            int expected = ((int[]) firstHolder)[0];
            Object thirdHolder = state[2];
            int actual = ((int[]) thirdHolder)[0];
            if (actual == expected) {
                int[] firstCopy = new int[1];
                int[] secondCopy = new int[1];
                int[] thirdCopy = new int[1];
                int token = ((int[]) state[1])[0];
                int thirdValue = ((int[]) thirdHolder)[0];
                int firstValue = ((int[]) firstHolder)[0];
                String[] names = (String[]) state[3];
                thirdCopy[0] = thirdValue;
                firstCopy[0] = firstValue;
                Object[] nextState = {firstCopy, secondCopy, thirdCopy, names};
                int myTid = android.os.Process.myTid();
                int mixed = Utils.scramble(~(myTid | 0xc07e3619) | 0xfcfeccab, 301,
                        (~(0xfcfeccab | myTid) | ~(~myTid | 0x3f81c9e6)) * -301
                        + (~(0x3f81fbf6 | myTid) * -301 + 525464464), token);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = shifted2 ^ shifted2 << 5;
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            String[] names = (String[]) state[3];
            if (names != null) {
                nextSlot = (currentSlot + 15) % 128;
                for (int index = 0; index < names.length; index++) {
                    list.add(names[index]);
                }
            }
            int[] markers = new int[actual];
            int last = actual - 1;
            markers[last] = 1;
            Toast.makeText(null, markers[CameraUtils.computeIndex(actual, last, 2, 1)], 1).show();
            int[] firstCopy = new int[1];
            int[] secondCopy = new int[1];
            int[] thirdCopy = new int[1];
            int token = ((int[]) state[1])[0];
            int thirdValue = ((int[]) state[2])[0];
            int firstValue = ((int[]) state[0])[0];
            String[] copiedNames = (String[]) state[3];
            thirdCopy[0] = thirdValue;
            firstCopy[0] = firstValue;
            Object[] nextState = {firstCopy, secondCopy, thirdCopy, copiedNames};
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int mixed = Utils.scramble(~(identityHashCode | 0x388024a6) | 0x202d810 | ~(inverted | 0xcf7fdbdd), 369,
                    (~(0xc77fdb59 | inverted) | 0xa02d894) * -369 + ((0x3a82fcb6 | inverted) * -369 + 559021524), token);
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) nextState[1])[0] = shifted2 ^ shifted2 << 5;
        } catch (Throwable deprecatedBreakpoint) {
            throw sneakyThrow(deprecatedBreakpoint);
        }
    }

    private void initFromAttributes(AttributeSet attributeSet) {
        int step = currentSlot + 13;
        nextSlot = step % 128;
        if (step % 2 != 0) {
            binding = IndexedStatusRowBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this));
            throw null;
        }
        binding = IndexedStatusRowBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this));

        if (attributeSet != null) {
            int i = nextSlot + 39;
            currentSlot = i % 128;
            TypedArray obtainStyledAttributes;
            if (i % 2 != 0) {
                obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.onboard_sdk_PropertyView, 0, 0);
                setIndex(obtainStyledAttributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
                int resourceId = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
                if (resourceId != 0) {
                    binding.tvName.setText(resourceId);
                }
            } else {
                obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.onboard_sdk_PropertyView, 1, 1);
                setIndex(obtainStyledAttributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
                int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 1);
                if (resourceId2 != 0) {
                    binding.tvName.setText(resourceId2);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    // Builds a string from tableA into resultRef[0].
    private static void decodeStringInto(byte start, int count, byte offset, Object[] resultRef) {
        byte[] table = tableA;
        int index = 4 - offset * 4;
        int last = count * 3;
        byte[] bytes = new byte[(last + 1)];
        int value = 101 - start;
        int pos = 0;
        if (table == null) {
            value += index;
            index++;
        }
        while (true) {
            bytes[pos] = (byte) value;
            pos++;
            if (pos == bytes.length) {
                resultRef[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    public static void initTableA() {
        tableA = new byte[]{};
        keyB = 97;
    }

    public static void initTableC() {
        tableC = new byte[]{};
        keyD = 36;
    }

    // Maps the characters of str, str2 or iArr through charTable into outPtrArr[0].
    private static void decodeNameInto(int offset, String str, String str2, int[] iArr, Object[] outPtrArr) {
        try {
            int step = counterA + 27;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] charArray = str2 != null ? str2.toCharArray() : null;
            byte[] bytes = str != null ? str.getBytes("") : null;
            DecodeState2 decodeState = new DecodeState2();
            char[] strChars = PropertyViewIcon.charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                if (strChars != null) {
                    int length = strChars.length;
                    char[] mappedChars = new char[length];
                    int index = 0;
                    while (index < length) {
                        int branch = counterB + 43;
                        counterA = branch % 128;
                        if (branch % 2 != 0) {
                            char original = strChars[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                Object mapMethod = ReflectionCache.lookup(711256680);
                                if (mapMethod == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char keyChar = (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    int classId = 403 - Color.green(0);
                                    int nameLength = Color.argb(0, 0, 0, 0) + 19;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 2);
                                    mapMethod = ReflectionCache.resolve(keyChar, classId, nameLength, -349804025,
                                            decodeFromTable(first, second, (byte) (second - 2)), new Class[]{intType});
                                }
                                mapped = (Character) ((Method) mapMethod).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mappedChars[index] = mapped;
                            continue;
                        }
                        char original = strChars[index];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object mapMethod = ReflectionCache.lookup(711256680);
                            if (mapMethod == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char keyChar = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                int classId = 403 - (ViewConfiguration.getEdgeSlop() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameLength = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                mapMethod = ReflectionCache.resolve(keyChar, classId, nameLength, -349804025,
                                        decodeFromTable(first, second, (byte) (second - 2)), new Class[]{intType});
                            }
                            mapped = (Character) ((Method) mapMethod).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedChars[index] = mapped;
                        index++;
                    }
                    strChars = mappedChars;
                }
                int seed = PropertyViewIcon.keySeed;
                int key;
                try {
                    Object[] args = {seed};
                    Object keyMethod = ReflectionCache.lookup(2078824226);
                    if (keyMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char keyChar = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int classId = -16776623 - Color.rgb(0, 0, 0);
                        int nameLength = 25 - KeyEvent.getDeadChar(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        keyMethod = ReflectionCache.resolve(keyChar, classId, nameLength, -1163208883,
                                decodeFromTable(first, second, (byte) second), new Class[]{intType});
                    }
                    key = (Integer) ((Method) keyMethod).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (useDirectPath) {
                    char[] decoded = new char[decodeState.limit = bytes.length];
                    decodeState.position = 0;
                    while (true) {
                        int position = decodeState.position;
                        int limit = decodeState.limit;
                        if (position >= limit) {
                            outPtrArr[0] = new String(decoded);
                            return;
                        }
                        limit--;
                        decoded[position] = (char) (strChars[bytes[limit - position] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object advanceMethod = ReflectionCache.lookup(-1360291879);
                            if (advanceMethod == null) {
                                char keyChar = (char) (50416 - TextUtils.indexOf("", '0', 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = 1297 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                advanceMethod = ReflectionCache.resolve(keyChar, classId, nameLength, 1873352630,
                                        decodeFromTable(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                if (useAltPath) {
                    char[] decoded = new char[decodeState.limit = charArray.length];
                    decodeState.position = 0;
                    while (true) {
                        int position = decodeState.position;
                        int limit = decodeState.limit;
                        if (position >= limit) {
                            String result = new String(decoded);
                            int branch = counterA + 15;
                            counterB = branch % 128;
                            if (branch % 2 == 0) {
                                int unused = 77 / 0;
                                outPtrArr[0] = result;
                                return;
                            }
                            outPtrArr[0] = result;
                            return;
                        }
                        counterA = (counterB + 65) % 128;
                        limit--;
                        decoded[position] = (char) (strChars[charArray[limit - position] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object advanceMethod = ReflectionCache.lookup(-1360291879);
                            if (advanceMethod == null) {
                                char keyChar = (char) (50417 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1296;
                                int nameLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                advanceMethod = ReflectionCache.resolve(keyChar, classId, nameLength, 1873352630,
                                        decodeFromTable(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                int position = 0;
                char[] decoded = new char[decodeState.limit = iArr.length];
                while (true) {
                    decodeState.position = position;
                    position = decodeState.position;
                    int limit = decodeState.limit;
                    if (position >= limit) {
                        break;
                    }
                    int branch = counterB + 33;
                    counterA = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[position] = (char) (strChars[iArr[limit / position] << offset] >>> key);
                    } else {
                        limit--;
                        decoded[position] = (char) (strChars[iArr[limit - position] - offset] - key);
                    }
                    position++;
                }
                outPtrArr[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable deprecatedBreakpoint) {
            throw sneakyThrow(deprecatedBreakpoint);
        }
    }

    public void setIndex(int index) {
        nextSlot = (currentSlot + 121) % 128;
        TextView textView = binding.tvIndex;
        Locale locale = Locale.US;
        textView.setText(String.format(locale, "%d", new Object[]{Integer.valueOf(index)}));
        int step = nextSlot + 29;
        currentSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public void setName(String name) {
        nextSlot = (currentSlot + 3) % 128;
        binding.tvName.setText(name);
        nextSlot = (currentSlot + 51) % 128;
    }

    public void setValue(StatusHolder statusHolder) {
        int step = currentSlot + 109;
        nextSlot = step % 128;
        if (step % 2 != 0) {
            this.status = (ResultsStatus) statusHolder.value;
            refreshIcon();
            int unused = 57 / 0;
        } else {
            this.status = (ResultsStatus) statusHolder.value;
            refreshIcon();
        }
        nextSlot = (currentSlot + 57) % 128;
    }

    public PropertyViewIcon(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initFromAttributes(attributeSet);
    }

    public void setName(int resId) {
        int step = nextSlot + 119;
        currentSlot = step % 128;
        if (step % 2 == 0) {
            binding.tvName.setText(resId);
            throw null;
        }
        binding.tvName.setText(resId);
    }

    public PropertyViewIcon(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initFromAttributes(attributeSet);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
