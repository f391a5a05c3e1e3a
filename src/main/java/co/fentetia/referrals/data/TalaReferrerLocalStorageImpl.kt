/*
 * Bound as TalaReferrerLocalStorage in ActivityScope; it only holds the injected SharedPreferences
 * and PromoCodeLocalStorage and has no body of its own.
 */
package co.fentetia.referrals.data

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.local.PromoCodeLocalStorage

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = TalaReferrerLocalStorage::class)
class TalaReferrerLocalStorageImpl @Inject constructor(
        val preferences: SharedPreferences,
        internal val promoCodeLocalStorage: PromoCodeLocalStorage,
) : TalaReferrerLocalStorage
