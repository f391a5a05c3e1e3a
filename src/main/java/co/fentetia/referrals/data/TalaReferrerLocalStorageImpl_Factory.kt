/*
 * Builds a TalaReferrerLocalStorageImpl by reading both i_2 sources on each get call, so every
 * call gives a new instance holding whatever those sources return at that time.
 */
package co.fentetia.referrals.data

import android.content.SharedPreferences

import co.fentetia.referrals.data.local.PromoCodeLocalStorage

import ns.d_2
import ns.i_2

class TalaReferrerLocalStorageImpl_Factory(
        private val sharedPreferencesProvider: i_2<SharedPreferences>,
        private val promoCodeLocalStorageProvider: i_2<PromoCodeLocalStorage>,
) : d_2<TalaReferrerLocalStorageImpl> {
    override fun get(): TalaReferrerLocalStorageImpl =
            newInstance(sharedPreferencesProvider.get(), promoCodeLocalStorageProvider.get())

    companion object {
        // create only stores the two i_2 sources; nothing is read from them until get is called.
        @JvmStatic
        fun create(
                sharedPreferences: i_2<SharedPreferences>,
                promoCodeLocalStorage: i_2<PromoCodeLocalStorage>,
        ): TalaReferrerLocalStorageImpl_Factory =
                TalaReferrerLocalStorageImpl_Factory(
                        sharedPreferences,
                        promoCodeLocalStorage,
                )

        // newInstance builds directly from values already in hand, without touching the i_2
        // sources.
        @JvmStatic
        fun newInstance(
                preferences: SharedPreferences,
                promoCodeLocalStorage: PromoCodeLocalStorage,
        ): TalaReferrerLocalStorageImpl =
                TalaReferrerLocalStorageImpl(preferences, promoCodeLocalStorage)
    }
}
