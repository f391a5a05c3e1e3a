/*
 * Holds the Base58 alphabet, a reverse lookup table and a long-division helper used by base
 * conversion.
 */
package org.nornetra.utilities;

import java.util.Arrays;

public abstract class Base58 {

    public static final char[] alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char zero;
    public static final int[] indexes;

    static {
        zero = alphabet[0];
        // Maps an ASCII code to its alphabet position, or -1 for codes outside the alphabet. Only
        // codes below 128 can be looked up.
        indexes = new int[128];
        Arrays.fill(indexes, -1);

        for (int i = 0; i < alphabet.length; i++) {
            indexes[alphabet[i]] = i;
        }
    }

    /**
     * Divides the big-endian number from firstDigit onward by divisor in place and returns the
     * remainder. For example, {1, 44} in base 256 is 300, and divisor 58 leaves {0, 5} with
     * remainder 10.
     */
    public static byte divmod(byte[] number, int firstDigit, int base, int divisor) {
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            int digit = (int) number[i] & 0xFF;
            int temp = remainder * base + digit;
            number[i] = (byte) (temp / divisor);
            remainder = temp % divisor;
        }
        return (byte) remainder;
    }
}
