/*
 * A marker with no members, shared by BillerCategoryIcon and BillerIcon so either kind can be
 * handled as one type.
 */
package co.fentetia.billpay.domain.model

interface CategoryAndBillerIcons
