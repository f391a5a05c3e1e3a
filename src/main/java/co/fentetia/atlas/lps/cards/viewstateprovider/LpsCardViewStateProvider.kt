package co.fentetia.atlas.lps.cards.viewstateprovider

/**
 * Declares no members, so code typed against it can call nothing.
 */
interface LpsCardViewStateProvider
