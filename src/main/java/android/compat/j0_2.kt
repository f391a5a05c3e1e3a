package android.compat

/** AndroidX's OnBackPressedDispatcher under the renamed name that the loan-sending module provides. */
typealias j0_2 = androidx.activity.OnBackPressedDispatcher
