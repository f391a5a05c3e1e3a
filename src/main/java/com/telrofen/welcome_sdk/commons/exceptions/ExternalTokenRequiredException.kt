/*
 * Exception whose message the caller must always supply, since it has no default.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class ExternalTokenRequiredException(message: String) : Exception(message)
