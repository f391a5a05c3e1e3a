/*
 * A stateless singleton header item, so every use refers to one instance.
 */
package co.fentetia.billpay.presentation.model

object MobileTopUpSelectProvidersHeaderItem : HeaderItem()
