/*
 * Member-less type that TalaReferrerLocalStorageImpl is bound to in ActivityScope.
 */
package co.fentetia.referrals.data

interface TalaReferrerLocalStorage
