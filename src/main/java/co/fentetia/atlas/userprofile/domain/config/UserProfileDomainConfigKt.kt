/*
 * Module-internal DEFAULT config with both flags on, read by the companion.
 */
package co.fentetia.atlas.userprofile.domain.config

internal val DEFAULT = UserProfileDomainConfig(true, true)
