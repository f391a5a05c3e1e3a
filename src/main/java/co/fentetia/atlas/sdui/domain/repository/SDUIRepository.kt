/*
 * Declares SDUIRepository, an empty interface with no members to implement.
 */
package co.fentetia.atlas.sdui.domain.repository

interface SDUIRepository
