/*
 * Supplies the live chat home button flag provider through injection; the class has no body.
 */
package co.fentetia.support.chat.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * With no boundType given, Anvil binds the class to its only supertype,
 * LiveChatHomeButtonFlagProvider.
 */
@ContributesBinding(ActivityScope::class)
class LiveChatHomeButtonFlagProviderImpl @Inject constructor() : LiveChatHomeButtonFlagProvider
