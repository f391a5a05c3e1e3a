/*
 * A span observer that stamps attributes on each span as it starts, with its behaviour fixed by
 * the public constructor that built it. Every kind asks for start callbacks but not end callbacks,
 * and onEnd does nothing. forceFlush and shutdown always report SUCCESS.
 */
package app.telemetry3

import attrs.AttributeSet
import common.CompletionResult
import loaders.ServiceLoaderSource
import rumattributes.RumAttributes
import screens.VisibleScreenTracker
import session.DefaultSessionProvider
import session.SessionDefaults
import session.SessionProvider
import sessionattributes.SessionAttributes
import tracecontext.TraceContext
import tracing.SpanObserver
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier

// Kind 0 adds supplied attributes, 1 the visible screen name, 2 an empty session attribute.
class SessionSpanProcessor private constructor(
    val kind: Int,
    val state: Any,
) : SpanObserver {

    constructor(supplier: Supplier<*>?) : this(0, AtomicReference(supplier))

    constructor(visibleScreenTracker: VisibleScreenTracker) : this(1, visibleScreenTracker)

    constructor(sessionProvider: SessionProvider) : this(2, sessionProvider)

    /**
     * This is true for every kind, and isEndRequired below is false for every kind.
     */
    override val isStartRequired: Boolean
        get() = when (kind) {
            0 -> true
            1 -> true
            else -> true
        }

    override val isEndRequired: Boolean
        get() = when (kind) {
            0 -> false
            1 -> false
            else -> false
        }

    override fun onStart(parentContext: TraceContext, span: io.opentelemetry.sdk.trace.a_2) {
        when (kind) {
            0 -> {
                // The supplier runs once per span start and must return an AttributeSet, so each
                // span gets the attributes that were current when it began.
                val attributes = ((state as AtomicReference<*>).get() as Supplier<*>).get()
                span.a(attributes as AttributeSet)
            }
            1 -> {
                val visibleScreenTracker = state as VisibleScreenTracker
                // Falls back from the primary screen name to the fallback one, then to "unknown".
                // With primary null and fallback "Home" the result is "Home"; with both null it is
                // "unknown".
                val screenName = visibleScreenTracker.primaryScreenName.get() as String?
                val name = if (screenName == null) {
                    val fallbackName = visibleScreenTracker.fallbackScreenName.get() as String?
                    if (fallbackName == null) "unknown" else fallbackName
                } else {
                    screenName
                }
                span.b(RumAttributes.SCREEN_NAME, name)
            }
            else -> {
                val sessionNamespace = SessionAttributes.SESSION_ID
                (state as SessionProvider) as? DefaultSessionProvider
                val keyId = SessionDefaults.DEFAULT
                // The session id attribute is set to an empty string, whatever the provider holds.
                span.b(sessionNamespace, "")
            }
        }
    }

    override fun onEnd(span: io.opentelemetry.sdk.trace.a_2) {
        val kind = this.kind
    }

    override fun forceFlush(): CompletionResult {
        return when (kind) {
            0 -> CompletionResult.SUCCESS
            1 -> CompletionResult.SUCCESS
            else -> CompletionResult.SUCCESS
        }
    }

    override fun shutdown(): CompletionResult {
        return when (kind) {
            // Shutdown only calls forceFlush, so it also returns SUCCESS.
            0 -> forceFlush()
            1 -> forceFlush()
            else -> forceFlush()
        }
    }

    override fun close() {
        ServiceLoaderSource.close(this)
    }
}
