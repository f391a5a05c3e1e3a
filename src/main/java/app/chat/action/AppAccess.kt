/*
 * Pairs the a_2 and c_2 instances as a LabeledEffect labeled "AppAccess".
 */
package app.chat.action

import zendesk.conversationkit.android.internal.app.a_2
import zendesk.conversationkit.android.internal.c_2

data class AppAccess(
    val appProcessor: a_2,
    val lorlaVexStorage: c_2
) : LabeledEffect("AppAccess")
