/*
 * Decrypts an input stream in 8-byte blocks using CipherCore.processBlock and a KeySchedule, and
 * serves the plaintext through the InputStream read methods. refillBlock is the single place that
 * pulls input. It keeps one byte of lookahead in pendingByte to know whether the block just read
 * is the last one, and trims that last block by the padding count held in its final byte. In mode
 * 2, each decrypted block is XORed with the previous ciphertext block, starting from initVector.
 * Marking is not supported.
 */
package com.selvarel.aes;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import cipher.CipherCore;

public final class DecryptingInputStream
extends FilterInputStream {
    /**
     * counterLimit and rekeyInterval are both fixed at 100 by the constructor, so refillBlock
     * always takes the branch that decrypts every block and never changes blockCounter.
     */
    private final int counterLimit;
    private byte[] iv;
    private byte[] block;
    /**
     * Starting both values at 8 makes the first read fetch a block. blockLength drops below 8 only
     * for the final block, after which blockPos stops short of 8 and no further refill happens.
     */
    private int blockPos = 8;
    private int blockLength = 8;
    private int[] cipherWords;
    private byte[] savedBlock;
    private int mode;
    private final int rounds;
    private KeySchedule keySchedule;
    private int blockCounter = 1;
    private final int rekeyInterval;
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet; otherwise the field holds the
     * next input byte, or -1 at end of stream.
     */
    private int pendingByte = Integer.MAX_VALUE;

    public DecryptingInputStream(InputStream inputStream, int[] key, byte[] initVector, int rounds, boolean flag, int mode) throws IOException {
        // The public constructor delegates with zero for the unused final byte.
        this(inputStream, key, initVector, rounds, flag, mode, (byte)(false ? 1 : 0));
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            this.refillBlock();
            if (this.blockPos >= this.blockLength) {
                if (i == offset) {
                    return -1;
                }
                // Returns the number of bytes copied; for example, a length of 10 with 3 bytes
                // left copies 3 and returns 3.
                return length - (end - i);
            }
            b[i] = this.block[this.blockPos++];
        }
        return length;
    }

    @Override
    public int read() throws IOException {
        this.refillBlock();
        if (this.blockPos >= this.blockLength) {
            return -1;
        }
        return this.block[this.blockPos++] & 0xFF;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        long l;
        // Skips one byte at a time through read, so skipped bytes are still decrypted, and returns
        // how many were skipped.
        for (l = 0L; l < n && this.read() != -1; l++) {
        }
        return l;
    }

    @Override
    public int available() throws IOException {
        this.refillBlock();
        return this.blockLength - this.blockPos;
    }

    private int refillBlock() throws IOException {
        if (this.pendingByte == Integer.MAX_VALUE) {
            this.pendingByte = this.in.read();
        }
        // The input must hold whole blocks, and at least one of them; a missing or short block
        // throws IllegalStateException.
        if (this.blockPos == 8) {
            this.block[0] = (byte)this.pendingByte;
            if (this.pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                int count = this.in.read(this.block, filled, 8 - filled);
                if (count <= 0) break;
                filled += count;
            } while (filled < 8);
            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.rekeyInterval == this.counterLimit) {
                this.decryptBlock();
            } else {
                if (this.blockCounter <= this.rekeyInterval) {
                    this.decryptBlock();
                }
                this.blockCounter = this.blockCounter < this.counterLimit ? this.blockCounter + 1 : 1;
            }
            // The byte after this block is read ahead, and -1 marks the block as the last one; for
            // example, a final block whose last byte is 3 yields 5 readable bytes.
            this.pendingByte = this.in.read();
            this.blockPos = 0;
            // The last block carries its padding length in its final byte.
            this.blockLength = this.pendingByte < 0 ? 8 - (this.block[7] & 0xFF) : 8;
        }
        return this.blockLength;
    }

    private void decryptBlock() {
        if (this.mode == 2) {
            // In mode 2 the ciphertext is copied before it is overwritten, because it becomes the
            // IV for the next block.
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }
        // The block is read as two big-endian ints from bytes 0–3 and 4–7, and the result is
        // written back in the same order; the masks drop sign extension from the byte values.
        int byte0 = this.block[0] << 24 & 0xFF000000;
        int byte1 = this.block[1] << 16 & 0xFF0000;
        int byte2 = this.block[2] << 8 & 0xFF00;
        int byte3 = this.block[3] & 0xFF;
        int left = byte0 + byte1 + byte2 + byte3;
        int byte4 = this.block[4] << 24 & 0xFF000000;
        int byte5 = this.block[5] << 16 & 0xFF0000;
        int byte6 = this.block[6] << 8 & 0xFF00;
        int byte7 = this.block[7] & 0xFF;
        int right = byte4 + byte5 + byte6 + byte7;
        int rounds = this.rounds;
        KeySchedule keySchedule = this.keySchedule;
        CipherCore.processBlock(left, right, false, rounds, keySchedule.roundKeys, keySchedule.maskKeys, this.cipherWords);
        int outLeft = this.cipherWords[0];
        int outRight = this.cipherWords[1];
        this.block[0] = (byte)(outLeft >> 24);
        this.block[1] = (byte)(outLeft >> 16);
        this.block[2] = (byte)(outLeft >> 8);
        this.block[3] = (byte)outLeft;
        this.block[4] = (byte)(outRight >> 24);
        this.block[5] = (byte)(outRight >> 16);
        this.block[6] = (byte)(outRight >> 8);
        this.block[7] = (byte)outRight;
        if (this.mode == 2) {
            int i = 0;
            while (i < 8) {
                byte[] bytes = this.block;
                bytes[i] = (byte)(bytes[i] ^ this.iv[i]);
                ++i;
            }
            System.arraycopy(this.savedBlock, 0, this.iv, 0, this.savedBlock.length);
        }
    }

    private DecryptingInputStream(InputStream inputStream, int[] key, byte[] initVector, int rounds, boolean keyFlag, int mode, byte ignored) throws IOException {
        // Input is wrapped in a 4096-byte BufferedInputStream so that refillBlock's single-byte
        // reads are served from memory.
        super(new BufferedInputStream(inputStream, 4096));
        // Rounds are clamped to the range 3 to 16; for example, 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.cipherWords = new int[2];
        this.mode = mode;
        if (this.mode == 2) {
            // initVector is read only in mode 2, and it must then hold at least 8 bytes.
            System.arraycopy(initVector, 0, this.iv, 0, 8);
        }
        this.keySchedule = new KeySchedule(key, this.rounds, true, keyFlag);
        this.rekeyInterval = 100;
        this.counterLimit = 100;
    }
}
