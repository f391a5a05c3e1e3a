/*
 * String callback that does nothing, supplied to the first selector screen composable.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckText : (String) -> Unit by {}
