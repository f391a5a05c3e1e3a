package co.fentetia.atlas.sardine.data

import android.app.Application
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import app.monitor.lifecycle.c_2
import app.monitor.lifecycle.d_2

@ContributesBinding(AppScope::class, boundType = SardineSdk::class)
class SardineSdkImpl @Inject constructor() : SardineSdk {
  /**
   * Passes straight through to c_2.h; this class holds no state.
   */
  fun initialize(application: Application, deviceConfig: d_2) {
    c_2.h(application, deviceConfig)
  }

  /**
   * Reads c_2.f on every call; the value is not cached here.
   */
  fun isEnabled() = c_2.f

}
