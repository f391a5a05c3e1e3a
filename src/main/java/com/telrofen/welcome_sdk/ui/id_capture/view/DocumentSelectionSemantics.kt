/*
 * Semantics block that gives a node the Button role, so accessibility services announce it as a
 * button.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

val DocumentSelectionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    role = Role.Button
}
