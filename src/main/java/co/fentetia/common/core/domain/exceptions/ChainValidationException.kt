package co.fentetia.common.core.domain.exceptions

/** The server's certificate chain failed validation during the TLS handshake. */
class ChainValidationException : Exception()
