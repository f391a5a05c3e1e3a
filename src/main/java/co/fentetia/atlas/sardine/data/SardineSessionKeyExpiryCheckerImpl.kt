/*
 * Holds only a constant lifetime in its companion. sessionKeyExpiryMillis works out to 14,400,000
 * − 300,000 = 14,100,000 ms, which is 3 h 55 min.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = SardineSessionKeyExpiryChecker::class)
class SardineSessionKeyExpiryCheckerImpl @Inject constructor(
) : SardineSessionKeyExpiryChecker {

  companion object {

    /** Session key validity window is 4h minus a 5 minute safety buffer. */
    @JvmField
    val sessionKeyExpiryMillis: Long =
        TimeUnit.HOURS.toMillis(4) - TimeUnit.MINUTES.toMillis(5)
  }
}
