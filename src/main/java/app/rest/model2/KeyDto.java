/*
 * Abstract serializable base that stores a name string. Its serializer is created lazily and
 * fetched through RomeoDtoSerializerAccessor, the static Companion.
 */
package app.rest.model2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class KeyDto {
    public static final RomeoDtoSerializerAccessor Companion = new RomeoDtoSerializerAccessor();
    public static final Object lazySerializer$delegate;
    public final String name;

    /**
     * This constructor has the same effect as the one-argument constructor: only name is stored.
     */
    public KeyDto(String name, int bitMask) {
        super();
        this.name = name;
    }

    public KeyDto(String name) {
        super();
        this.name = name;
    }

    static {
        lazySerializer$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new LazySerializerInit(13));
    }
}
