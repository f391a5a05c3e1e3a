package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

fun EditText.isValidEmail(): Boolean {
    return text.length > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

fun EditText.isValid(): Boolean {
    return text.length > 0
}
