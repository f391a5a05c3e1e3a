package com.telrofen.welcome_sdk.commons.extensions

internal val Boolean?.isTrue: Boolean
    get() = this == true

internal val Boolean?.isFalse: Boolean
    get() = this == false
