/*
 * Dispatches on the fixed action code given at construction, casting its single argument to the
 * type that branch expects. Codes 0 and 4 or above forward the argument to callbacks on the view
 * and return Unit. Codes 1 to 3 build rendering objects whose colors are copied from view.b.i.
 * Branch 2 installs a new handler with code 4 as a callback on the rendering it builds, so those
 * calls come back through this class. An argument of the wrong type for the code throws
 * ClassCastException.
 */
package cb0

import io.sentry.g3_2
import kotlin.NoWhenBranchMatchedException
import mx.com.tala.R
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderState.ButtonName

/**
 * Callbacks and rendering updates of a [ConversationExtensionView], selected by [action].
 */
internal class ConversationExtensionActionHandler(
    private val view: ConversationExtensionView,
    private val action: Int
    ) : (Any?) -> Any {
        /**
         * The action code is read on every call, so one instance always takes the same branch.
         */
        override fun invoke(rendering: Any?): Any {
            return when (action) {
                0 -> {
                    view.b.d.invoke(rendering as String)
                    Unit
                }
                1 -> {
                    sb0.a_2(sb0.b_2(true, view.b.i.indicatorColor))
                }
                2 -> {
                    val headerRendering = rendering as db0.b_2
                    val builder = g3_2(12)
                    builder.b = headerRendering.a
                    val headerState = headerRendering.b
                    builder.c = headerState
                    val state = view.b.i
                    // Replaces the state set just above, keeping only headerState.d and taking
                    // every other value from the view's current state.
                    builder.c = db0.c_2(
                        state.backgroundColor,
                        state.buttonBackgroundColor,
                        state.iconColor,
                        headerState.d,
                        state.textColor,
                        state.showBackButton,
                        state.title
                    )
                    // Code 4 falls into the else branch, which expects a ButtonName.
                    builder.b = ConversationExtensionActionHandler(view, 4)
                    db0.b_2(builder)
                }
                3 -> {
                    val retryErrorRendering = rendering as oa0.b_2
                    val title = view.context.getString(R.string.zuia_guide_article_view_article_failed_to_load_label)
                    val builder = retryErrorRendering.a()
                    val textColor = view.b.i.textColor
                    val buttonTitle = view.context.getString(R.string.zuia_guide_article_view_tap_to_retry_label)
                    // The view's text color is passed twice, once as the first argument and once
                    // as textColor.
                    builder.c = oa0.c_2.a(view.b.i.textColor, title, textColor, buttonTitle)
                    builder.b = e_2(view, 1)
                    oa0.b_2(builder)
                }
                else -> {
                    // Reached by code 4 and by any other code outside 0 to 3, including negative
                    // ones.
                    when (rendering as ButtonName) {
                        ButtonName.BACK -> view.b.b.invoke()
                        ButtonName.CLOSE -> view.b.h.invoke()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }
            }
        }
    }
