/*
 * Converts plain Java values into g_2 constant objects. c dispatches on the runtime type: boxed
 * primitives and strings become single constants, primitive arrays are boxed into lists and handed
 * to a, null becomes x_2(null), and any other type yields null. a converts each element through c
 * and picks the list type by whether a module is given.
 */
package c20;

import b10.h0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import m3.o0_2;

public final class h_2 {
    /**
     * Elements are converted with a null module, so nested arrays always become plain b_2 lists;
     * elements of unsupported type return null and are dropped, while null elements become
     * x_2(null) and stay.
     */
    public static b_2 a(List list, y00.y_2 module, PrimitiveType type) {
        Iterable values = tz.v_2.K1(list);
        ArrayList constants = new ArrayList<>();
        for (Object value : values) {
            g_2 constant = c(null, value);
            if (constant != null) {
                constants.add(constant);
            }
        }
        // With a module, the element type comes from module.d().q(type) and the result is an a0_2;
        // without one, b_2 keeps the primitive kind in a20.j_2 with tag 4.
        if (module != null) {
            return new a0_2(constants, module.d().q(type));
        }
        return new b_2(constants, new a20.j_2(4, type));
    }

    public static a0_2 b(ArrayList list, o20.x_2 type) {
        return new a0_2(list, type);
    }

    public static g_2 c(h0_2 module, Object value) {
        if (value instanceof Byte) {
            return new d_2(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new y_2(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new m_2(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new w_2(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new e_2((Character) value);
        }
        // Float, Double and Boolean all map to c_2, told apart only by which constructor overload
        // receives the value.
        if (value instanceof Float) {
            return new c_2(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new c_2(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new c_2((Boolean) value);
        }
        if (value instanceof String) {
            return new z_2((Object) (String) value);
        }
        if (value instanceof byte[]) {
            return a(tz.r_2.Q0((byte[]) value), module, PrimitiveType.BYTE);
        }
        boolean isShortArray = value instanceof short[];
        // index is shared by the short and char loops; the short branch always returns, so index
        // is still 0 when the char loop starts.
        int index = 0;
        if (isShortArray) {
            short[] shorts = (short[]) value;
            int length = shorts.length;
            List list;
            // Empty arrays become EmptyList.a, a single element goes through o0_2.T, and longer
            // arrays are boxed element by element.
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList<>(shorts.length);
                    list = boxed;
                    int count = shorts.length;
                    for (; index < count; index++) {
                        boxed.add(Short.valueOf(shorts[index]));
                    }
                } else {
                    list = o0_2.T(shorts[0]);
                }
            } else {
                list = EmptyList.a;
            }
            return a(list, module, PrimitiveType.SHORT);
        }
        if (value instanceof int[]) {
            return a(tz.r_2.T0((int[]) value), module, PrimitiveType.INT);
        }
        if (value instanceof long[]) {
            return a(tz.r_2.U0((long[]) value), module, PrimitiveType.LONG);
        }
        if (value instanceof char[]) {
            char[] chars = (char[]) value;
            int length = chars.length;
            List list;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList<>(chars.length);
                    list = boxed;
                    int count = chars.length;
                    for (; index < count; index++) {
                        boxed.add(Character.valueOf(chars[index]));
                    }
                } else {
                    list = o0_2.T(chars[0]);
                }
            } else {
                list = EmptyList.a;
            }
            return a(list, module, PrimitiveType.CHAR);
        }
        if (value instanceof float[]) {
            return a(tz.r_2.S0((float[]) value), module, PrimitiveType.FLOAT);
        }
        if (value instanceof double[]) {
            return a(tz.r_2.R0((double[]) value), module, PrimitiveType.DOUBLE);
        }
        if (value instanceof boolean[]) {
            return a(tz.r_2.W0((boolean[]) value), module, PrimitiveType.BOOLEAN);
        }
        if (value == null) {
            return new x_2(null);
        }
        // Any type not listed above, such as a String array, yields null, which a then drops.
        return null;
    }
}
