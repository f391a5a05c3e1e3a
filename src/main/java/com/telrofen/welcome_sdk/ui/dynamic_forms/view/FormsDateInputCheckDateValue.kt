/*
 * Callback over a String and a nullable Long; both are dropped, so a null Long needs no handling.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object FormsDateInputCheckDateValue : (String, Long?) -> Unit by { _, _ -> }
