package co.fentetia.atlas.auth.data.datasource

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import eq.b_2

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as RemoteConfigBooleanReader in AppScope, with one instance for the whole graph.
 */
@ContributesBinding(AppScope::class)
@Singleton
class FirebaseRemoteConfigBooleanReader @Inject constructor(private val firebaseRemoteConfig: b_2) :
    RemoteConfigBooleanReader
