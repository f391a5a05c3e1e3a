/*
 * Declares a member-less interface that Anvil binds to DisbursementUiStateMapperImpl in
 * ActivityScope.
 */
package co.fentetia.atlas.lps.cards.disbursement.mapper

interface DisbursementUiStateMapper
