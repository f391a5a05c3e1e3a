/*
 * Replaces a TLS handshake failure whose message is "Chain validation failed", in any case, with
 * ChainValidationException, and returns every other handshake failure unchanged.
 */
package co.fentetia.utils

import co.fentetia.common.core.domain.exceptions.ChainValidationException

import javax.net.ssl.SSLHandshakeException

internal object SSLHandshakeExceptionMapper {
    /**
     * A null message compares unequal, so that exception is returned as it is.
     */
    fun map(exception: SSLHandshakeException): Exception =
        if (exception.message.equals("Chain validation failed", ignoreCase = true)) {
            ChainValidationException()
        } else {
            exception
        }
}
