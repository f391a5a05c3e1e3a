/*
 * Declares an app-scoped injectable class that holds the Support instance and Context it is given,
 * with no methods.
 */
package co.fentetia.support.zendesk.presentation

import android.content.Context

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import zendesk.support.Support

@ContributesBinding(AppScope::class)
class ZendeskPushObserverImpl @Inject constructor(
    val support: Support,
    val context: Context,
)
