/*
 * Decides whether an account is available from the md_account_id value kept in the storage's
 * secure preferences.
 */
package co.fentetia.atlas.lps.core.common

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = LpsAccountChecker::class)
public class LpsAccountCheckerImpl
@Inject
constructor(
    private val lpsStorage: LpsStorage,
) : LpsAccountChecker {
    // -1L is the fallback, so a missing id and a stored -1 both read as unavailable; the injected
    // storage must be an LpsStorageImpl for this read to work.
    override fun isLpsAccountAvailable(): Boolean = (lpsStorage as LpsStorageImpl).securePreferences.getLong("md_account_id", -1L) != -1L
}
