/*
 * Raised when the user's geolocation can't be determined; the message is fixed.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class GeolocationUnavailableException : Exception("Unable to determine the user's geolocation")
