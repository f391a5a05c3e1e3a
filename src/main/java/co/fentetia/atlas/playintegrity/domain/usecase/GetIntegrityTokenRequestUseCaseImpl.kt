/*
 * Default binding, contributed to the app scope, that puts the nonce into a Play Integrity token
 * request via its builder and sets nothing else.
 */
package co.fentetia.atlas.playintegrity.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.android.play.core.integrity.IntegrityTokenRequest

@ContributesBinding(AppScope::class)
class GetIntegrityTokenRequestUseCaseImpl : GetIntegrityTokenRequestUseCase {
    override fun invoke(nonce: String): IntegrityTokenRequest =
        IntegrityTokenRequest.builder().setNonce(nonce).build()
}
