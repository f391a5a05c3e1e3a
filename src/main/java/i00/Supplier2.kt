package i00

/** A listener of no arguments under the renamed name that some views keep. */
typealias Supplier2 = () -> Unit
