/*
 * Implements Sentry's IHub by forwarding most calls to SentryHolder.hub(), looked up again on
 * every call, so the proxy keeps no hub reference of its own. Closing and reportFullyDisplayed go
 * to SentryHolder itself rather than to the hub. Scope push and pop are skipped while
 * SentryHolder.isDisabled is true. The constructor is private, so callers share the one instance
 * returned by getInstance().
 */
package com.telrofen.welcome_sdk.reporting

import io.sentry.BaggageHeader
import io.sentry.Breadcrumb
import io.sentry.CheckIn
import io.sentry.Hint
import io.sentry.IHub
import io.sentry.ISentryClient
import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.ProfilingTraceData
import io.sentry.ScopeCallback
import io.sentry.SentryEnvelope
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryReplayEvent
import io.sentry.SentryTraceHeader
import io.sentry.TraceContext
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.UserFeedback
import io.sentry.metrics.MetricsApi
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryTransaction
import io.sentry.protocol.User
import io.sentry.transport.RateLimiter

/**
 * A proxy class for communicating with Sentry.
 **/
internal class SentryHubProxy private constructor() : IHub {

    /**
     * Reads the options of whichever hub SentryHolder returns at call time, not of a hub fixed
     * when the proxy was built.
     */
    override fun getOptions(): SentryOptions = SentryHolder.hub().options

    override fun isEnabled(): Boolean = SentryHolder.hub().isEnabled

    override fun captureEvent(event: SentryEvent, hint: Hint?): SentryId {
        return SentryHolder.hub().captureEvent(event, hint)
    }

    /**
     * The ScopeCallback variants let the caller adjust the scope for this single capture.
     * Everything is forwarded unchanged.
     */
    override fun captureEvent(event: SentryEvent, hint: Hint?, scope: ScopeCallback): SentryId {
        return SentryHolder.hub().captureEvent(event, hint, scope)
    }

    override fun captureException(throwable: Throwable, hint: Hint?): SentryId {
        return SentryHolder.hub().captureException(throwable, hint)
    }

    override fun captureException(throwable: Throwable, hint: Hint?, scope: ScopeCallback): SentryId {
        return SentryHolder.hub().captureException(throwable, hint, scope)
    }

    override fun captureMessage(message: String, level: SentryLevel): SentryId {
        return SentryHolder.hub().captureMessage(message, level)
    }

    override fun captureMessage(message: String, level: SentryLevel, scope: ScopeCallback): SentryId {
        return SentryHolder.hub().captureMessage(message, level, scope)
    }

    override fun captureEnvelope(envelope: SentryEnvelope, hint: Hint?): SentryId {
        return SentryHolder.hub().captureEnvelope(envelope, hint)
    }

    /**
     * All four arguments, including the nullable trace context, hint and profiling data, go to the
     * hub as given, and its SentryId is returned.
     */
    override fun captureTransaction(
        transaction: SentryTransaction,
        traceContext: TraceContext?,
        hint: Hint?,
        profilingTraceData: ProfilingTraceData?
    ): SentryId {
        return SentryHolder.hub().captureTransaction(
            transaction,
            traceContext,
            hint,
            profilingTraceData
        )
    }

    override fun captureUserFeedback(userFeedback: UserFeedback) {
        SentryHolder.hub().captureUserFeedback(userFeedback)
    }

    /**
     * The expression-bodied setters below return the hub's own Unit result and add no checks of
     * their own.
     */
    override fun setLevel(level: SentryLevel?) = SentryHolder.hub().setLevel(level)

    override fun setTransaction(name: String?) = SentryHolder.hub().setTransaction(name)

    override fun setUser(user: User?) = SentryHolder.hub().setUser(user)

    override fun setFingerprint(fingerprint: MutableList<String>) =
        SentryHolder.hub().setFingerprint(fingerprint)

    /**
     * Routes through the two-argument overload with a fresh Hint, so both breadcrumb paths reach
     * the hub through one place.
     */
    override fun addBreadcrumb(breadcrumb: Breadcrumb) {
        addBreadcrumb(breadcrumb, Hint())
    }

    override fun addBreadcrumb(breadcrumb: Breadcrumb, hint: Hint?) {
        SentryHolder.hub().addBreadcrumb(breadcrumb, hint)
    }

    override fun clearBreadcrumbs() = SentryHolder.hub().clearBreadcrumbs()

    override fun setTag(key: String, value: String) = SentryHolder.hub().setTag(key, value)

    override fun removeTag(key: String) = SentryHolder.hub().removeTag(key)

    override fun setExtra(key: String, value: String) = SentryHolder.hub().setExtra(key, value)

    override fun removeExtra(key: String) = SentryHolder.hub().removeExtra(key)

    /**
     * Returns the hub's last event id as is. The proxy keeps no record of ids from its own capture
     * calls.
     */
    override fun getLastEventId(): SentryId {
        return SentryHolder.hub().lastEventId
    }

    override fun startSession() = SentryHolder.hub().startSession()

    override fun endSession() = SentryHolder.hub().endSession()

    /**
     * The isRestarting flag is ignored. Both close overloads end in SentryHolder.close() rather
     * than in the hub's close.
     */
    override fun close(isRestarting: Boolean) {
        close()
    }

    override fun close() {
        SentryHolder.close()
    }

    /**
     * Forwards the timeout in milliseconds to the current hub's flush.
     */
    override fun flush(timeoutMillis: Long) = SentryHolder.hub().flush(timeoutMillis)

    override fun setSpanContext(throwable: Throwable, span: ISpan, transactionName: String) {
        SentryHolder.hub().setSpanContext(throwable, span, transactionName)
    }

    override fun getSpan(): ISpan? {
        return SentryHolder.hub().span
    }

    override fun startTransaction(
        transactionContext: TransactionContext,
        hint: TransactionOptions
    ): ITransaction {
        return SentryHolder.hub().startTransaction(transactionContext, hint)
    }

    override fun configureScope(callback: ScopeCallback) {
        SentryHolder.hub().configureScope(callback)
    }

    /**
     * May be null when the hub reports no rate limiter. The value is passed through unchanged.
     */
    override fun getRateLimiter(): RateLimiter? {
        return SentryHolder.hub()
            .rateLimiter
    }

    /**
     * Both trace and baggage inputs may be null. The hub decides whether a TransactionContext
     * results, and a null result is returned as is.
     */
    override fun continueTrace(
        sentryTrace: String?,
        baggage: MutableList<String>?
    ): TransactionContext? {
        return SentryHolder.hub().continueTrace(sentryTrace, baggage)
    }

    /**
     * Delegates to SentryHolder rather than to the hub, like close.
     */
    override fun reportFullyDisplayed() = SentryHolder.reportFullyDisplayed()

    override fun getTraceparent(): SentryTraceHeader? {
        return SentryHolder.hub().traceparent
    }

    override fun getBaggage(): BaggageHeader? {
        return SentryHolder.hub().baggage
    }

    override fun captureCheckIn(checkIn: CheckIn): SentryId {
        throw NullPointerException()
    }

    /**
     * While SentryHolder.isDisabled is true, this returns without calling hub() at all. withScope
     * and the other methods have no such check.
     */
    override fun popScope() {
        if (SentryHolder.isDisabled) {
            return
        }
        SentryHolder.hub().popScope()
    }

    /**
     * Uses the same disabled guard as popScope, so pushes and pops are skipped together and stay
     * paired while disabled.
     */
    override fun pushScope() {
        if (SentryHolder.isDisabled) {
            return
        }
        SentryHolder.hub().pushScope()
    }

    override fun withScope(callback: ScopeCallback) {
        SentryHolder.hub().withScope(callback)
    }

    override fun getTransaction(): ITransaction? {
        return SentryHolder.hub().transaction
    }

    override fun isCrashedLastRun(): Boolean? {
        return SentryHolder.hub().isCrashedLastRun()
    }

    override fun isHealthy(): Boolean {
        return SentryHolder.hub().isHealthy()
    }

    /**
     * Returns whatever the current hub's clone() gives rather than this proxy, so later
     * SentryHolder changes are not followed through the copy.
     */
    override fun clone(): IHub {
        return SentryHolder.hub().clone()
    }

    override fun captureReplay(replay: SentryReplayEvent, hint: Hint?): SentryId {
        return SentryHolder.hub().captureReplay(replay, hint)
    }

    override fun metrics(): MetricsApi {
        return SentryHolder.hub().metrics()
    }

    override fun bindClient(client: ISentryClient) {
        SentryHolder.hub().bindClient(client)
    }

    /**
     * Kept only to satisfy the deprecated IHub member. It forwards like the others.
     */
    @Deprecated("Deprecated in Java")
    override fun traceHeaders(): SentryTraceHeader? {
        return SentryHolder.hub().traceHeaders()
    }

    /**
     * The instance is created once, when the companion is first initialised, and every
     * getInstance() call returns that same object.
     */
    companion object {
        private val instance = SentryHubProxy()

        fun getInstance(): SentryHubProxy {
            return instance
        }
    }
}
