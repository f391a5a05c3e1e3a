/*
 * Implements SDUILocalDataSource with a class that holds only an injected SharedPreferences
 * instance and declares no methods.
 */
package co.fentetia.sdui.data.local

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = SDUILocalDataSource::class, scope = AppScope::class)
class RealSDUILocalDataSource @Inject constructor(val preferences: SharedPreferences) : SDUILocalDataSource {
  companion object
}
