/*
 * Anvil binds this class as the app-scoped PromoCodeLocalStorage implementation; the class only
 * holds the SharedPreferences instance it receives.
 */
package co.fentetia.atlas.referrals.data.local

import android.content.SharedPreferences
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class, boundType = PromoCodeLocalStorage::class)
class PromoCodeLocalStorageImpl(
    val preferences: SharedPreferences
) : PromoCodeLocalStorage
