package co.fentetia.atlas.sardine.data

import android.app.Application
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import app.monitor.lifecycle.DeviceConfig
import app.monitor.lifecycle.SardineSdk2

@ContributesBinding(AppScope::class, boundType = SardineSdk::class)
class SardineSdkImpl @Inject constructor() : SardineSdk {
  /**
   * Passes straight through to SardineSdk2.initialize; this class holds no state.
   */
  override fun initialize(application: Application, deviceConfig: DeviceConfig) {
    SardineSdk2.initialize(application, deviceConfig)
  }

  /**
   * Reads SardineSdk2.isEnabled on every call; the value is not cached here.
   */
  override val isEnabled get() = SardineSdk2.isEnabled

}
