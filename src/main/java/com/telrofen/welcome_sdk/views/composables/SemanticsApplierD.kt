package com.telrofen.welcome_sdk.views.composables

/**
 * Stateless singleton, so every row gets the same instance.
 */
internal object SemanticsApplierD : (i5.x_2) -> Unit {

    override fun invoke(p1: i5.x_2) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
