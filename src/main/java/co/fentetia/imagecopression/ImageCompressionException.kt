/*
 * Exception built from either a message or a wrapped cause, never both.
 */
package co.fentetia.imagecopression

class ImageCompressionException : Exception {
	constructor(message: String) : super(message)
	constructor(cause: Throwable) : super(cause)
}
