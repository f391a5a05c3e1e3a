/*
 * Single-string handler whose invoke discards its argument and returns, changing no state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import kotlin.jvm.internal.Lambda

@Suppress("unused")
internal object ComposableSingletonsFormsTextInputViewKt4_5 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
    }
}
