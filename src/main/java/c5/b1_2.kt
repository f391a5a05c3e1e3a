package c5

/** Compose's ClipboardManager under the renamed name that the cash-in CLABE rows take. */
typealias b1_2 = androidx.compose.ui.platform.ClipboardManager
