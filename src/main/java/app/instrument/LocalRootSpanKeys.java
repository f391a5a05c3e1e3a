/*
 * Provides the context key under which the local root span is stored.
 */
package app.instrument;

public abstract class LocalRootSpanKeys {
    public static final contextkey.NamedKey LOCAL_ROOT_SPAN_KEY = new contextkey.NamedKey("opentelemetry-traces-local-root-span", 3);
}
