/*
 * Builds the AES substitution box, its inverse, four rotated lookup tables and the round constants
 * once, in a static initializer, using arithmetic over GF(2^8) with the reduction polynomial
 * 0x11B. toBitPairs separately splits an int into 2-bit fields.
 */
package com.selvarel.aes;

public abstract class AesTables {
    public static final byte[] SBOX = new byte[256];
    public static final byte[] INV_SBOX = new byte[256];
    public static final int[] TE_1 = new int[256];
    public static final int[] TE_2 = new int[256];

    public static final int[] TE_3 = new int[256];
    public static final int[] TE_0 = new int[256];

    public static final int[] RCON = new int[10];

    static {
        byte tmp;
        byte p = 1;
        byte q = 1;
        // The loop walks p through all 255 nonzero field elements as powers of 3, while q tracks
        // the matching inverse, and stops when p returns to 1. Zero is never reached, which is why
        // SBOX[0] is set on its own.
        do {
            /*
             * Multiply p by 3
             */
            p = (byte) (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0));

            /*
             * Divide q by 3 (equals multiplication by 0xf6)
             */
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q ^= ((q & 0x80) != 0 ? 0x09 : 0);

            /*
             * Compute the affine transformation
             */
            tmp = (byte) (q ^ ((q << 1) | ((q >> 7) & 0x01)) ^ ((q << 2) | ((q >> 6) & 0x03)) ^ ((q << 3) | ((q >> 5) & 0x07)) ^ ((q << 4) | ((q >> 4) & 0x0F)));
            SBOX[(p) & 0xFF] = (byte) (tmp ^ 0x63);
        } while (p != 1);

        /*
         * 0 is a special case since it has no inverse
         */
        SBOX[0] = (byte) 0x63;
        for (int i = 0; i < 256; i++) {
            int s = SBOX[i] & 0xFF;
            INV_SBOX[s] = (byte) i;
            // j, k and l are i times 2, 4 and 8, with 0x11B applied whenever a shift passes 0xFF,
            // and m is i times 9. The packed word holds i times 14, 9, 13 and 11 from its top byte
            // down, indexed by the S-box output s.
            int j = i << 1;
            if (j >= 256) {
                j ^= 0x11B;
            }
            int k = j << 1;
            if (k >= 256) {
                k ^= 0x11B;
            }
            int l = k << 1;
            if (l >= 256) {
                l ^= 0x11B;
            }
            int m = l ^ i;
            int word = (j ^ (k ^ l)) << 24 | m << 16 | (m ^ k) << 8 | m ^ j;
            TE_0[s] = word;
            // TE_1, TE_2 and TE_3 hold the same word rotated right by 8, 16 and 24 bits.
            TE_1[s] = word >>> 8 | word << 24;
            TE_2[s] = word >>> 16 | word << 16;
            TE_3[s] = word << 8 | word >>> 24;
        }
        // RCON[0] is 1 in the top byte, and each later entry doubles the previous one with 0x11B
        // reduction; for example, 0x80 doubles to 0x100 ^ 0x11B = 0x1B.
        RCON[0] = 0x1000000;
        int rconpointer = 1;
        for (int j = 1; j < 10; j++) {
            rconpointer = rconpointer << 1;
            if (rconpointer >= 256) {
                rconpointer ^= 0x11B;
            }
            RCON[j] = rconpointer << 24;
        }
    }

    /**
     * Splits each byte of s, lowest byte first, into four 2-bit values, lowest bits first; for
     * example, a low byte of 0xE4 gives {0,1,2,3}.
     */
    public static byte[][] toBitPairs(int s) {
        byte[][] rc = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int v = s >>> (i << 3);
            rc[i] = new byte[]{(byte) (v & 0x03), (byte) ((v >> 2) & 0x03), (byte) ((v >> 4) & 0x03),
                    (byte) ((v >> 6) & 0x03)};
        }
        return rc;
    }
}
