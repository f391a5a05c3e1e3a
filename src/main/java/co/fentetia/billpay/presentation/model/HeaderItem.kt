/*
 * Header branch of CombinedBillerCategoryItem, kept separate from CategoryItem.
 */
package co.fentetia.billpay.presentation.model

sealed class HeaderItem : CombinedBillerCategoryItem()
