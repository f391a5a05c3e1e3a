package defaultRepaymentFlow

/** Compose's [androidx.compose.runtime.State] under the name that some effect collectors hold. */
typealias ComposeState<T> = androidx.compose.runtime.State<T>
