/*
 * Supplies an app-scoped injectable implementation of RequestActivityIntentProvider that needs no
 * constructor arguments and adds no members.
 */
package co.fentetia.support.zendesk.presentation.deeplink

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.support.presentation.deeplink.RequestActivityIntentProvider

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RequestActivityIntentProviderImpl @Inject constructor() : RequestActivityIntentProvider
