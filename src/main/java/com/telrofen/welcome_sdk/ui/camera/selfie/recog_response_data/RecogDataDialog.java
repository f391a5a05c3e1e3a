package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.telrofen.welcome_sdk.IterationState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ResourceIds;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class RecogDataDialog extends DialogFragment {
    private static byte[] mySerialVersionUID = null;
    private static int myRuntimeSignature;
    private static char[] someCharArray;
    private static long waitObject;
    private static int sequenceIndex;
    private static int sequenceStep;
    private static int flowIndex;
    private static int flowStep;
    private double brightness;
    @Nullable
    private RecogDataDialogListener listener;
    private double confidence;
    private double blurriness;

    static void initCharTable() {
        someCharArray = new char[]{};
        waitObject = -3210056971734349606L;
    }

    static void initByteTable() {
        mySerialVersionUID = new byte[]{};
        myRuntimeSignature = 207;
    }

    static {
        myRuntimeSignature = 0;
        initByteTable();
        sequenceIndex = 0;
        sequenceStep = 1;

        flowIndex = 0;
        flowStep = 1;

        initCharTable();
        AndroidCharacter.getMirror('0');
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.getMode(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        SystemClock.currentThreadTimeMillis();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getOffsetBefore("", 0);

        flowStep = (flowIndex + 41) % 128;
    }

    private String formatValue(@StringRes int id, double value) {
        flowStep = (flowIndex + 27) % 128;
        Locale locale = Locale.getDefault();
        int length = 3 - TextUtils.indexOf("", '0', 0);
        int offset = 91 - View.getDefaultSize(0, 0);
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 4930);
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        String string = getString(id, String.format(locale, ((String) decoded[0]).intern(), Double.valueOf(value)));
        int counter = flowIndex + 111;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            int unused = 78 / 0;
        }
        return string;
    }

    public static RecogDataDialog newInstance(double confidence, double blurriness, double brightness) {
        RecogDataDialog dialog = new RecogDataDialog();
        Bundle args = new Bundle();
        int length = 18 - Color.blue(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        char key = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        args.putSerializable(((String) decoded[0]).intern(), confidence);
        int length1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
        int offset1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
        char key1 = (char) (View.MeasureSpec.getSize(0) + 36786);
        Object[] decoded1 = new Object[1];
        decodeString(length1, offset1, key1, decoded1);
        args.putSerializable(((String) decoded1[0]).intern(), blurriness);
        int length2 = 13 - (android.os.Process.myPid() >> 22);
        int offset2 = TextUtils.indexOf("", "") + 31;
        char key2 = (char) (30449 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] decoded2 = new Object[1];
        decodeString(length2, offset2, key2, decoded2);
        args.putSerializable(((String) decoded2[0]).intern(), brightness);
        dialog.setArguments(args);
        flowIndex = (flowStep + 39) % 128;
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        int counter = flowIndex + 81;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            super.onAttach(context);
            boolean isListener = context instanceof RecogDataDialogListener;
            throw null;
        }
        super.onAttach(context);
        if (context instanceof RecogDataDialogListener) {
            this.listener = (RecogDataDialogListener) context;
            int counter1 = flowIndex + 69;
            flowStep = counter1 % 128;
            if (counter1 % 2 == 0) {
                throw null;
            }
            return;
        }
        int length = TextUtils.indexOf("", "") + 47;
        int offset = TextUtils.lastIndexOf("", '0') + 45;
        char key = (char) Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        String message = ((String) decoded[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int counter = flowStep + 85;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            super.onCreate(savedInstanceState);
            getArguments();
            throw null;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            BaseBundle arguments = getArguments();
            long nanos = SystemClock.elapsedRealtimeNanos();
            int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 17;
            int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] decoded = new Object[1];
            decodeString(length, offset, key, decoded);
            confidence = arguments.getDouble(((String) decoded[0]).intern());
            BaseBundle arguments1 = getArguments();
            int length1 = 13 - View.getDefaultSize(0, 0);
            int offset1 = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char key1 = (char) (TextUtils.indexOf("", "", 0, 0) + 36786);
            Object[] decoded1 = new Object[1];
            decodeString(length1, offset1, key1, decoded1);
            blurriness = arguments1.getDouble(((String) decoded1[0]).intern());
            BaseBundle arguments2 = getArguments();
            int length2 = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
            int offset2 = 31 - (android.os.Process.myTid() >> 22);
            char key2 = (char) (30449 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] decoded2 = new Object[1];
            decodeString(length2, offset2, key2, decoded2);
            brightness = arguments2.getDouble(((String) decoded2[0]).intern());
        }
        flowStep = (flowIndex + 121) % 128;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        flowStep = (flowIndex + 101) % 128;
        OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);
        binding.spoofConfidenceText.setText(formatValue(ResourceIds.string.onboard_sdk_spoof_confidence, this.confidence));
        binding.blurrinessText.setText(formatValue(ResourceIds.string.onboard_sdk_blurriness, this.blurriness));
        binding.brightnessText.setText(formatValue(ResourceIds.string.onboard_sdk_brightness, this.brightness));
        binding.closeButton.setOnClickListener(this::onDismissClick);
        LinearLayout root = binding.getRoot();
        int counter = 5 + flowIndex;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            int unused = 14 / 0;
        }
        return root;
    }

    private void onDismissClick(View view) {
        flowStep = (flowIndex + 25) % 128;
        dismiss();
        flowIndex = (flowStep + 29) % 128;
    }

    @Override
    public void onDetach() {
        flowIndex = (flowStep + 9) % 128;
        super.onDetach();
        this.listener = null;
        flowIndex = (flowStep + 33) % 128;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        flowStep = (flowIndex + 71) % 128;
        super.onDismiss(dialogInterface);
        RecogDataDialogListener current = this.listener;
        if (current != null) {
            int counter = flowStep + 17;
            flowIndex = counter % 128;
            if (counter % 2 != 0) {
                current.onRecogDataDialogDismissed();
                throw null;
            }
            current.onRecogDataDialogDismissed();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
            throws T {
        throw (T) x;
    }

    // Decodes a string from the char table through reflectively resolved helper methods.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            IterationState state = new IterationState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    sequenceIndex = (sequenceStep + 109) % 128;
                    while (true) {
                        int charPosition = state.index;
                        if (charPosition >= length) {
                            String result = new String(chars);
                            int counter = sequenceStep + 103;
                            sequenceIndex = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        int counter = sequenceStep + 53;
                        sequenceIndex = counter % 128;
                        if (counter % 2 != 0) {
                            chars[charPosition] = (char) (int) values[charPosition];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methods;
                                Object method = methodCache.get(-1688965096);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class target = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 705);
                                    byte first = (byte) (myRuntimeSignature & 2);
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    unpackBytes(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            throw null;
                        }
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methods;
                            Object method = methodCache.get(-1688965096);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) Color.green(0),
                                        MotionEvent.axisFromString("") + 38,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 705);
                                byte first = (byte) (myRuntimeSignature & 2);
                                byte second = (byte) (first - 2);
                                Object[] name = new Object[1];
                                unpackBytes(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1688965096, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = sequenceIndex + 99;
                sequenceStep = counter % 128;
                if (counter % 2 == 0) {
                    char c = someCharArray[offset - position];
                    Map methodCache;
                    Long mapped;
                    try {
                        Object[] args = {(int) c};
                        methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) (29131
                                    - View.getDefaultSize(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 31,
                                    2837 - TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long step = state.index;
                    long seed = waitObject;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = step;
                        args[0] = mapped;
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int classLength = KeyEvent.normalizeMetaState(0) + 30;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class target = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                    2234 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte first = (byte) (myRuntimeSignature & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(917724913, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0') + 1), 37 - (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.getTrimmedLength("") + 705);
                            byte first = (byte) (myRuntimeSignature & 2);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    char c = someCharArray[offset + position];
                    Map methodCache;
                    Long mapped;
                    try {
                        Object[] args = {(int) c};
                        methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 29131), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                    2837 - View.MeasureSpec.getSize(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long step = state.index;
                    long seed = waitObject;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = step;
                        args[0] = mapped;
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 31,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 2233);
                            byte first = (byte) (myRuntimeSignature & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(917724913, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                    706 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte first = (byte) (myRuntimeSignature & 2);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            unpackBytes(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflection method name from the byte table.
    private static void unpackBytes(byte seed, int count, short tableOffset, Object[] out) {
        int tableIndex = 4 - tableOffset * 2;
        int tripled = count * 3;
        byte[] table = mySerialVersionUID;
        int current = seed * 2 + 97;
        byte[] result = new byte[1 - tripled];
        int last = 0 - tripled;
        int position;
        if (table == null) {
            current = last + tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            current += table[tableIndex];
            tableIndex++;
            position = next;
        }
    }

    public interface RecogDataDialogListener {

        void onRecogDataDialogDismissed();
    }
}
