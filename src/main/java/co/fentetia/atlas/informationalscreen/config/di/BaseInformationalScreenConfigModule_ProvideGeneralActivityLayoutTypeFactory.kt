/*
 * Declares an abstract factory that supplies a GeneralActivityLayoutType through Factory, with an
 * empty companion.
 */
package co.fentetia.atlas.informationalscreen.config.di

import co.fentetia.atlas.informationalscreen.presentation.config.GeneralActivityLayoutType
import ns.Factory

public abstract class BaseInformationalScreenConfigModule_ProvideGeneralActivityLayoutTypeFactory :
    Factory<GeneralActivityLayoutType> {
  public companion object
}
