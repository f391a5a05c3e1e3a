/*
 * Raised when no biometric consent answer was received; the default message, which callers may
 * replace, says local biometric data was removed.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class BiometricConsentNotReceived(message: String = "The user's biometric consent was not received by Examplesoft. Any biometric " +
  "data stored locally has been removed since Examplesoft can't determine the user's " +
  "consent status.") : Exception(message)
