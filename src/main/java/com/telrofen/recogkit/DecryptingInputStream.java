/*
 * Decrypts a stream of fixed-size blocks of 4 to 8 bytes, XORing selected blocks with a 64-bit
 * word from KeystreamGenerator state and serving the plain bytes through the single-byte, array
 * and skip reads. fillBuffer loads a block only once the previous one is used up, reading one byte
 * ahead so it knows whether the current block is the last. The final byte of that last block, read
 * after decryption, gives how many padding bytes to drop.
 */
package com.telrofen.recogkit;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private byte[] blockBuffer;
    private final int blockSize;
    private int bufferLimit;
    private final int cycleLength;
    private int headerByte;
    private int readPos;
    private final int resyncInterval;
    private long[] streamKeysA;
    private long[] streamKeysB;
    private short phase = 0;
    private int blockCounter = 1;

    /**
     * The defaults of 100 and 100 make both limits equal, so every block is decrypted.
     */
    public DecryptingInputStream(InputStream inputStream, int keyA, int keyB, short blockSize, int blockSeed, int xorMask) throws IOException {
        this(inputStream, keyA, keyB, blockSize, blockSeed, xorMask, 100, 100);
    }

    public DecryptingInputStream(InputStream inputStream, int keyA, int keyB, short blockSize, int blockSeed, int xorMask, int resyncInterval, int cycleLength) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.headerByte = Integer.MAX_VALUE;
        // Clamped to 4..8 so a block fits in one 64-bit keystream word: 2 becomes 4 and 16 becomes
        // 8.
        this.blockSize = Math.min(Math.max((int) blockSize, 4), 8);
        this.blockBuffer = new byte[this.blockSize];
        this.streamKeysA = new long[4];
        this.streamKeysB = new long[4];
        this.readPos = this.blockSize;
        this.bufferLimit = this.blockSize;
        this.streamKeysA = KeystreamGenerator.createState(keyA ^ xorMask, this.blockSize ^ xorMask);
        this.streamKeysB = KeystreamGenerator.createState(keyB ^ xorMask, xorMask ^ blockSeed);
        this.resyncInterval = resyncInterval;
        this.cycleLength = cycleLength;
    }

    private int fillBuffer() throws IOException {
        // Integer.MAX_VALUE marks that the lookahead byte has not been read yet, which holds only
        // before the first block.
        if (this.headerByte == Integer.MAX_VALUE) {
            this.headerByte = this.in.read();
        }
        if (this.readPos == this.blockSize) {
            this.blockBuffer[0] = (byte) this.headerByte;
            // An empty stream arrives here with -1 and fails rather than reporting end of stream.
            if (this.headerByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int bytesRead = 1;
            do {
                int read = this.in.read(this.blockBuffer, bytesRead, this.blockSize - bytesRead);
                if (read <= 0) {
                    break;
                }
                bytesRead += read;
            } while (bytesRead < this.blockSize);
            if (bytesRead < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            // Otherwise blocks are counted in cycles of cycleLength and only the first
            // resyncInterval of each are decrypted; with 2 and 5, blocks 1 and 2 are XORed, blocks
            // 3 to 5 pass unchanged, and the counter returns to 1 for block 6.
            if (this.resyncInterval == this.cycleLength) {
                nextKeystream();
            } else {
                if (this.blockCounter <= this.resyncInterval) {
                    nextKeystream();
                }
                if (this.blockCounter < this.cycleLength) {
                    this.blockCounter++;
                } else {
                    this.blockCounter = 1;
                }
            }
            // A -1 lookahead marks the current block as the last; with 8-byte blocks and a final
            // byte of 3, only 5 bytes are served.
            this.headerByte = this.in.read();
            this.readPos = 0;
            // the last block carries its padding length in its final byte
            this.bufferLimit = this.headerByte < 0 ? this.blockSize - (this.blockBuffer[this.blockSize - 1] & 255) : this.blockSize;
        }
        return this.bufferLimit;
    }

    private void nextKeystream() {
        KeystreamGenerator.advance(this.streamKeysA, this.streamKeysB, this.phase);
        // Byte i takes bits 8i to 8i+7 of the current phase's word, lowest byte first, and the
        // phase then cycles through words 0 to 3.
        for (int i = 0; i < this.blockSize; i++) {
            this.blockBuffer[i] = (byte) (this.blockBuffer[i] ^ ((this.streamKeysA[this.phase] >> (i << 3)) & 255));
        }
        this.phase = (short) ((this.phase + 1) % 4);
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int pos = off;
        while (pos < off + len) {
            fillBuffer();
            if (this.readPos >= this.bufferLimit) {
                // pos - off bytes were copied, so a partial read returns that count, and -1 only
                // when nothing was copied.
                return pos == off ? -1 : len - ((off + len) - pos);
            }
            byte[] block = this.blockBuffer;
            int current = this.readPos;
            this.readPos = current + 1;
            buffer[pos] = block[current];
            pos++;
        }
        return len;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        return this.bufferLimit - this.readPos;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (this.readPos >= this.bufferLimit) {
            return -1;
        }
        byte[] block = this.blockBuffer;
        int current = this.readPos;
        this.readPos = current + 1;
        return block[current] & 255;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = 0;
        // Skips by reading each byte so the keystream stays in step with the data.
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        // No mark or reset, since decrypting advances keystream state that cannot be rewound.
        return false;
    }
}
