/*
 * Holds the providers that InviteCardDaggerComponent_bc02c92dFactory.create assigns, and hands out
 * the SDUI view model factory built from them.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.invite.InviteCardDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory

import ns.i_2

internal class InviteCardDaggerComponent_bc02c92dImpl : InviteCardDaggerComponent {
    lateinit var getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory
    lateinit var handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory
    lateinit var shouldComponentUseSDUIProvider: ShouldComponentUseSDUIImpl_Factory
    lateinit var inviteCardComponentViewModelFactoryProvider: InviteCardComponentViewModelImpl_Factory
    lateinit var viewModelFactoryProvider: i_2<SDUIViewModelFactory>

    /**
     * Calls get() on every request. It throws UninitializedPropertyAccessException if
     * viewModelFactoryProvider was never assigned, which create does before returning the impl.
     */
    override fun sduiViewModelFactory(): SDUIViewModelFactory {
        return viewModelFactoryProvider.get()
    }
}
