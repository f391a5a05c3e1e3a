/*
 * Declares an empty repository interface with no members to implement.
 */
package co.fentetia.useragreement

interface UserAgreementRepository {
}
