/*
 * Holds four lazy delegates, each built on its own ResourceProvider with arguments 2 through 5. No
 * provider is called until that delegate's getValue is first read.
 */
package app.priratro.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ExtraKeys {
    public static final Lazy extraSettingKey1$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(2));
    public static final Lazy extraSettingKey2$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(3));
    public static final Lazy extraSettingKey3$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(4));
    public static final Lazy extraSettingKey4$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(5));
}
