package m30

import kotlinx.coroutines.flow.StateFlow

/** The view models' UI state streams under a renamed name: a [StateFlow]. */
typealias a_2<T> = StateFlow<T>
