/*
 * SearchNormalizer declares no members; ChannelSearchNormalizer implements it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.normalization

interface SearchNormalizer
