package co.fentetia.atlas.home.wallettab.domain

/**
 * This declares no members, so callers can depend on it only as a type.
 */
interface WalletEligibilityRepo
