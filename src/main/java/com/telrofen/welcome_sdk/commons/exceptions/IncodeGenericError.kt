/*
 * Plain Exception with a default message and optional cause; @JvmOverloads gives Java callers a
 * constructor for each default.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class IncodeGenericError @JvmOverloads constructor(message: String = "An unknown error has occurred. Please check stack trace in log.", throwable: Throwable? = null) : Exception(message, throwable)
