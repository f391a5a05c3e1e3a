/*
 * Resolves a StringId through the injected Context's getString, spreading args as its format
 * arguments; it is bound in AppScope as the StringProvider.
 */
package co.fentetia.ptp.presentation.utils

import android.content.Context
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = StringProvider::class)
class StringProviderImpl @Inject constructor(
    private val context: Context
) : StringProvider {

    override fun formatString(stringId: StringProvider.StringId, vararg args: Any?): String {
        return context.getString(stringId.id, *args)
    }
}
