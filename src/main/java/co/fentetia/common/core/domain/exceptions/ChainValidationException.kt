package co.fentetia.common.core.domain.exceptions

import java.io.IOException

/**
 * The server's certificate chain failed validation (SSLHandshakeExceptionMapper maps the
 * handshake failure to it). An IOException, as the handshake failure was.
 */
class ChainValidationException : IOException() {

    override val message: String
        get() = "Chain validation failed"
}
