package co.fentetia.referrals.data.local

/**
 * Empty interface that declares no members, so implementers need provide nothing.
 */
interface PromoCodeLocalStorage
