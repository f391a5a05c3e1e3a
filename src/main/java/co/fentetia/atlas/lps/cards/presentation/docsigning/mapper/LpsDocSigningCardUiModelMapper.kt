/*
 * Interface with no members, bound to the doc-signing card mapper implementation.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.mapper

interface LpsDocSigningCardUiModelMapper
