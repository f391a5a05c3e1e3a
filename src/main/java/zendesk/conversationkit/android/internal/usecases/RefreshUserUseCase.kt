/*
 * Fetches the app user, publishes it as UserUpdated, and returns a RefreshCompleted effect at
 * once, while up to two follow-ups run in the injected coroutine scope. The first follow-up
 * refreshes the first listed conversation through RefreshConversationUseCase when its last message
 * differs from the stored copy. The second pushes the device locale through
 * UpdateAppUserLocaleUseCase when it differs from the user's locale.
 */
package zendesk.conversationkit.android.internal.usecases

import app.telemetry.TaggedWrapper
import k80.RefreshCompleted
import k80.UserUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chat.action.MigrationEffect
import app.chat.action.RefreshConversation
import app.chat.action.UpdateLocaleAction
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class RefreshUserUseCase(
    private val userDataSource: AppUserDataSource,
    private val dataProvider: TaggedWrapper,
    private val appUserRepository: AppUserRepository,
    private val localeProvider: LocaleProvider,
    private val coroutineScope: CoroutineScope,
    private val refreshConversationUseCase: RefreshConversationUseCase,
    private val updateAppUserLocaleUseCase: UpdateAppUserLocaleUseCase,
) {
    suspend fun execute(): MigrationEffect {
        val newUser = userDataSource.fetchAppUser()
        val newConversations = newUser.conversations

        dataProvider.dispatchEvents(
            listOf(UserUpdated(appUser = newUser))
        )

        // The locale is compared as a language tag such as en-US, so the user's locale matches
        // only when it uses that same form.
        val currentLocale = localeProvider.getLocale().toLanguageTag()

        if (newConversations.isNotEmpty()) {
            // Refresh the first conversation only when its last message differs from the stored copy
            val firstHiddenConversation = newConversations.first()
            // This is launched, not awaited. execute returns before the check or the refresh
            // finishes, and an exception thrown here does not reach the caller of execute.
            coroutineScope.launch {
                val oldConversation = userDataSource.getConversation(firstHiddenConversation?.id)

                // A conversation with no stored messages is skipped entirely, so it is never
                // refreshed here, even if the server copy has messages.
                if (!oldConversation?.messages.isNullOrEmpty()) {
                    // If the new copy has no messages, this is null, which never equals a stored last
                    // message, so a refresh follows.
                    val oldLastReadMessage =
                        firstHiddenConversation?.messages?.lastOrNull()
                    // last() cannot throw here, because the check above ensured the stored list is
                    // not empty.
                    val oldLastMessageReference = oldConversation.messages.last()

                    // The comparison uses the message type's equality. For example, a new message
                    // on the server makes the two last elements differ, which triggers the
                    // refresh.
                    if (oldLastReadMessage != oldLastMessageReference) {
                        refreshConversationUseCase.execute(
                            RefreshConversation(
                                newConversations.first().id
                            )
                        )
                    }
                }
            }
        }
        // This is also launched without waiting, so the locale update can run alongside the
        // conversation check.
        if (newUser.locale != currentLocale) {
            coroutineScope.launch {
                updateAppUserLocaleUseCase.execute(
                    UpdateLocaleAction(
                        locale = currentLocale
                    )
                )
            }
        }
        return MigrationEffect(action = RefreshCompleted(appUser = newUser))


    }
}
