package co.fentetia.atlas.home.hometab.presentation

/**
 * Declares no members.
 */
interface HomeCardsFragmentListener
