/*
 * No-op String callback object; calling it has no effect.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object FormsDateInputCheckTag : (String) -> Unit by { _ -> }
