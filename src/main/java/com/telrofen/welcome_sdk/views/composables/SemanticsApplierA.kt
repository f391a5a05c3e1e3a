package com.telrofen.welcome_sdk.views.composables

/**
 * Holds no state, so reusing one instance is harmless.
 */
internal object SemanticsApplierA : (i5.x_2) -> Unit {

    override fun invoke(p1: i5.x_2) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
