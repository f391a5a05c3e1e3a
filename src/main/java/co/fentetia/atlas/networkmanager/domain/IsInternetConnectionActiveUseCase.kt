package co.fentetia.atlas.networkmanager.domain

import kotlinx.coroutines.flow.Flow

/**
 * Whether the device has an internet connection, as connectivity changes.
 */
interface IsInternetConnectionActiveUseCase {
    operator fun invoke(): Flow<Boolean>
}
