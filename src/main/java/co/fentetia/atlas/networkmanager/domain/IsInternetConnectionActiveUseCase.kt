package co.fentetia.atlas.networkmanager.domain

/**
 * Declares no members; its bound implementation only holds the connectivity repo.
 */
interface IsInternetConnectionActiveUseCase
