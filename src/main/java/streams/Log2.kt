package streams

import kotlinx.coroutines.flow.SharedFlow

/** A [SharedFlow] under the renamed name that some view models' effect streams use. */
typealias Log2<T> = SharedFlow<T>
