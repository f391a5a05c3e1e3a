/*
 * Exception with no parameters, so its message and cause are both null.
 */
package co.fentetia.common.core.domain.exceptions

class SardineSessionKeyExpiredException : Exception()
