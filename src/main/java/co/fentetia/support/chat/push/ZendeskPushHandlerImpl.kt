package co.fentetia.support.chat.push

import android.content.Context
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Holds the context used to display push notifications for Zendesk support chat.
 */
@ContributesBinding(AppScope::class)
public class ZendeskPushHandlerImpl @Inject constructor(val context: Context)
