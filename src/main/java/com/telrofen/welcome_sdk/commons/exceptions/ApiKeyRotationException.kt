/*
 * Fixed-message I/O failure raised when the API key has been revoked externally.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import java.io.IOException

@Keep
class ApiKeyRotationException : IOException(
    "This API Key was revoked externally. Please check your API Key."
)
