package com.telrofen.welcome_sdk.views.composables

/**
 * No fields, so one shared instance serves every caller.
 */
internal object SemanticsApplierC : (i5.x_2) -> Unit {

    override fun invoke(p1: i5.x_2) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
