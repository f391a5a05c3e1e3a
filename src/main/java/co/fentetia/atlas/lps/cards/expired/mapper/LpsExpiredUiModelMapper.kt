package co.fentetia.atlas.lps.cards.expired.mapper

/**
 * Has no members; the implementation below is bound to this type in activity scope.
 */
interface LpsExpiredUiModelMapper
