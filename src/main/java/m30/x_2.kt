package m30

import kotlinx.coroutines.flow.Flow

/** The view models' effect streams under a renamed name: a [Flow] (implementations hand in shared flows). */
typealias x_2<T> = Flow<T>
