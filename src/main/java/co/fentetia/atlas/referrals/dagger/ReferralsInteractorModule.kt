/*
 * An empty abstract class, with no members to call or override.
 */
package co.fentetia.atlas.referrals.dagger

abstract class ReferralsInteractorModule
