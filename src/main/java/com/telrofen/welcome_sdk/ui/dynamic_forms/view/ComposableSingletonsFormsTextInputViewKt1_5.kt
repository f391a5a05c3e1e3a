/*
 * Two-string handler whose invoke takes both arguments and returns without any effect.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import kotlin.jvm.internal.Lambda

@Suppress("unused")
internal object ComposableSingletonsFormsTextInputViewKt1_5 : Lambda<Unit>(2), (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
    }
}
