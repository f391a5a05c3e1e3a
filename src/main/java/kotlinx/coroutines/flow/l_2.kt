package kotlinx.coroutines.flow

/** A [StateFlow] under the renamed name that the view models' state streams use. */
typealias l_2<T> = StateFlow<T>
