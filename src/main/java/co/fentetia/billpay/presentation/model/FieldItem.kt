/*
 * Sealed base type for field items, such as a destination name field.
 */
package co.fentetia.billpay.presentation.model

sealed class FieldItem
