/*
 * Injectable holder of a Context, with no other members.
 */
package co.fentetia.kyc.utils

import android.content.Context
import javax.inject.Inject

class CameraUriCreator @Inject constructor(val context: Context) {
}
