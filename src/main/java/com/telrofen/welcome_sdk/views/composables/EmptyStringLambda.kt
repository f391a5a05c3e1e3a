/*
 * Change handler that does nothing, since the dropdown's text field is always read-only.
 */
package com.telrofen.welcome_sdk.views.composables

internal class EmptyStringLambda : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
