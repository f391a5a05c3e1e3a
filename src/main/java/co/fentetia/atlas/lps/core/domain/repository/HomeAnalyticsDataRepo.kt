package co.fentetia.atlas.lps.core.domain.repository

/**
 * Declares no members, so this type alone exposes no operations.
 */
interface HomeAnalyticsDataRepo
