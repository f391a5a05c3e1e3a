package com.telrofen.welcome_sdk.commons.extensions

fun String.hexToBytes(): ByteArray {
    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

inline fun String?.ifNotBlank(block: (String) -> Unit): Unit? {
    return this?.takeIf { it.isNotBlank() }?.let {
        block(it)
    }
}
