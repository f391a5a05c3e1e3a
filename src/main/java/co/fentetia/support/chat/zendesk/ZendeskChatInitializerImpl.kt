/*
 * Holds an injected Context, and Anvil contributes a binding for the class to the app scope.
 */
package co.fentetia.support.chat.zendesk

import android.content.Context

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZendeskChatInitializerImpl @Inject constructor(
    val context: Context
) {

}
