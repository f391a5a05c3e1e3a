/*
 * Holds an injected Context and declares no other members.
 */
package co.fentetia.kyc.utils

import android.content.Context
import javax.inject.Inject

class UriImageUtility @Inject constructor(val context: Context)
