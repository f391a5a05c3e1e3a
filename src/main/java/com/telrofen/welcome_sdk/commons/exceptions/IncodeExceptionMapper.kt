/*
 * Converts any throwable to an IncodeException, testing the cases in order. Existing
 * IncodeExceptions pass through unchanged, face authentication errors convert themselves,
 * connectivity failures become ConnectivityException and anything else becomes GenericException.
 */
@file:JvmName("IncodeExceptionMapper")

package com.telrofen.welcome_sdk.commons.exceptions

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException

fun toIncodeException(e: Throwable): IncodeException {
    return when {
        e is IncodeException -> e
        e is FaceAuthenticationException -> e.toIncodeException(e)
        e.isNoConnectivityException() -> IncodeException.ConnectivityException(e)
        else -> IncodeException.GenericException(e)
    }
}
