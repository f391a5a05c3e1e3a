package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier

/**
 * Koin qualifiers; each string must match the name used where its definition is declared, or
 * lookups by qualifier fail.
 */
object SdkScopes {
    // Qualifier of the SDK coroutine scope.
    @JvmStatic
    val sdkScope = StringQualifier("sdkScope")

    // Qualifier of the SDK I/O coroutine scope.
    @JvmStatic
    val sdkIoScope = StringQualifier("sdkIoScope")

    // Qualifier of the encrypted SharedPreferences.
    @JvmStatic
    val encryptedPrefsScope = StringQualifier("encryptedSharedPreferences")

    // Qualifier of the non-encrypted SharedPreferences.
    @JvmStatic
    val nonEncryptedPrefsScope = StringQualifier("nonEncryptedSharedPreferences")
}
