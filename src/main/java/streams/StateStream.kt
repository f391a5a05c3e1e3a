package streams

import kotlinx.coroutines.flow.StateFlow

/** A [StateFlow] under the renamed name that the view models' state streams use. */
typealias StateStream<T> = StateFlow<T>
