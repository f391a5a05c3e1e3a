/*
 * Binds GetInviteCardModelUseCaseImpl as GetInviteCardModelUseCase for InviteCardDaggerComponent;
 * the view model later casts it back to the concrete type.
 */
package co.fentetia.atlas.home.sdui.components.invite

import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCase
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface InviteCardDaggerComponentModule {
  @Binds
  fun GetInviteCardModelUseCaseImpl.bind(): GetInviteCardModelUseCase
}
