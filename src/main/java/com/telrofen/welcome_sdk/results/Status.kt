/*
 * Three check outcomes, each holding a string equal to its name.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
enum class Status(val value: String) {
    UNCLEAR("UNCLEAR"),
    PASS("PASS"),
    FAIL("FAIL"),
}
