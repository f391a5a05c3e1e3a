/*
 * Declares the category list UI mapper type, which has no members of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

interface CashInCategoryListUiMapper
