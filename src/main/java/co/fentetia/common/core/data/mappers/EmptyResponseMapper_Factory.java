/*
 * Supplies EmptyResponseMapper instances through d_2. create returns one shared factory, and get
 * builds a new mapper on every call.
 */
package co.fentetia.common.core.data.mappers;

import ns.d_2;

public final class EmptyResponseMapper_Factory implements d_2
{
    public static EmptyResponseMapper_Factory create() {
        return InstanceHolder.instance;
    }
    
    @Override
    public final Object get() {
        return new EmptyResponseMapper();
    }
    
    /**
     * The holder class delays building the shared factory until create first runs.
     */
    public abstract static class InstanceHolder
    {
        public static final EmptyResponseMapper_Factory instance;
        
        static {
            instance = new EmptyResponseMapper_Factory();
        }
    }
}
