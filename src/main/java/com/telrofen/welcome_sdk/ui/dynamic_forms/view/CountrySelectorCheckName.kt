/*
 * Singleton String callback delegating to an empty lambda, so any call is a no-op.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckName : (String) -> Unit by {}
