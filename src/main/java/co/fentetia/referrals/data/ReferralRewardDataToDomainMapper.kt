/*
 * Member-less type; the data source casts it to the implementation to reach map.
 */
package co.fentetia.referrals.data

interface ReferralRewardDataToDomainMapper
