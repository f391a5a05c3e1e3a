/*
 * Declares no members; LpsDisbursementCardUiModelMapperImpl is bound to it as its implementation.
 */
package co.fentetia.atlas.lps.cards.disbursement

interface LpsDisbursementCardUiModelMapper
