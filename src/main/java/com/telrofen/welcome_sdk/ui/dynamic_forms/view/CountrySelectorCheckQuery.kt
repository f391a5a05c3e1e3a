/*
 * No-op String callback, passed to the second composable in the selector singletons file.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckQuery : (String) -> Unit by {}
