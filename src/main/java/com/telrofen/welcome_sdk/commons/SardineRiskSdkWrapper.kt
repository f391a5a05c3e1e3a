package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration

private var firstChar = 4763.toChar()
private var secondChar = 38362.toChar()
private var thirdChar = 49771.toChar()
private var fourthChar = 65481.toChar()
private var stepIndex = 1
private var stepResult = 0

private val initStep = run {
    Color.blue(0)
    ImageFormat.getBitsPerPixel(0)
    ViewConfiguration.getGlobalActionKeyTimeout()
    TextUtils.indexOf("", '0', 0)
    ViewConfiguration.getWindowTouchSlop()
    stepResult = (stepIndex + 79) % 128
    if (stepResult % 2 != 0) {
        val value = 38 / 0
    }
    return@run true
}
