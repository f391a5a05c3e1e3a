/*
 * Declares an abstract members injector for this activity over any view model type.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import ms.MembersInjector

abstract class BaseInformationalActivity_MembersInjector<VM : BaseInformationalViewModel> :
    MembersInjector<BaseInformationalActivity<VM>> {

    companion object
}
