package kotlinx.coroutines.flow

/** A [StateFlow] under the renamed name that some view models' state streams use. */
typealias j_2<T> = StateFlow<T>
