/*
 * Declares an interface with no members, named for promo code storage.
 */
package co.fentetia.referrals.domain.usecase

interface CommonPromoCodeLocalStorage {
}
