package com.telrofen.welcome_sdk.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import bindingroot.RootViewBinding;
import com.selvarel.aes.CharDecoder;
import com.telrofen.camera.CameraUtils;
import mixing.IntMixer;
import reflection.ReflectionCache;
import seeds.SeedProvider;
import viewlookup.ChildViewFinder;

public final class GenerateCurpBinding implements RootViewBinding {
    public final IncodeButton continueButton;
    public final IncodeSpinner genderSpinner;
    public final IncodeEditText firstLastNameField;
    private IncodeTextView titleView;
    public final IncodeSpinner stateSpinner;
    public final IncodeEditText nameField;
    public final IncodeEditText secondLastNameField;
    public final IncodeTextView birthDateView;
    private final ScrollView rootView;
    private static int counter;
    private static int counterNext;
    private static byte[] tableA;
    private static byte[] tableC;
    private static byte[] tableD;
    private static int tableAOffset;
    private static int tableCOffset;
    private static int tableDOffset;
    private static int stateIndex;
    private static int stateIndexNext;
    private static long seedKey;

    static {
        initTableC();
        counter = 0;
        counterNext = 1;
        initTableD();
        initTableA();
        stateIndexNext = 0;
        stateIndex = 1;
        seedKey = -6509459937932707524L;
    }

    private static String decodeString(short dataOffset, int localCount, int keyIndex) {
        // Table C decoder
        byte[] table = tableC;
        int lastIndex = localCount * 2;
        int arrOff = dataOffset + 4;
        int seed = keyIndex * 3 + 117;
        byte[] result = new byte[lastIndex + 1];
        int idx;

        if (table == null) {
            seed = -arrOff + seed;
            idx = 0;
        } else {
            idx = 0;
        }

        while (true) {
            result[idx] = (byte) seed;
            arrOff++;
            int nextIdx = idx + 1;
            if (idx == lastIndex) {
                return new String(result, 0);
            }
            seed = -table[arrOff] + seed;
            idx = nextIdx;
        }
    }

    private GenerateCurpBinding(
            final ScrollView rootView,
            final IncodeButton button,
            final IncodeSpinner genderView,
            final IncodeSpinner stateView,
            final IncodeEditText firstLastNameView,
            final IncodeEditText nameView,
            final IncodeEditText secondLastNameView,
            final IncodeTextView birthDateView,
            final IncodeTextView titleView
    ) {
        this.rootView = rootView;
        this.continueButton = button;
        this.genderSpinner = genderView;
        this.stateSpinner = stateView;
        this.firstLastNameField = firstLastNameView;
        this.nameField = nameView;
        this.secondLastNameField = secondLastNameView;
        this.birthDateView = birthDateView;
        this.titleView = titleView;
    }


    public static GenerateCurpBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        final int layoutId = R.layout.onboard_sdk_fragment_generate_curp;
        View rootInflated = inflater.inflate(layoutId, parent, false);
        int id = R.id.btnContinue;
        IncodeButton btn = (IncodeButton) ChildViewFinder.findChild(id, rootInflated);
        if (btn != null) {
            id = R.id.dropDownGender;
            IncodeSpinner genderSp = (IncodeSpinner) ChildViewFinder.findChild(id, rootInflated);
            if (genderSp != null) {
                id = R.id.dropDownState;
                IncodeSpinner stateSp = (IncodeSpinner) ChildViewFinder.findChild(id, rootInflated);
                if (stateSp != null) {
                    int parity = stateIndex + 31;
                    stateIndexNext = parity % 128;
                    if (parity % 2 != 0) {
                        IncodeEditText firstLastProbe = (IncodeEditText) ChildViewFinder.findChild(R.id.editTextFirstLastName, rootInflated);
                        throw null;
                    }
                    id = R.id.editTextFirstLastName;
                    IncodeEditText firstLastEt = (IncodeEditText) ChildViewFinder.findChild(id, rootInflated);
                    if (firstLastEt != null) {
                        id = R.id.editTextName;
                        IncodeEditText nameEt = (IncodeEditText) ChildViewFinder.findChild(id, rootInflated);
                        if (nameEt != null) {
                            id = R.id.editTextSecondLastName;
                            IncodeEditText secondLastEt = (IncodeEditText) ChildViewFinder.findChild(id, rootInflated);
                            if (secondLastEt != null) {
                                id = R.id.textViewBirthDate;
                                IncodeTextView birthTv = (IncodeTextView) ChildViewFinder.findChild(id, rootInflated);
                                if (birthTv != null) {
                                    stateIndexNext = (stateIndex + 41) % 128;
                                    id = R.id.tvTitle;
                                    IncodeTextView titleTv = (IncodeTextView) ChildViewFinder.findChild(id, rootInflated);
                                    if (titleTv != null) {
                                        return new GenerateCurpBinding(
                                                (ScrollView) rootInflated,
                                                btn, genderSp, stateSp, firstLastEt, nameEt,
                                                secondLastEt, birthTv, titleTv
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingName = rootInflated.getResources().getResourceName(id);
        throw new NullPointerException("".concat(missingName));
    }

    public static void initTableA() {
        tableA = new byte[]{};
        tableAOffset = 37;
    }

    public static void initTableD() {
        tableD = new byte[]{};
        tableDOffset = 230;
    }

    public static void initTableC() {
        tableC = new byte[]{};
        tableCOffset = 183;
    }

    public final ScrollView syncState() {
        try {
            stateIndex = (stateIndexNext + 1) % 128;
            // Reflective field lookup by id
            Object keyField = ReflectionCache.cached(569075494);
            if (keyField == null) {
                char typeCode = (char) (KeyEvent.getMaxKeyCode() >> 16);
                float floatValue = TypedValue.complexToFloat(0);
                int lenKey = 797 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                long nanos = SystemClock.elapsedRealtimeNanos();
                int offsetKey = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 18;
                byte decSize = (byte) 3;
                byte decOff = (byte) (decSize - 3);
                Object[] fieldName = new Object[1];
                decodeA(decSize, decOff, (byte) decOff, fieldName);
                keyField = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -525736119, (String) fieldName[0], null);
            }
            long keyValue = ((Field) keyField).getLong(null);
            int classOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] className = new Object[1];
            decryptName(classOffset, "", className);
            Class<?> clsKey = Class.forName((String) className[0]);
            int methodOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            Object[] methodName = new Object[1];
            decryptName(methodOffset, "", methodName);
            long currentStamp = ((Long) clsKey.getDeclaredMethod((String) methodName[0], null).invoke(null, null)).longValue();
            Object baseField = ReflectionCache.cached(571846057);
            if (baseField == null) {
                char typeCode = (char) TextUtils.getOffsetAfter("", 0);
                int lenKey = 797 - (ViewConfiguration.getTapTimeout() >> 16);
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                int offsetKey = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 20;
                byte decSize = (byte) 0;
                byte decOff = (byte) decSize;
                Object[] fieldName = new Object[1];
                decodeA(decSize, decOff, (byte) decOff, fieldName);
                baseField = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -480825914, (String) fieldName[0], null);
            }
            Object[] state;
            if (keyValue == currentStamp - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                // Cached state is still valid
                stateIndexNext = (stateIndex + 43) % 128;
                Object stateField = ReflectionCache.cached(569999015);
                if (stateField == null) {
                    char typeCode = (char) View.resolveSize(0, 0);
                    int lenKey = (ViewConfiguration.getScrollBarSize() >> 8) + 797;
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offsetKey = 18 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    byte decSize = (byte) 2;
                    byte decOff = (byte) (decSize - 2);
                    Object[] fieldName = new Object[1];
                    decodeA(decSize, decOff, (byte) decOff, fieldName);
                    stateField = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -524550456, (String) fieldName[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] secondSlot = new int[1];
                state[2] = secondSlot;
                int[] thirdSlot = new int[1];
                state[3] = thirdSlot;
                int thirdValue = ((int[]) cachedState[3])[0];
                int secondValue = ((int[]) cachedState[2])[0];
                String[] names = (String[]) cachedState[1];
                thirdSlot[0] = thirdValue;
                secondSlot[0] = secondValue;
                state[1] = names;
                int identityHashCode = System.identityHashCode(this);
                int mixedValue = IntMixer.mix(~(identityHashCode | 0x3aefbf3b) | 0x6aa000, 366,
                        (~(0x2eab839 | identityHashCode) | 0x386fa702) * -366 + 1286927268, 922035690);
                // xorshift step
                int step1 = mixedValue ^ mixedValue << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) state[0])[0] = step2 ^ step2 << 5;
            } else {
                int contextClassOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                Object[] contextClassName = new Object[1];
                decryptName(contextClassOffset, "", contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodOffset = android.os.Process.myPid() >> 22;
                Object[] contextMethodName = new Object[1];
                decryptName(contextMethodOffset, "", contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0], null).invoke(null, null);
                if (context != null) {
                    int parity = stateIndex + 59;
                    stateIndexNext = parity % 128;
                    if (parity % 2 != 0) {
                        throw null;
                    }
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassOffset = TextUtils.getOffsetAfter("", 0);
                Object[] hashClassName = new Object[1];
                decryptName(hashClassOffset, "", hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = ViewConfiguration.getTapTimeout() >> 16;
                Object[] hashMethodName = new Object[1];
                decryptName(hashMethodOffset, "", hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = 922035690;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] table = tableD;
                    byte classKey = (byte) table[12];
                    byte classKeyCopy = (byte) classKey;
                    Object[] loaderClassName = new Object[1];
                    decodeB(classKey, classKeyCopy, (byte) classKeyCopy, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodKey = (byte) table[58];
                    byte methodKeyCopy = (byte) methodKey;
                    Object[] loaderMethodName = new Object[1];
                    decodeB(methodKey, methodKeyCopy, (byte) methodKeyCopy, loaderMethodName);
                    String loaderMethod = (String) loaderMethodName[0];
                    Class<?>[] paramTypes = new Class<?>[4];
                    paramTypes[0] = Context.class;
                    paramTypes[1] = int.class;
                    paramTypes[2] = int.class;
                    paramTypes[3] = int.class;
                    state = (Object[]) loaderClass.getMethod(loaderMethod, paramTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (context != null) {
                    // Store the fresh state and its timestamps
                    Object stateField = ReflectionCache.cached(569999015);
                    if (stateField == null) {
                        char typeCode = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int lenKey = View.combineMeasuredStates(0, 0) + 797;
                        int offsetKey = android.os.Process.getGidForName("") + 20;
                        byte decSize = (byte) 2;
                        byte decOff = (byte) (decSize - 2);
                        Object[] fieldName = new Object[1];
                        decodeA(decSize, decOff, (byte) decOff, fieldName);
                        stateField = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -524550456, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedStamp;
                    try {
                        int stampClassOffset = Color.rgb(0, 0, 0) + 16777216;
                        Object[] stampClassName = new Object[1];
                        decryptName(stampClassOffset, "", stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        int stampMethodOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        Object[] stampMethodName = new Object[1];
                        decryptName(stampMethodOffset, "", stampMethodName);
                        refreshedStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0], null).invoke(null, null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedStamp = refreshedStamp;
                    Object baseFieldRef = ReflectionCache.cached(571846057);
                    if (baseFieldRef == null) {
                        char typeCode = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        int lenKey = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 797;
                        int offsetKey = 19 - Color.green(0);
                        byte decSize = (byte) 0;
                        byte decOff = (byte) decSize;
                        Object[] fieldName = new Object[1];
                        decodeA(decSize, decOff, (byte) decOff, fieldName);
                        baseFieldRef = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -480825914, (String) fieldName[0], null);
                    }
                    ((Field) baseFieldRef).set(null, boxedStamp);
                    Long shiftedStamp = refreshedStamp >> 12;
                    Object keyFieldRef = ReflectionCache.cached(569075494);
                    if (keyFieldRef == null) {
                        char typeCode = (char) Color.green(0);
                        int lenKey = (byte) KeyEvent.getModifierMetaStateMask() + 798;
                        int offsetKey = Color.blue(0) + 19;
                        byte decSize = (byte) 3;
                        byte decOff = (byte) (decSize - 3);
                        Object[] fieldName = new Object[1];
                        decodeA(decSize, decOff, (byte) decOff, fieldName);
                        keyFieldRef = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -525736119, (String) fieldName[0], null);
                    }
                    ((Field) keyFieldRef).set(null, shiftedStamp);
                }
            }
            int expectedCount = ((int[]) state[2])[0];
            int actualCount = ((int[]) state[3])[0];
            if (actualCount == expectedCount) {
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextSecond = new int[1];
                nextState[2] = nextSecond;
                int[] nextThird = new int[1];
                nextState[3] = nextThird;
                int previous = ((int[]) state[0])[0];
                int thirdValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[2])[0];
                String[] names = (String[]) state[1];
                nextThird[0] = thirdValue;
                nextSecond[0] = secondValue;
                nextState[1] = names;
                int identityHashCode = System.identityHashCode(this);
                int notOrMask = ~(0xfa85a843 | identityHashCode);
                int inverted = ~identityHashCode;
                int mixedValue = IntMixer.mix(~(inverted | 0xcfff7fff) | (~(0xfff5e8f3 | identityHashCode) | ~(0xfa8fbf4f | inverted)), 140,
                        (notOrMask | ~(0xcff568f3 | identityHashCode)) * 140 + ((0x57040b0 | notOrMask) * -280 - 291352824), previous);
                // xorshift step
                int step1 = mixedValue ^ mixedValue << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) nextState[0])[0] = step2 ^ step2 << 5;
            } else {
                ArrayList<String> list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    stateIndexNext = (stateIndex + 81) % 128;
                    for (int index = 0; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                int[] marks = new int[actualCount];
                int last = actualCount - 1;
                marks[last] = 1;
                Toast.makeText(null, marks[CameraUtils.pickIndex(actualCount, last, 2, 1)], 1).show();
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextSecond = new int[1];
                nextState[2] = nextSecond;
                int[] nextThird = new int[1];
                nextState[3] = nextThird;
                int previous = ((int[]) state[0])[0];
                int thirdValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[2])[0];
                String[] previousNames = (String[]) state[1];
                nextThird[0] = thirdValue;
                nextSecond[0] = secondValue;
                nextState[1] = previousNames;
                int seed = SeedProvider.seed(470345469);
                int invertedSeed = ~seed;
                int mixedValue = IntMixer.mix(invertedSeed | 0xf207e11c, 754,
                        (~(0xf78feffd | seed) | ~(0x2ffcdfe7 | invertedSeed)) * -754
                        + ((~(0xf207e11c | seed) | 0x8701002 | ~(0x278ccfe5 | seed)) * -754 - 577530140), previous);
                // xorshift step
                int step1 = mixedValue ^ mixedValue << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) nextState[0])[0] = step2 ^ step2 << 5;
            }
            return rootView;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final View getRoot() {
        int i = stateIndex + 55;
        stateIndexNext = i % 128;
        if (i % 2 != 0) {
            ScrollView view = syncState();
            int i1 = 39 / 0;
            return view;
        }
        return syncState();
    }

    private static void decodeA(int offset, int sizeMult, int varByte, Object[] outHolder) {
        // Table A decoder
        byte[] table = tableA;
        int out = 101 - offset;
        int arrOff = 4 - sizeMult * 2;
        int length = varByte * 4 + 1;
        byte[] result = new byte[length];
        int idx;

        if (table == null) {
            out = -out + length;
            arrOff++;
            idx = 0;
        } else {
            idx = 0;
        }

        while (true) {
            result[idx] = (byte) out;
            if (++idx == length) {
                outHolder[0] = new String(result, 0);
                return;
            }
            out = -table[arrOff] + out;
            arrOff++;
        }
    }

    private static void decryptName(final int offset, final String input, final Object[] outHolder) {
        try {
            char[] chars;
            if (input != null) {
                counter = (counterNext + 109) % 128;
                chars = input.toCharArray();
                counter = (counterNext + 101) % 128;
            } else {
                chars = null;
            }

            final CharDecoder decoder = new CharDecoder();
            char[] decoded = CharDecoder.prepare(seedKey ^ 0x9c8e503307b4cc36L, chars, offset);

            decoder.position = 4;
            while (true) {
                int pos = decoder.position;
                if (pos >= decoded.length) {
                    break;
                }
                counter = (counterNext + 71) % 128;
                int index = decoder.index = pos - 4;
                long mixed = decoded[pos] ^ decoded[pos % 4];
                long indexValue = index;
                long key = seedKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = mixed;
                    Object charMethod = ReflectionCache.cached(1016088439);
                    if (charMethod == null) {
                        char typeCode = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int lenKey = 778 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offsetKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
                        byte nameStart = (byte) -1;
                        byte nameCount = (byte) (nameStart + 1);
                        String name = decodeString(nameStart, nameCount, (byte) (nameCount + 1));
                        Class<?>[] paramTypes = new Class<?>[3];
                        paramTypes[0] = long.class;
                        paramTypes[1] = long.class;
                        paramTypes[2] = long.class;
                        charMethod = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -36518120, name, paramTypes);
                    }
                    char dec = (Character) ((Method) charMethod).invoke(null, args);
                    decoded[pos] = dec;

                    // Advance the decoder state
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = decoder;
                    stepArgs[0] = decoder;
                    Object stepMethod = ReflectionCache.cached(1728042339);
                    if (stepMethod == null) {
                        char typeCode = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int lenKey = 694 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offsetKey = KeyEvent.keyCodeFromString("") + 19;
                        byte nameStart = (byte) -1;
                        byte nameCount = (byte) (nameStart + 1);
                        stepMethod = ReflectionCache.resolve(typeCode, lenKey, offsetKey, -1480764148,
                                decodeString(nameStart, nameCount, (byte) nameCount),
                                new Class<?>[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                counter = (counterNext + 125) % 128;
            }

            outHolder[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeB(short idx, int arrOff, byte sizeall, Object[] holder) {
        // Table D decoder with size multiplier (62)
        int length = sizeall * 62 + 1;
        byte[] table = tableD;
        int pos = 66 - idx * 62;
        int out = 101 - arrOff * 2;
        byte[] result = new byte[length];
        int idx2;

        if (table == null) {
            idx2 = 0;
            out = length + out;
            pos++;
        } else {
            idx2 = 0;
        }

        while (true) {
            result[idx2] = (byte) out;
            if (++idx2 == length) {
                holder[0] = new String(result, 0);
                return;
            }
            out += table[pos];
            pos++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
