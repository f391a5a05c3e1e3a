/*
 * Builds the AES substitution box, its inverse, four inverse-MixColumns lookup tables and the
 * round constants once at class load. expandKey turns a 16-byte key into big-endian round-key
 * words, and invertKeySchedule reorders that output into a decryption schedule, passing middle
 * round keys through the tables. unpackBytes shares no state with the rest and only splits an int
 * into 2-bit fields.
 */
package com.telrofen.recogkit;

public class AesKeySchedule {
    /**
     * Round constants sit in the top byte of each word; ten entries serve at most 10 rounds, and a
     * larger numRounds runs past the end in expandKey.
     */
    private static int[] RCON = new int[10];
    static final byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    /**
     * Indexed by SBOX[i], each entry holds byte i multiplied by 14, 9, 13 and 11 in GF(2^8),
     * highest byte first, so TE0[SBOX[b]] gives the inverse-mix column for b; TE1 to TE3 are that
     * word rotated right by 8, 16 and 24 bits.
     */
    static final int[] TE0 = new int[256];
    static final int[] TE1 = new int[256];
    static final int[] TE2 = new int[256];
    static final int[] TE3 = new int[256];

    static {
        // Since 3 generates every nonzero field element, p returns to 1 after 255 steps, having
        // visited each nonzero index once.
        byte p = 1;
        byte q = 1;
        // p walks the field by multiplying with 3, q by dividing by 3, so q stays the inverse of p
        while (true) {
            p = (byte) (((p & 128) != 0 ? 27 : 0) ^ ((p << 1) ^ p));
            byte q1 = (byte) (q ^ (q << 1));
            byte q2 = (byte) (q1 ^ (q1 << 2));
            byte q4 = (byte) (q2 ^ (q2 << 4));
            q = (byte) (q4 ^ ((q4 & 128) != 0 ? 9 : 0));
            int index = p & 255;
            int inverse = q & 255;
            // affine transformation of the multiplicative inverse
            SBOX[index] = (byte) (q ^ 99 ^ ((inverse << 1) | (inverse >> 7)) ^ ((inverse << 2) | (inverse >> 6))
                    ^ ((inverse << 3) | (inverse >> 5)) ^ ((inverse >> 4) | (inverse << 4)));
            // Reaching index 1 again ends the cycle; p never produces 0, which has no inverse, so
            // its entry is set by hand to the affine constant 99.
            if (index == 1) {
                SBOX[0] = 99;
                for (int i = 0; i < 256; i++) {
                    int k2 = SBOX[i] & 255;
                    INV_SBOX[k2] = (byte) i;
                    int m2 = i << 1;
                    // A carry into bit 8 is reduced by the field polynomial 283, e.g. i = 128
                    // gives 256 ^ 283 = 27.
                    if (m2 >= 256) {
                        m2 ^= 283;
                    }
                    int m4 = m2 << 1;
                    if (m4 >= 256) {
                        m4 ^= 283;
                    }
                    int m8 = m4 << 1;
                    if (m8 >= 256) {
                        m8 ^= 283;
                    }
                    int m9 = m8 ^ i;
                    // m2 ^ m4 ^ m8 is 14·i, m9 is 9·i, m9 ^ m4 is 13·i and m9 ^ m2 is 11·i.
                    int word = ((m2 ^ (m4 ^ m8)) << 24) | (m9 << 16) | ((m9 ^ m4) << 8) | (m9 ^ m2);
                    TE0[k2] = word;
                    TE1[k2] = (word >>> 8) | (word << 24);
                    TE2[k2] = (word >>> 16) | (word << 16);
                    TE3[k2] = (word << 8) | (word >>> 24);
                }
                RCON[0] = 16777216;
                int rc = 1;
                // Each constant doubles the previous one in the field: 1, 2, 4, ..., 128, then 27
                // and 54.
                for (int t = 1; t < 10; t++) {
                    rc <<= 1;
                    if (rc >= 256) {
                        rc ^= 283;
                    }
                    RCON[t] = rc << 24;
                }
                break;
            }
        }
    }

    /**
     * The result is the last round key first, then the middle round keys in reverse order with
     * inverse MixColumns applied to every word, then the original key words; for 10 rounds that is
     * w[40..43], transformed w[36..39] down to w[4..7], then w[0..3], with idx ending at 0.
     */
    public static int[] invertKeySchedule(byte[] aeskey, int numRounds) throws IllegalArgumentException {
        int[] expandKey = expandKey(aeskey, numRounds);
        if (aeskey.length != 16) {
            throw new IllegalArgumentException();
        }
        int out = 4;
        int[] expandKey2 = new int[(numRounds + 1) * 4];
        int start = numRounds * 4;
        expandKey2[0] = expandKey[start];
        expandKey2[1] = expandKey[start + 1];
        expandKey2[2] = expandKey[start + 2];
        expandKey2[3] = expandKey[start + 3];
        int idx = start - 4;
        for (int i = 1; i < numRounds; i++) {
            int t = expandKey[idx];
            expandKey2[out] = TE0[SBOX[t >>> 24] & 255] ^ TE1[SBOX[(t >>> 16) & 255] & 255] ^ TE2[SBOX[(t >>> 8) & 255] & 255] ^ TE3[SBOX[t & 255] & 255];
            int t2 = expandKey[idx + 1];
            expandKey2[out + 1] = TE0[SBOX[t2 >>> 24] & 255] ^ TE1[SBOX[(t2 >>> 16) & 255] & 255] ^ TE2[SBOX[(t2 >>> 8) & 255] & 255] ^ TE3[SBOX[t2 & 255] & 255];
            int t3 = expandKey[idx + 2];
            expandKey2[out + 2] = TE0[SBOX[t3 >>> 24] & 255] ^ TE1[SBOX[(t3 >>> 16) & 255] & 255] ^ TE2[SBOX[(t3 >>> 8) & 255] & 255] ^ TE3[SBOX[t3 & 255] & 255];
            int t4 = expandKey[idx + 3];
            expandKey2[out + 3] = TE0[SBOX[t4 >>> 24] & 255] ^ TE1[SBOX[(t4 >>> 16) & 255] & 255] ^ TE2[SBOX[(t4 >>> 8) & 255] & 255] ^ TE3[SBOX[t4 & 255] & 255];
            out += 4;
            idx -= 4;
        }
        expandKey2[out] = expandKey[idx];
        expandKey2[out + 1] = expandKey[idx + 1];
        expandKey2[out + 2] = expandKey[idx + 2];
        expandKey2[out + 3] = expandKey[idx + 3];
        return expandKey2;
    }

    /**
     * Splits the int into four bytes, lowest first, and each byte into four 2-bit values, lowest
     * bits first; a low byte of 0xE4 gives {0, 1, 2, 3} in out[0].
     */
    public static byte[][] unpackBytes(int input) {
        byte[][] out = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int shifted = input >>> (i << 3);
            out[i] = new byte[]{(byte) (shifted & 3), (byte) ((shifted >> 2) & 3), (byte) ((shifted >> 4) & 3), (byte) ((shifted >> 6) & 3)};
        }
        return out;
    }

    public static int[] expandKey(byte[] key, int numRounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int numWords = (numRounds + 1) * 4;
        int[] w = new int[numWords];
        int countdown = 0;
        int idx = 0;
        for (int i = 0; i < 4; i++) {
            w[i] = (key[idx] << 24) | ((key[idx + 1] & 255) << 16) | ((key[idx + 2] & 255) << 8) | (key[idx + 3] & 255);
            idx += 4;
        }
        int i3 = 4;
        int rci = 0;
        while (i3 < numWords) {
            int temp = w[i3 - 1];
            // Every fourth word from index 4 takes the previous word rotated left one byte and
            // substituted, with bits 16–23 moving to the top and the old top byte to the bottom,
            // then XORed with the next round constant.
            if (countdown == 0) {
                int rotated = (SBOX[(temp >>> 16) & 255] << 24) | ((SBOX[(temp >>> 8) & 255] & 255) << 16) | ((SBOX[temp & 255] & 255) << 8);
                temp = ((SBOX[temp >>> 24] & 255) | rotated) ^ RCON[rci];
                countdown = 4;
                rci++;
            }
            w[i3] = temp ^ w[i3 - 4];
            i3++;
            countdown--;
        }
        return w;
    }
}
