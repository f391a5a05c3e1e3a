// Stand-in for the Ed25519 arithmetic of the signing library that the wallet's transaction signing calls (renamed
// `signing`; no registry serves it under these names). Written from its callers (SubmitBlockchainTransactionUseCaseImpl,
// which signs a message step by step: SHA-512 hashes, scalars mod the group order L, the base point's multiples). A
// point is kept as its extended coordinates X, Y, Z, T, each in 16 limbs of 16 bits.
package signing

import java.math.BigInteger
import java.security.MessageDigest

object Ed25519Math {
    private val P = BigInteger.TWO.pow(255) - BigInteger.valueOf(19)
    private val L = BigInteger.TWO.pow(252) + BigInteger("27742317777372353535851937790883648493")
    private val D = (BigInteger.valueOf(-121665) * BigInteger.valueOf(121666).modInverse(P)).mod(P)
    private val BASE = Pair(
        BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202"),
        BigInteger("46316835694926478169428394003475163141307993866256225615783033603165251855960"),
    )

    /** out[0, 64) = SHA-512 of input[offset, offset + length). */
    fun hash(offset: Int, length: Int, out: ByteArray, input: ByteArray) {
        val digest = MessageDigest.getInstance("SHA-512").apply { update(input, offset, length) }.digest()
        digest.copyInto(out)
    }

    /** The 64-byte little-endian number in [r] mod L, in r[0, 32) (the rest zeroed). */
    fun reduce(r: ByteArray) {
        val value = littleEndian(r, 0, 64).mod(L)
        r.fill(0)
        write(value, r, 0)
    }

    /** [p] = the base point times the 32-byte little-endian scalar in s[0, 32). */
    fun scalarBase(s: ByteArray, p: Array<LongArray>) {
        var scalar = littleEndian(s, 0, 32)
        var result = Pair(BigInteger.ZERO, BigInteger.ONE)
        var addend = BASE
        while (scalar.signum() > 0) {
            if (scalar.testBit(0)) result = add(result, addend)
            addend = add(addend, addend)
            scalar = scalar.shiftRight(1)
        }
        val (x, y) = result
        listOf(x, y, BigInteger.ONE, x * y % P).forEachIndexed { i, c -> toLimbs(c, p[i]) }
    }

    /** r[0, 32) = the encoding of [p]: y little-endian, with x's parity in the top bit. */
    fun pack(r: ByteArray, p: Array<LongArray>) {
        val zInverse = fromLimbs(p[2]).modInverse(P)
        val x = fromLimbs(p[0]) * zInverse % P
        val y = fromLimbs(p[1]) * zInverse % P
        val encoded = ByteArray(32)
        write(y, encoded, 0)
        if (x.testBit(0)) encoded[31] = (encoded[31].toInt() or 0x80).toByte()
        encoded.copyInto(r)
    }

    /** r[offset, offset + 32) = (the sum of x[i] times 256^i) mod L. */
    fun modL(r: ByteArray, offset: Int, x: LongArray) {
        var value = BigInteger.ZERO
        for (i in x.indices.reversed()) value = value.shiftLeft(8) + BigInteger.valueOf(x[i])
        val reduced = ByteArray(32)
        write(value.mod(L), reduced, 0)
        reduced.copyInto(r, offset)
    }

    /** The sum of two points on the curve, in affine coordinates. */
    private fun add(a: Pair<BigInteger, BigInteger>, b: Pair<BigInteger, BigInteger>): Pair<BigInteger, BigInteger> {
        val (x1, y1) = a
        val (x2, y2) = b
        val t = D * x1 % P * x2 % P * y1 % P * y2 % P
        val x = (x1 * y2 + y1 * x2) * (BigInteger.ONE + t).modInverse(P)
        val y = (y1 * y2 + x1 * x2) * (BigInteger.ONE - t).mod(P).modInverse(P)
        return Pair(x.mod(P), y.mod(P))
    }

    private fun littleEndian(bytes: ByteArray, offset: Int, length: Int) =
        BigInteger(1, bytes.copyOfRange(offset, offset + length).reversedArray())

    private fun write(value: BigInteger, out: ByteArray, offset: Int) {
        val bigEndian = value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        bigEndian.reversedArray().copyInto(out, offset)
    }

    private fun toLimbs(value: BigInteger, limbs: LongArray) {
        for (i in 0 until 16) limbs[i] = value.shiftRight(16 * i).toLong() and 0xffff
    }

    private fun fromLimbs(limbs: LongArray): BigInteger =
        (15 downTo 0).fold(BigInteger.ZERO) { value, i -> value.shiftLeft(16) + BigInteger.valueOf(limbs[i]) }
}
