package streams

import kotlinx.coroutines.flow.SharedFlow

/** A [SharedFlow] under the renamed name that the view models' one-time effect streams use. */
typealias EffectStream<T> = SharedFlow<T>
