/*
 * Two-String callback object that ignores its arguments and returns Unit without side effects.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountrySelectorCheckPairEntry : (String, String) -> Unit by { _, _ -> }
