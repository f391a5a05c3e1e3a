/*
 * Implemented by the blocked and deactivated user exceptions so callers can test them together.
 */
package co.fentetia.common.core.domain.exceptions

interface FraudUserException
