/*
 * Implements ZendeskChatLauncher around the injected Activity, and Anvil binds it as that
 * interface in the activity scope.
 */
package co.fentetia.support.chat.zendesk

import android.app.Activity

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ZendeskChatLauncherImpl @Inject constructor(
    val activity: Activity
) : ZendeskChatLauncher {

}
