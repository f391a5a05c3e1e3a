@file:JvmName("FaceMatchActivityV1Kt")

package com.telrofen.welcome_sdk.ui.selfie_result

private var lookupBytes: ByteArray? = null

private val lookupLength: Int = 0

private var decodeBytes: ByteArray? = null

private val decodeLength: Int = 0

// The decode table is filled before the state values below are set.
private var stateLow: Int = run {
    initDecodeBytes()
    0
}

private var stateHigh: Int = 1

// The lookup table is filled before the cipher values below are set.
private var cipherState: Int = run {
    initLookupBytes()
    0
}

private var cipherStep: Int = 1

private var cipherKey: Long = 4913921766221907307L

private var cipherChars: CharArray = charArrayOf()

private var cipherSeed: Long = 2183217268580990827L

// Builds a string by walking the decode table and subtracting each byte from a running value.
private fun decodeString(base: Byte, lengthIndex: Int, offsetIndex: Int): String {
    val table = decodeBytes
    var value = base + 97
    val length = 1 - lengthIndex * 3
    var position = 4 - offsetIndex * 2
    val result = ByteArray(length)
    var written: Int
    if (table == null) {
        val start = position
        written = 0
        position++
        value = length + -start
    } else {
        written = 0
    }
    while (true) {
        result[written] = value.toByte()
        if (++written == length) {
            return java.lang.String(result, 0).toString()
        }
        val delta = table!![position]
        position++
        value += -delta
    }
}
