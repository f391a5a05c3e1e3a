/*
 * Single-String callback with an empty body, supplied with the other no-op callbacks to the second
 * selector screen.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckSelection : (String) -> Unit by {}
