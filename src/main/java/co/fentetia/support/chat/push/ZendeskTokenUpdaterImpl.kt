/*
 * An empty implementation contributed as the app-scope binding for ZendeskTokenUpdater, and also
 * constructed directly by the token sender factory.
 */
package co.fentetia.support.chat.push

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class ZendeskTokenUpdaterImpl @Inject constructor() : ZendeskTokenUpdater
