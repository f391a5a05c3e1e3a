/*
 * Declares a bodiless mapper class that is built with its no-argument constructor.
 */
package co.fentetia.atlas.referrals.data

class ReferralInfoDataToDomainMapper
