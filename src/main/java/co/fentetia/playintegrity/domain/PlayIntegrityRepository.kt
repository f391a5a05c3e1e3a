/*
 * Declares one verify call whose optional nonce defaults to null and which returns a C<String>.
 */
package co.fentetia.playintegrity.domain

import io.reactivex.C

internal interface PlayIntegrityRepository {
    fun verify(nonce: String? = null): C<String>
}
