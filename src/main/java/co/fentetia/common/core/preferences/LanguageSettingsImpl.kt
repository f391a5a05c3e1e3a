/*
 * Wraps a SharedPreferences instance, and Anvil binds it as the LanguageSettings implementation in
 * AppScope.
 */
package co.fentetia.common.core.preferences

import android.content.SharedPreferences
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class LanguageSettingsImpl(
    val preferences: SharedPreferences
) : LanguageSettings {

    companion object
}
