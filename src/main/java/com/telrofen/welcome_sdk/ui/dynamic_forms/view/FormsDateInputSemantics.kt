package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * One stateless object shared as the semantics block for every date question label.
 */
internal object FormsDateInputSemantics : (x_2) -> Unit {

    override fun invoke(receiver: x_2) = applySemantics(receiver)

    fun applySemantics(receiver: x_2) {
        c_2.d(receiver)
    }
}
