package m30

import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] under the renamed name that the flows' collectors use. */
typealias e_2<T> = FlowCollector<T>
