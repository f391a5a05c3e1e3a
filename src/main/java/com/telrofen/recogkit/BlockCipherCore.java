/*
 * Runs a two-word Feistel network on one block, each round mixing the keyed half through four
 * 256-entry boxes by addition and XOR, then whitens with the last two keys and writes the halves
 * swapped into out.
 */
package com.telrofen.recogkit;

public class BlockCipherCore {
    public static void processBlock(int m0, int m1, boolean r1isDecrypting, int roundCount, int[] roundKeys, int[][] boxes, int[] out) {
        if (!r1isDecrypting) {
            // With the flag false the key array is reversed in place for the rounds and reversed
            // back before return, so the caller's array changes only during the call.
            reverseWords(roundKeys);
        }
        for (int i = 0; i < roundCount; i++) {
            int x = m0 ^ roundKeys[i];
            int sum = boxes[0][x >>> 24] + boxes[1][(x >>> 16) & 255];
            m0 = m1 ^ ((boxes[2][(x >>> 8) & 255] ^ sum) + boxes[3][x & 255]);
            m1 = x;
        }
        int f0 = m0 ^ roundKeys[roundKeys.length - 2];
        int f1 = m1 ^ roundKeys[roundKeys.length - 1];
        if (!r1isDecrypting) {
            reverseWords(roundKeys);
        }
        out[0] = f1;
        out[1] = f0;
    }

    private static void reverseWords(int[] words) {
        for (int i = 0; i < words.length / 2; i++) {
            int temp = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = temp;
        }
    }
}
