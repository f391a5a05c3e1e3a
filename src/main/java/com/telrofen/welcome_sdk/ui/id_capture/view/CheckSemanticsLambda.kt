package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Body is empty, so applying it leaves the given SemanticsPropertyReceiver untouched.
 */
internal val CheckSemanticsLambda: (SemanticsPropertyReceiver) -> Unit = { }
