package com.telrofen.welcome_sdk.commons.extensions

/**
 * Extension transforms ByteArray to hexadecimal format in string
 */
internal fun ByteArray.toHexString() = joinToString(separator = "") { byte ->
    byte.toUByte().toString(16).padStart(2, '0')
}
