/*
 * Holds display text as either a literal string or a string or plural resource with format
 * arguments, resolved only inside composition by asString.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

import lk.g_2

sealed class UIText {
    data class Dynamic(val value: String) : UIText()

    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UIText()

    class PluralResource(@PluralsRes val resId: Int, val quantity: Int, vararg val args: Any) :
        UIText()


    @Composable
    fun asString(): String {
        /**
         * No else branch is needed because the sealed class has exactly these three subclasses.
         */
        return when (this) {
            is Dynamic -> {
                value
            }
            is PluralResource -> {
                g_2.q0(resId, quantity, *args)
            }
            is StringResource -> {
                g_2.t0(resId, *args)
            }
        }
    }
}
