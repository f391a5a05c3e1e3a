/*
 * Declares the ConsentRepository interface, which has no members to implement.
 */
package co.fentetia.atlas.consent.domain

interface ConsentRepository {
}
