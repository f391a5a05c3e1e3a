/*
 * An interface with no members, implemented by AdvertisementIdProviderImpl.
 */
package co.fentetia.atlas.android.core.utilities

interface AdvertisementIdProvider
