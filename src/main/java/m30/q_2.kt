package m30

import kotlinx.coroutines.flow.StateFlow

/** The view models' state streams under a renamed name: a [StateFlow]. */
typealias q_2<T> = StateFlow<T>
