/*
 * Plain exception; the wrapping constructor takes its message from cause.toString().
 */
package co.fentetia.common.core.domain.exceptions

class HttpNotFoundException : Exception {

    constructor() : super()

    constructor(throwable: Throwable): super(throwable)
}
