/*
 * Declares no members; ReferralsInteractor casts its repository of this type to
 * ReferralsDataSource.
 */
package co.fentetia.referrals.domain

interface ReferralsRepo {}
