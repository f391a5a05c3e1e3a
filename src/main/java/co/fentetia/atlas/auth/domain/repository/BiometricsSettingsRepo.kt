/*
 * Declares a marker interface that has no members to implement.
 */
package co.fentetia.atlas.auth.domain.repository

interface BiometricsSettingsRepo
