/*
 * Packs twenty-nine numbered one-argument callbacks, plus a fallback, into one class that captures
 * a single string, argument, with switchId choosing which body invoke runs. Each body casts p1 to
 * the type it needs and applies argument to it. The bodies cover string combining,
 * subscription-group steps, SQL reads and updates on the dependency, workname and workspec tables,
 * semantics properties on a SemanticsPropertyReceiver, removing a preference key, creating or
 * retargeting a banner view, conversation-screen persistence lookups and a corruption handler.
 * Both fields are fixed at construction, so one instance runs the same branch on every call.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.c_2
import androidx.datastore.core.CorruptionException
import app.conversation.rendering.ValueState
import app.lambda2.SpacerPageLambda
import app.util2.Utils
import app.core2.a0_2
import app.core2.d0_2
import com.braze.storage.DataStoreProvider
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import com.braze.ui.banners.BannerView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ls.b_2
import navigationHolder.ArrayUtils
import z9.a_2
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRepository
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence

class MultiActionFunction(
    val argument: String,
    val switchId: Int
) : Function1<Any?, Any?> {
    /**
     * Ignores provider and fixes switchId at 29, which matches no numbered case, so invoke falls
     * to the else branch and treats p1 as a CorruptionException.
     */
    constructor(provider: DataStoreProvider, argument: String): this(argument, 29)

    /**
     * If p1 is not the type the chosen branch expects, the as cast throws ClassCastException and
     * nothing is returned.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val stringValue = p1 as String
                // When StringUtils2.isEmptyValue holds, the longer of the two strings wins and a
                // tie goes to stringValue. With argument "abc", input "ab" gives "abc" and input
                // "xyz" gives "xyz". Otherwise both strings go to Utils.concatStrings, with
                // argument first.
                return if (StringUtils2.isEmptyValue(stringValue)) {
                    if (stringValue.length < argument.length) argument else stringValue
                } else {
                    Utils.concatStrings(argument, stringValue)
                }
            }

            1 -> {
                return AddToSubscriptionGroupStep.a(argument, p1 as SpacerPageLambda)
            }

            2 -> {
                return RemoveFromSubscriptionGroupStep.a(argument, p1 as SpacerPageLambda)
            }

            3 -> {
                val connection = p1 as a_2
                // COUNT(*)>0 yields one row whose single column is 1 when some dependency row has
                // argument as its prerequisite_id, and 0 otherwise. That column is read as a long
                // and turned into a Boolean, and the result is false when Z0 returns false.
                val sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
                val statement = connection.e1(sql)
                try {
                    val index = 1
                    statement.L(index, argument)
                    val result = if (statement.Z0()) statement.getLong(0).toInt() != 0 else false
                    return result
                } finally {
                    // Runs after the return value is computed and also when an exception is
                    // thrown, so the statement is closed on every path.
                    statement.close()
                }
            }

            4 -> {
                val connection = p1 as a_2
                // Counts the dependency rows for work spec argument whose prerequisite workspec
                // has a state other than 2. Because of COUNT(*)=0, the Boolean is true only when
                // no such row exists; for example, two prerequisites that are both in state 2 give
                // true.
                val sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
                val statement = connection.e1(sql)
                return try {
                    val showDrops = 1
                    statement.L(showDrops, argument)
                    val result = if (statement.Z0()) statement.getLong(0).toInt() != 0 else false
                    result
                } finally {
                    statement.close()
                }
            }

            5 -> {
                val connection = p1 as a_2
                val sql = "SELECT name FROM workname WHERE work_spec_id=?"
                val statement = connection.e1(sql)
                try {
                    val index = 1
                    statement.L(index, argument)
                    val result = mutableListOf<Any?>()
                    // Adds column 0 of each row through H0 for as long as Z0 returns true, so a
                    // work spec with no workname rows yields an empty list.
                    while (statement.Z0()) {
                        result.add(statement.H0(0))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }

            6 -> {
                val connection = p1 as a_2
                // Sets run_attempt_count back to 0 on the row whose id is argument. The branch
                // returns whatever b_2.J gives for the same connection, and that value is obtained
                // before the statement is closed.
                val sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?"
                val statement = connection.e1(sql)
                try {
                    statement.L(1, argument)
                    statement.Z0()
                    return b_2.J(connection)
                } finally {
                    statement.close()
                }
            }

            7 -> {
                val connection = p1 as a_2
                // Adds one to period_count for workspec id argument; if no row has that id,
                // nothing changes and Unit is still returned.
                val sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?"
                val statement = connection.e1(sql)
                try {
                    statement.L(1, argument)
                    statement.Z0()
                    return Unit
                } finally {
                    statement.close()
                }
            }

            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                c_2.j(receiver, argument)
                return Unit
            }

            9 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Wraps argument in a ValueState, converts it through
                // ArrayUtils.confirmPinAmplitudeAnalytics and stores the result as the Text
                // semantics property, then calls c_2.q with 0; case 10 does the same steps.
                val stringBuilder = ValueState(argument)
                val textRef = c_2.a
                semanticsPropertyReceiver.set(
                    SemanticsProperties.Text,
                    ArrayUtils.confirmPinAmplitudeAnalytics(stringBuilder)
                )
                c_2.q(semanticsPropertyReceiver, 0)
                return Unit
            }

            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val converted = ValueState(argument)
                val textRef = c_2.a
                receiver.set(
                    SemanticsProperties.Text,
                    ArrayUtils.confirmPinAmplitudeAnalytics(converted)
                )
                c_2.q(receiver, 0)
                return Unit
            }

            11 -> {
                val sp = p1 as SemanticsPropertyReceiver
                c_2.o(sp, argument)
                return Unit
            }

            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                c_2.n(receiver, 0)
                c_2.j(receiver, argument)
                return Unit
            }

            13 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                c_2.o(receiver, argument)
                return Unit
            }

            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                c_2.o(receiver, argument)
                c_2.w(receiver, 0f)
                return Unit
            }

            15 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.o(semanticsPropertyReceiver, argument)
                return Unit
            }

            16 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.j(semanticsPropertyReceiver, argument)
                // Heading takes Unit as its value, so setting it marks the node after c_2.j has
                // applied argument.
                val unit = semanticsPropertyReceiver.set(SemanticsProperties.Heading, Unit)
                val result = Unit
                return result
            }

            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                c_2.n(receiver, 1)
                c_2.o(receiver, argument)
                return Unit
            }

            18 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                val key = c_2.a
                // Stores argument itself as the Error semantics value.
                val unit = semanticsPropertyReceiver.set(SemanticsProperties.Error, argument)
                val result = Unit
                return result
            }

            19 -> {
                val editSharedPreferences = p1 as SharedPreferences.Editor
                // This only stages the removal on the editor; the key leaves the stored
                // preferences once the caller applies or commits that editor.
                editSharedPreferences.remove(argument)
                return Unit
            }

            20 -> {
                val imageUrl = p1 as a0_2
                return d0_2.a(argument, imageUrl)
            }

            21 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.q(semanticsPropertyReceiver, 0)
                c_2.j(semanticsPropertyReceiver, argument)
                return Unit
            }

            22 -> {
                val context = p1 as Context
                val bannerView = BannerView(context, argument)
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, so the banner spans
                // its parent's width and its height follows its content.
                val height = ViewGroup.LayoutParams(-1, -2)
                bannerView.layoutParams = height
                bannerView.setHeightCallback(null)
                return bannerView
            }

            23 -> {
                val view1 = p1 as BannerView
                view1.setPlacementId(argument)
                return Unit
            }

            24 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.j(semanticsPropertyReceiver, argument)
                return Unit
            }

            25 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.j(semanticsPropertyReceiver, argument)
                return Unit
            }

            26 -> {
                val persistence = p1 as MessagingUIPersistence
                // Cases 26 and 27 pass argument and the persistence object to
                // ConversationScreenRepository's static a and b respectively and return their
                // results as they are.
                return ConversationScreenRepository.a(argument, persistence)
            }

            27 -> {
                val persistence = p1 as MessagingUIPersistence
                return ConversationScreenRepository.b(argument, persistence)
            }

            28 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                c_2.j(semanticsPropertyReceiver, argument)
                c_2.q(semanticsPropertyReceiver, 0)
                return Unit
            }

            else -> {
                val corruptionException = p1 as CorruptionException
                // Reached by switchId 29 from the secondary constructor and by any other value
                // outside 0 to 28.
                return DataStoreProvider.a(argument, corruptionException)
            }
        }
    }
}
