/*
 * contains hashes a value into a start index and a 7-bit tag. It then probes eight-slot windows of
 * metadata, comparing elements only where a byte matches the tag, and stops at the first byte
 * flagged as empty. findInsertIndex follows the same probe steps to the first reusable slot.
 * allocateStorage sizes metadata and elements and writes a sentinel byte just past the last slot.
 * equals, hashCode and toString walk metadata group by group and read only slots whose byte has
 * its top bit clear.
 */
package scatter

import common.ArraysHelper
import hashing.Hashing
import kotlin.math.max
import v1.Preconditions

/**
 * Open-addressing hash set of `Long` values. Every slot has one metadata byte;
 * eight metadata bytes are packed into one `Long` and probed together.
 */
public class LongScatterSet(initialCapacity: Int) {
    /**
     * This is the highest slot index and also the mask that wraps probe indices. It is 0 while no
     * storage is allocated.
     */
    @JvmField
    public var capacity: Int = 0

    @JvmField
    public var size: Int = 0

    @JvmField
    public var growthLimit: Int = 0

    /**
     * metadata and elements start as the shared empty arrays until allocateStorage replaces them.
     */
    @JvmField
    public var metadata: LongArray = ScatterSupport.EMPTY_GROUP

    @JvmField
    public var elements: LongArray = LongArrays.EMPTY

    init {
        if (initialCapacity < 0) {
            Preconditions.fail("Capacity must be a positive value.")
        }
        // The requested element count is converted by unloadedCapacity before storage is sized.
        allocateStorage(ScatterSupport.unloadedCapacity(initialCapacity))
    }

    public operator fun contains(element: Long): Boolean {
        // The hash is multiplied by MurmurHash3C1, then its low 16 bits are xored into the upper
        // half. The low 7 bits become the tag hash2, and the bits above them, masked by capacity,
        // become the start index.
        val hash1 = Hashing.hash(element) * MurmurHash3C1
        val hash = hash1 xor (hash1 shl 16)
        val hash2 = hash and 0x7F
        val capacity = this.capacity
        var index = hash ushr 7 and capacity
        var probeOffset = 0

        while (true) {
            val metadata = this.metadata
            val g = index shr 3
            val s = index and 7 shl 3
            // s is the slot's bit offset inside its word. For index 13, g is 1 and s is 40, so w
            // takes bytes 5 to 7 of word 1 followed by bytes 0 to 4 of word 2. When s is 0 the
            // mask (-s shr 63) is 0 and drops the second word, because a Long shift by 64 in
            // Kotlin does not shift at all.
            val w = (metadata[g] ushr s) or
                ((metadata[g + 1] shl (64 - s)) and (-s.toLong() shr 63))

            // hash2 is copied into all eight bytes, so after the xor a byte is zero exactly where
            // the tag matches. The next line sets the top bit of such bytes. A borrow can also
            // flag a byte that does not match, and the element comparison filters it out.
            val hash2OrX = w xor (hash2 * BitmaskLsb)
            var m = hash2OrX.inv() and (hash2OrX - BitmaskLsb) and Bitmask

            while (m != 0L) {
                // The trailing zero bits divided by 8 give the byte, and so the slot, of the
                // lowest candidate.
                val tz = m.countTrailingZeroBits() shr 3
                val o = (index + tz) and capacity

                if (elements[o] == element) {
                    return true
                }

                // Clears the lowest set bit to move on to the next candidate.
                m = m and (m - 1L)
            }

            // Stop probing the instant there is an empty slot
            if (w and (w.inv() shl 6) and Bitmask != 0L) {
                return false
            }

            // Each step moves 8 slots further than the step before, so the offsets from the start
            // are 8, 24, 48 and so on, wrapped by capacity.
            probeOffset += 8
            index = index + probeOffset and capacity
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongScatterSet) return false
        // Once the sizes match, checking that each element here is in other is enough.
        if (other.size != size) return false
        val elements = elements
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var g = 0
            while (true) {
                var w = metadata[g]
                if (((w.inv() shl 7) and w and Bitmask) != Bitmask) {
                    // The last scanned group, where g equals lastIndex, yields 7 slots and ends
                    // the walk.
                    val slots = 8 - ((g - lastIndex).inv() ushr 31)
                    for (j in 0 until slots) {
                        if ((w and 0xFFL) < 0x80L && !other.contains(elements[(g shl 3) + j])) {
                            return false
                        }
                        w = w shr 8
                    }
                    if (slots != 8) return true
                }
                if (g == lastIndex) return true
                g++
            }
        }
        return true
    }

    /**
     * Sums the element hashes, so the result does not depend on slot order and equal sets agree;
     * an empty table gives 0.
     */
    override fun hashCode(): Int {
        val elements = elements
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var g = 0
            var hash = 0
            while (true) {
                var w = metadata[g]
                if (((w.inv() shl 7) and w and Bitmask) != Bitmask) {
                    val slots = 8 - ((g - lastIndex).inv() ushr 31)
                    for (j in 0 until slots) {
                        if ((w and 0xFFL) < 0x80L) {
                            hash += Hashing.hash(elements[(g shl 3) + j])
                        }
                        w = w shr 8
                    }
                    if (slots != 8) return hash
                }
                if (g == lastIndex) return hash
                g++
            }
        }
        return 0
    }

    /**
     * Lists the elements in slot order, comma-separated, inside square brackets.
     */
    override fun toString(): String {
        val s = StringBuilder()
        s.append('[')
        val elements = elements
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var g = 0
            var i = 0
            while (true) {
                var w = metadata[g]
                if (((w.inv() shl 7) and w and Bitmask) != Bitmask) {
                    val slots = 8 - ((g - lastIndex).inv() ushr 31)
                    for (j in 0 until slots) {
                        if ((w and 0xFFL) < 0x80L) {
                            val element = elements[(g shl 3) + j]
                            if (i == -1) {
                                s.append("...")
                                return s.toString()
                            }
                            if (i++ != 0) s.append(", ")
                            s.append(element)
                        }
                        w = w shr 8
                    }
                    if (slots != 8) break
                }
                if (g == lastIndex) break
                g++
            }
        }
        s.append(']')
        return s.toString()
    }

    public fun findInsertIndex(hash: Int): Int {
        val capacity = this.capacity
        // The start is hash masked by capacity, with no 7-bit shift here, unlike contains.
        var index = hash and capacity
        var probeOffset = 0

        while (true) {
            // We read a single group at a time
            val metadata = this.metadata
            val g = index shr 3
            val s = index and 7 shl 3
            val w = (metadata[g] ushr s) or
                ((metadata[g + 1] shl (64 - s)) and (-s.toLong() shr 63))

            // A byte matches when its top bit is set and its lowest bit is clear. The lowest
            // matching byte in the window gives the returned slot.
            val m = w and (w.inv() shl 7) and Bitmask
            if (m != 0L) {
                val o = (index + (m.countTrailingZeroBits() shr 3)) and capacity
                return o
            }

            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    public fun allocateStorage(newCapacity: Int) {
        capacity = if (newCapacity > 0) {
            // At least 7 slots, so two metadata words can always be read
            max(7, ScatterSupport.normalizeCapacity(newCapacity))
        } else {
            0
        }

        val cap = capacity
        metadata = if (cap == 0) {
            ScatterSupport.EMPTY_GROUP
        } else {
            // The word count covers cap slots, the sentinel and an eight-byte overrun: cap 7 gives
            // 2 words and cap 15 gives 3. Every word is filled with AllEmpty, which has the same
            // value as Bitmask.
            val groups = LongArray(((cap + 15) and 7.inv()) shr 3)
            ArraysHelper.fill(groups, AllEmpty)
            groups
        }
        // Slot index cap, which is byte (cap and 7) of word (cap shr 3), gets Sentinel. For cap 7
        // that is the top byte of word 0.
        val lastIndex = cap shr 3
        metadata[lastIndex] = (metadata[lastIndex] and
            (0xFFuL shl ((cap and 7) shl 3)).inv().toLong()) or (Sentinel shl ((cap and 7) shl 3))

        // Subtracting size makes growthLimit the room left, not the total room.
        growthLimit = ScatterSupport.loadedCapacity(capacity) - size

        elements = LongArray(cap)
    }

    internal companion object {
        /**
         * All bits are set here. No 7-bit tag can equal this byte, and the insert mask needs a
         * clear lowest bit, so the sentinel slot is never matched or chosen.
         */
        private const val Sentinel = 0b11111111L
        private const val AllEmpty = -0x7f7f7f7f7f7f7f80L
        private const val Bitmask = -0x7f7f7f7f7f7f7f80L
        private const val BitmaskLsb = 0x0101010101010101L
        private const val MurmurHash3C1 = -862048943
    }
}
