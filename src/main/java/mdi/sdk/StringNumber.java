/*
 * A Number that keeps its decimal text as given and parses it again on each conversion, so a
 * malformed string fails only when a value is requested. Equality and hashing use the text itself,
 * so "1.0" and "1" are not equal.
 */
package mdi.sdk;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        String other = ((StringNumber) obj).value;
        String own = this.value;
        return own == other || own.equals(other);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Tries int first, then long truncated to its low 32 bits, and finally BigDecimal. For
        // example, "4294967297" parses as a long and casts to 1, while "3.9" falls through to
        // BigDecimal and becomes 3.
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e1) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            // Strings with a fraction or exponent, such as "2.5e3", fall back to BigDecimal and
            // yield 2500.
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
