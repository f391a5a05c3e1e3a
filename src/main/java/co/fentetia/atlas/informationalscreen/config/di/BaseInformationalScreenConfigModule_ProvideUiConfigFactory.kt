/*
 * Declares an abstract factory that supplies a BaseInformationalScreenUiConfig through Factory,
 * with an empty companion.
 */
package co.fentetia.atlas.informationalscreen.config.di

import co.fentetia.atlas.informationalscreen.presentation.config.BaseInformationalScreenUiConfig
import ns.Factory

public abstract class BaseInformationalScreenConfigModule_ProvideUiConfigFactory :
    Factory<BaseInformationalScreenUiConfig> {
  public companion object
}
