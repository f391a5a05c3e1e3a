/*
 * Declares the wallet eligibility type that the implementation is bound to; it has no members.
 */
package co.fentetia.atlas.home.wallettab.domain

public interface WalletEligibilityRepository
