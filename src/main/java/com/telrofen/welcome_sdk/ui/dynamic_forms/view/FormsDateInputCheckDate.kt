/*
 * Single-argument String callback with an explicitly ignored parameter and an empty body.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object FormsDateInputCheckDate : (String) -> Unit by { _ -> }
