package i5

/** Compose's semantics receiver under the renamed name that the composables' semantics blocks take. */
typealias x_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
