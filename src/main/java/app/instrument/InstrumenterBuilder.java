/*
 * Collects the settings for building an instrumenter. These are the instrumentation name and its
 * normalized form, a telemetry provider, and ordered lists of start hooks, end hooks, span
 * processors, attribute extractors, propagators and metric extractors. It also holds a span name
 * formatter, an error callback that marks spans as failed, and an exception unwrapper.
 * getSchemaUrl resolves one schema URL, either the one set explicitly or the single distinct URL
 * gathered from the end hooks.
 */
package app.instrument;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class InstrumenterBuilder {

    public final boolean enabled;
    public final String instrumentationName;
    public final String normalizedName;
    public final extractors.CancelableTask telemetryVersion;
    public final telemetry.TelemetryProvider scope;

    public final ArrayList startHooks = new ArrayList();
    public final ArrayList endHooks = new ArrayList();
    public final ArrayList spanProcessors = new ArrayList();
    public final ArrayList attributeExtractors = new ArrayList();
    public final ArrayList propagators = new ArrayList();
    public final ArrayList metricExtractors = new ArrayList();
    public String schemaUrl = null;
    public formatters.DefaultFormatter spanNameFormatter = new formatters.DefaultFormatter(8);
    public ErrorCallback errorCallback = SpanEndingErrorCallback.INSTANCE;
    public final ExceptionUnwrapper unwrapper = ExceptionUnwrapper.INSTANCE;

    public InstrumenterBuilder(telemetry.TelemetryProvider provider, String instrumentationName, extractors.CancelableTask telemetryVersion) {
        this.enabled = true;
        this.scope = provider;
        this.instrumentationName = instrumentationName;
        this.telemetryVersion = telemetryVersion;
        // The normalized name is computed once here, so a later change to instrumentationName
        // would not update it.
        this.normalizedName = instrumentation.NameNormalizer.normalize(instrumentationName);
    }

    public final void addAll(ArrayList list) {
        // Passes each element of the list, in order, to a consumer bound to this builder.
        Iterable$_EL.forEach(list, new consumers.BuilderConsumer(4, this));
    }

    public final String getSchemaUrl() {
        // An explicitly set schema URL takes precedence over any URL gathered from the end hooks.
        if (this.schemaUrl != null) {
            return schemaUrl;
        }
        // The collected URLs are put in a set, so duplicates merge. Two hooks that both report the
        // same URL count as one.
        Set schemaUrls = (Set) Collection$_EL.stream(endHooks).filter(new predicates.HookPredicate(4)).map(new trace.FunctionWrapper(12)).flatMap(new trace.FunctionWrapper(13)).collect(Collectors.toSet());
        int size = schemaUrls.size();
        if (size == 0) {
            return null;
        }
        // Two or more distinct URLs conflict, so a warning is logged and no URL is used rather
        // than picking one.
        if (size != 1) {
            Level level = Level.WARNING;
            LOGGER.log(level, "Multiple schemaUrls were detected: {0}. The built Instrumenter will have no schemaUrl assigned.", schemaUrls);
            return null;
        }
        return (String) schemaUrls.iterator().next();
    }

    public final Set getSchemaUrls() {
        // This returns every distinct URL gathered from the end hooks. Unlike getSchemaUrl, it
        // ignores the explicit schemaUrl and applies no single-value rule.
        return (Set) Collection$_EL.stream(endHooks).filter(new predicates.HookPredicate(3)).map(new trace.FunctionWrapper(10)).flatMap(new trace.FunctionWrapper(11)).collect(Collectors.toSet());
    }

    public static final Logger LOGGER = Logger.getLogger(InstrumenterBuilder.class.getName());
}
