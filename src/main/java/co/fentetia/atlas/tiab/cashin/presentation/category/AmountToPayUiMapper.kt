/*
 * Declares a member-less interface that AmountToPayUiMapperImpl is bound to.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

interface AmountToPayUiMapper
