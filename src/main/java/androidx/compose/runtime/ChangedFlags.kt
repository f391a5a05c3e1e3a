package androidx.compose.runtime

/**
 * Compose's updateChangedFlags (internal to the runtime) as a public function under its own name, which the
 * payment-plan composable lambdas import; it hands on to the runtime's own function.
 */
fun updateChangedFlags(flags: Int): Int = app.runtime.ComposeUtils.updateChangedFlags(flags)
