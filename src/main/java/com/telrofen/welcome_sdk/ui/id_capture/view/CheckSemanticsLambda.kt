package com.telrofen.welcome_sdk.ui.id_capture.view

import i5.x_2

/**
 * Body is empty, so applying it leaves the given x_2 untouched.
 */
internal val CheckSemanticsLambda: (x_2) -> Unit = { }
