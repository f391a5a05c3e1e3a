/*
 * Holds six lazy delegates over ResourceProvider with arguments 6 through 11, following ConfigKeys
 * (0 and 1) and ExtraKeys (2 to 5). Loading the class constructs the providers and wrappers, but
 * lazy calls each provider only on its first getValue and then caches the result.
 */
package app.priratro.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SpareKeys {
    public static final Lazy spareSettingKey1$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(6));
    public static final Lazy spareSettingKey2$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(7));
    public static final Lazy spareSettingKey3$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(8));
    public static final Lazy spareSettingKey4$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(9));
    public static final Lazy spareSettingKey5$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(10));
    public static final Lazy spareSettingKey6$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(11));
}
