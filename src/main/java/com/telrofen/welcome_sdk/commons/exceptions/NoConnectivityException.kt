package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** A request was refused or timed out because the device has no working network. */
class NoConnectivityException : IOException("No network connectivity")
