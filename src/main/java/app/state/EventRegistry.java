/*
 * Collects models, converters, interceptors, factories and filters into five mutable lists. The
 * lists are filled from a RegistryConfig or from a ModelBundle, whose drained pending lists are
 * wrapped into factory and filter entries. The register methods then append further entries.
 */
package app.state;

import adapters.Adapter;

import app.compose.ui.PairEntryProvider;
import app.dispatch2.DispatchFunction;
import app.image.Sms;
import app.work.CollectionUtils;

import converters.Converter;

import interceptors.InterceptorFactory;

import kotlin.Pair;

import reflect.KClass;

import registry.RegistryConfig;

import typed.TypedConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventRegistry {
    public final ArrayList models;
    public final ArrayList converters;
    public final ArrayList interceptors;
    public final ArrayList factories;
    public final ArrayList filters;

    public EventRegistry(RegistryConfig config) {
        this.models = CollectionUtils.toMutableList(config.models);
        this.converters = CollectionUtils.toMutableList(config.converters);
        this.interceptors = CollectionUtils.toMutableList(config.interceptors);
        this.factories = CollectionUtils.toMutableList(config.factories);
        this.filters = CollectionUtils.toMutableList(config.filters);
    }

    /**
     * Appends to factories without checking for duplicates, so registering the same pair twice
     * keeps both entries, in call order.
     */
    public void registerAdapter(Adapter adapter, Class cls) {
        Pair pair = new Pair(adapter, cls);
        this.factories.add(pair);
    }

    public void registerConverter(Converter converter, Class cls) {
        Pair pair = new Pair(converter, cls);
        this.converters.add(pair);
    }

    /**
     * Interceptor factories go into the factories list, wrapped with their KClass in a
     * DispatchFunction, not into the interceptors list.
     */
    public void registerInterceptor(InterceptorFactory interceptorFactory, KClass kClass) {
        DispatchFunction dispatchFunction = new DispatchFunction(23, interceptorFactory, kClass);
        this.factories.add(dispatchFunction);
    }

    /**
     * Converters keyed by Class and by KClass share one list, each stored as a Pair.
     */
    public void registerTypedConverter(TypedConverter typedConverter, KClass kClass) {
        Pair pair = new Pair(typedConverter, kClass);
        this.converters.add(pair);
    }

    public EventRegistry(ModelBundle modelBundle) {
        this.models = CollectionUtils.toMutableList(modelBundle.first);
        this.converters = CollectionUtils.toMutableList(modelBundle.second);
        this.interceptors = CollectionUtils.toMutableList(modelBundle.third);
        // Reading lazyA yields what ListDrainer kind 0 collects from pendingA. Each element must
        // be a Pair, or the cast throws ClassCastException.
        List list = (List) modelBundle.lazyA.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new PairEntryProvider(26, (Pair) it.next()));
        }
        this.factories = arrayList;
        List sources = (List) modelBundle.lazyB.getValue();
        ArrayList suppliers = new ArrayList();
        Iterator sourceIterator = sources.iterator();
        while (sourceIterator.hasNext()) {
            // Each Sms from lazyB becomes a kind-1 ValueSupplier, so filters holds suppliers
            // rather than the sources themselves.
            suppliers.add(new ValueSupplier((Sms) sourceIterator.next(), 1));
        }
        this.filters = suppliers;
    }
}
