package co.fentetia.atlas.lps.cards.closed.mapper

/**
 * Base abstraction of the LPS Closed card UI model mapper.
 */
interface LpsClosedCardUiModelMapper
