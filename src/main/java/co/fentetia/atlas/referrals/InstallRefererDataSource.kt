/*
 * Interface with no members; the send worker casts it to the Google Play implementation.
 */
package co.fentetia.atlas.referrals

interface InstallRefererDataSource
