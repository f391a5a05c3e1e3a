/*
 * Interface with no members, implemented by BrazeInstallReferrerSender.
 */
package co.fentetia.atlas.referrals

interface InstallReferrerSender
