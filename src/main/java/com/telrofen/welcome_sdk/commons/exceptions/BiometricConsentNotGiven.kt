/*
 * Raised when the user refuses biometric consent; the default message says local biometric data
 * was removed.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class BiometricConsentNotGiven(message: String = "The user did not give consent to storing biometric data. Any biometric " +
  "data stored locally has been removed.") : Exception(message)
