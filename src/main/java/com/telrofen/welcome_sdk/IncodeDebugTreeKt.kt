package com.telrofen.welcome_sdk

import android.text.TextUtils

private var charA: Char = '\u0000'; private var charB: Char = '\u0000'; private var charC: Char = '\u0000'; private var charD: Char = '\u0000';
private var counter: Int = 0; private var phase: Int = 1

private val staticInit: Unit = run {
    initChars()
    TextUtils.indexOf("", "", 0, 0)
    val next = counter + 115
    phase = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
}

private fun initChars() {
    charA = '\u98c4'; charB = '\u3749'; charC = '\u3134'; charD = '\u1358'
}
