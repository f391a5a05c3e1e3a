/*
 * Declares a public interface with no members for implementers to fulfil.
 */
package co.fentetia.referrals.domain

interface ReferralsRepository
