/*
 * Singleton callback taking two Strings; delegation to an empty lambda makes every call a no-op.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckPair : (String, String) -> Unit by { _, _ -> }
