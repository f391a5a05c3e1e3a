/*
 * Declares the user consent repository type, which has no members here.
 */
package co.fentetia.userconsent.data.repository

interface UserConsentRepository {

}
