/*
 * Declares a mapper class that has no body, fields or constructor parameters.
 */
package co.fentetia.atlas.referrals.data

class TieredTimingTriggerMapper
