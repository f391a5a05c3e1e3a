/*
 * Holds static injection helpers for PreconfiguredAuthFragment, each taking the fragment and one
 * dependency. Only injectAuthStatesManager writes anything to the fragment: it fills the lateinit
 * authStatesManager field that onBackPressed reads.
 */
package co.fentetia.atlas.auth.fragments.base

import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import ms.MembersInjector

public abstract class PreconfiguredAuthFragment_MembersInjector : MembersInjector<PreconfiguredAuthFragment> {
  public companion object {
    @JvmStatic
    public fun injectAuthConfig(instance: PreconfiguredAuthFragment, authConfig: AuthConfig) {
    }

    @JvmStatic
    public fun injectSharedPreferencesStorage(instance: PreconfiguredAuthFragment,
        sharedPreferencesStorage: SharedPreferencesStorage) {
    }

    @JvmStatic
    public fun injectAuthInteractor(instance: PreconfiguredAuthFragment,
        atlasAuthInteractorImpl: AtlasAuthInteractorImpl) {
    }

    @JvmStatic
    public fun injectAuthStatesManager(instance: PreconfiguredAuthFragment,
        authStatesManager: AuthStatesManager) {
      // Without this assignment, the first read of authStatesManager, such as a back press, throws
      // UninitializedPropertyAccessException.
      instance.authStatesManager = authStatesManager
    }

    @JvmStatic
    public fun injectLocaleManager(instance: PreconfiguredAuthFragment,
        localeManager: LocaleManager) {
    }

    @JvmStatic
    public fun injectPhoneNumberFormatter(instance: PreconfiguredAuthFragment,
        phoneNumberFormatterImpl: PhoneNumberFormatterImpl) {
    }
  }
}
