/*
 * Sealed base that lets category items and header items share one type.
 */
package co.fentetia.billpay.presentation.model

sealed class CombinedBillerCategoryItem
