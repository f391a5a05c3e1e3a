package g4

/** Compose's FocusRequester under the renamed name that the input fields take. */
typealias r_2 = androidx.compose.ui.focus.FocusRequester
