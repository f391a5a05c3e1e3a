package m30

import kotlinx.coroutines.flow.Flow

/** A [Flow] under the renamed name that the view models' streams use. */
typealias d_2<T> = Flow<T>
