/*
 * Wraps a Completable or Single so the main card progress indicator shows on subscribe and hides
 * on completion, error or disposal.
 */
@file:JvmName("MainCardProgressStatusProviderKt")

package co.fentetia.atlas.deeplink

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Status
import io.reactivex.Completable
import io.reactivex.Single

public fun Completable.withMainCardProgressProvider(
    provider: MainCardProgressStatusProvider,
): Completable = doOnSubscribe {
    provider.setStatus(Status.Visible)
}
    .doFinally {
        // Sent at Medium, which MainCardProgressStatusProviderImpl ignores while a High-priority
        // Visible is in place.
        provider.setStatus(Status.Hidden)
    }

public fun <T : Any> Single<T>.withMainCardProgressProvider(
    provider: MainCardProgressStatusProvider,
): Single<T> = doOnSubscribe {
    provider.setStatus(Status.Visible)
}
    .doFinally {
        provider.setStatus(Status.Hidden)
    }
