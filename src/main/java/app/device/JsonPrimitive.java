/*
 * Wraps one JSON scalar, which is a Boolean, a String or a StringNumber. Equality compares numbers
 * by value across representations. Two integral numbers compare as longs, and other number pairs
 * compare as doubles, with NaN equal to NaN. A pair where either side is not a number uses the
 * value's own equals.
 */
package app.device;

import java.io.Serializable;
import java.math.BigInteger;

import mdi.sdk.StringNumber;

public final class JsonPrimitive extends JsonElement2 {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        this.value = bool;
    }

    public JsonPrimitive(String str) {
        // Calling getClass on a null string throws NullPointerException, so a null string is never
        // stored.
        str.getClass();
        this.value = str;
    }

    public JsonPrimitive(StringNumber number) {
        this.value = number;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral here; a String value is
     * never integral.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable serializable = primitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A String value is parsed lazily into a StringNumber. Any other value is cast, so calling
        // this on a Boolean throws ClassCastException.
        return serializable instanceof String ? new StringNumber((String) serializable) : (Number) serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        // A null value equals only another primitive holding null.
        if (serializable == null) {
            return jsonPrimitive.value == null;
        }
        // For example, Integer 5 and Long 5 both reduce to 5L and are equal.
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        }
        // If either side is not a Number, the value's own equals decides, so a String never equals
        // a StringNumber.
        if (!(serializable instanceof Number) || !(jsonPrimitive.value instanceof Number)) {
            return serializable.equals(jsonPrimitive.value);
        }
        double doubleValue = getAsNumber().doubleValue();
        double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
        // NaN is never == to itself, so two NaNs are matched separately.
        return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            // A null value hashes to the constant 31.
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            // Folds the 64-bit long into 32 bits the way Long.hashCode does; for example, 5L
            // hashes to 5.
            return (int) (longValue ^ (longValue >>> 32));
        }
        if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        }
        long doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        // Folds the double's bit pattern the same way, so 1.5f and 1.5d hash alike.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
