/*
 * Marker interface with no members, so implementers share only the type.
 */
package co.fentetia.common.core.domain.models

interface PaymentInfo
