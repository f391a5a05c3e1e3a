package co.fentetia.atlas.home.hometab.presentation

/**
 * Declares no members. The producer implementation below is its only implementation here.
 */
interface HomeTabChildFragmentFactoryProducer
