/*
 * Pairs a navigation target with a phone number that may be absent.
 */
package co.fentetia.legacy.auth.model

import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.atlas.android.core.presentation.Navigator

data class AuthParams(val target: Navigator, val phoneNumber: PhoneNumber?)
