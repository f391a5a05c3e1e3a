package com.telrofen.welcome_sdk.views.composables

/**
 * Object singleton, so its identity is stable across recompositions.
 */
internal object SemanticsApplierB : (i5.x_2) -> Unit {

    override fun invoke(p1: i5.x_2) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
