/*
 * Contributes a decorator with no members of its own as the app-scoped OkHttpDecorator binding
 * through Anvil.
 */
package co.fentetia.atlas.network

import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
class StethoOkHttpDecorator : OkHttpDecorator {
}
