/*
 * Declares an empty abstract generic class, covariant in T, with no members.
 */
package co.fentetia.common.firebase.remoteconfig.data

@Suppress("unused")
abstract class FirebaseRemoteConfigDataSource<out T>
