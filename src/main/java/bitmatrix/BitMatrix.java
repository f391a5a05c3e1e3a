/*
 * Packs a width-by-height grid of bits into one int array, row by row, so each row starts on a
 * whole int and takes rowSize ints. Cell (x, y) is bit x mod 32, counted from the low end, of
 * bits[y * rowSize + x / 32]. Equality and hashing both use the dimensions and the array contents.
 * toString draws the grid as text.
 */
package bitmatrix;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {

    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Both dimensions must be greater than 0");

        this.width   = width;
        this.height  = height;
        // Rounds up to whole ints per row, for example width 33 gives (33 + 31) / 32 = 2 ints, so
        // each row is padded to 64 bits.
        this.rowSize = (width + Integer.SIZE - 1) / Integer.SIZE;
        this.bits    = new int[rowSize * height];
    }

    @Override
    public Object clone() {
        // Copies the array first, so the clone and this matrix can change independently.
        int[] clonedBits = bits.clone();
        return new BitMatrix(width, height, rowSize, clonedBits);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitMatrix)) return false;

        BitMatrix other = (BitMatrix) o;
        return width == other.width && height == other.height
                && rowSize == other.rowSize && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        int hash = width; // Start with width as the base hash
        hash = (hash * 31) + width; // Incorporate width into the hash
        hash = (hash * 31) + height; // Incorporate height into the hash
        hash = (hash * 31) + rowSize; // Incorporate rowSize into the hash
        hash = (hash * 31) + Arrays.hashCode(bits); // Incorporate bits array into the hash

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int offset = y * rowSize + (x / Integer.SIZE);
                // x & 0x1f equals x mod 32 for non-negative x. Set cells print as "X " and clear
                // cells as two spaces, so each row's text lines up.
                result.append(((bits[offset] >>> (x & 0x1f)) & 1) != 0 ? "X " : "  ");
            }
            result.append("\n");
        }
        return result.toString();
    }

    /**
     * Stores the given array itself and skips the dimension check, so the caller must pass a
     * consistent rowSize and an array of rowSize * height ints.
     */
    public BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.width   = width;
        this.height  = height;
        this.rowSize = rowSize;
        this.bits    = bits;
    }
}
