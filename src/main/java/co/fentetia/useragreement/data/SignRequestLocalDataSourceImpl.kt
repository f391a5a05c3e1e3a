/*
 * Exposes the injected SharedPreferences as a public property, is bound at AppScope as
 * SignRequestLocalDataSource, and has an empty companion object.
 */
package co.fentetia.useragreement.data

import android.content.SharedPreferences
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = SignRequestLocalDataSource::class)
class SignRequestLocalDataSourceImpl @Inject constructor(
    val preferences: SharedPreferences,
) : SignRequestLocalDataSource {
    private companion object
}
