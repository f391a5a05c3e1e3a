/*
 * Holds public static kotlin Lazy delegates, each wrapping a new factory object built with an
 * integer argument, and exposes five of them as typed DrawableResource getters. Class
 * initialization runs every field initializer in textual order, so the first touch of any member
 * constructs all the factories and Lazy wrappers. A factory's own work runs only when its
 * delegate's getValue is first called, and later calls return the cached value. The class is
 * abstract and has only static members, so it cannot be instantiated directly and serves purely as
 * a holder.
 */
package app.priratro.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigKeys {
    /**
     * LazyKt.lazy with a single initializer uses the synchronized mode. The first getValue runs
     * the initializer under a lock while other threads wait, and the result is then kept for the
     * life of the class. If the initializer throws, nothing is cached, the exception reaches the
     * caller, and the next getValue tries again.
     */
    public static final Lazy settingKey01$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(1));
    public static final Lazy settingKey02$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(3));
    public static final Lazy settingKey03$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(15));
    public static final Lazy settingKey04$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(27));
    /**
     * PrimaryIconFactory, SecondaryIconFactory and ResourceProvider come from this package, while
     * DrawableResourceLoader comes from the separate resources package. Kinds from both packages
     * are passed to lazy as the initializer, so all of them act as zero-argument functions.
     */
    public static final Lazy settingKey05$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(9));
    public static final Lazy settingKey06$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(21));
    public static final Lazy settingKey07$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(3));
    public static final Lazy settingKey08$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(15));
    public static final Lazy settingKey09$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(27));
    /**
     * This file passes only arguments 0 and 1 to ResourceProvider. ExtraKeys, SpareKeys and
     * MessageRecord pass 2 through 14, so no ResourceProvider argument is repeated across these
     * files.
     */
    public static final Lazy settingKey10$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(0));
    public static final Lazy settingKey11$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(12));
    public static final Lazy settingKey12$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(23));
    /**
     * Only the references are final. The value behind each one is filled in once by its Lazy, so
     * code elsewhere can read any delegate directly, but it gets back an Object.
     */
    public static final Lazy settingKey13$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(4));

    static {
        LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(15));
    }

    public static final Lazy settingKey15$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(26));
    public static final Lazy settingKey16$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(7));
    public static final Lazy settingKey17$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(18));
    public static final Lazy settingKey18$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(29));
    public static final Lazy settingKey19$delegate = LazyKt.lazy(new app.priratro.resources.ResourceProvider(1));
    /**
     * From here the DrawableResourceLoader arguments rise in order and skip the values already
     * used above. Across the class, each value from 1 through 29 is passed to
     * DrawableResourceLoader exactly once.
     */
    public static final Lazy settingKey20$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(2));
    public static final Lazy settingKey21$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(4));
    public static final Lazy settingKey22$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(5));
    public static final Lazy settingKey23$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(6));
    public static final Lazy settingKey24$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(7));
    public static final Lazy settingKey25$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(8));
    public static final Lazy settingKey26$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(9));

    static {
        LazyKt.lazy(new resources.DrawableResourceLoader(10));
    }

    public static final Lazy settingKey28$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(11));
    public static final Lazy settingKey29$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(13));
    public static final Lazy settingKey30$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(14));
    public static final Lazy settingKey31$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(16));
    public static final Lazy settingKey32$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(17));
    public static final Lazy settingKey33$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(18));
    public static final Lazy settingKey34$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(19));
    public static final Lazy settingKey35$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(20));
    public static final Lazy settingKey36$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(21));
    public static final Lazy settingKey37$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(22));
    public static final Lazy settingKey38$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(24));
    public static final Lazy settingKey39$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(25));
    public static final Lazy settingKey40$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(26));
    public static final Lazy settingKey41$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(28));
    public static final Lazy settingKey42$delegate = LazyKt.lazy(new resources.DrawableResourceLoader(29));
    /**
     * PrimaryIconFactory arguments likewise rise from 0 to 29 here and skip those passed earlier.
     * Each value 0 through 29 therefore reaches PrimaryIconFactory once in this class.
     */
    public static final Lazy settingKey43$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(0));
    public static final Lazy settingKey44$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(1));
    public static final Lazy settingKey45$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(2));
    public static final Lazy settingKey46$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(3));
    public static final Lazy settingKey47$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(5));
    public static final Lazy settingKey48$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(6));
    public static final Lazy settingKey49$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(7));
    public static final Lazy settingKey50$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(8));
    public static final Lazy settingKey51$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(10));
    public static final Lazy settingKey52$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(11));
    public static final Lazy settingKey53$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(12));
    public static final Lazy settingKey54$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(13));
    public static final Lazy settingKey55$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(14));
    public static final Lazy settingKey56$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(16));
    public static final Lazy settingKey57$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(17));
    public static final Lazy settingKey58$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(18));
    public static final Lazy settingKey59$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(19));
    public static final Lazy settingKey60$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(20));
    public static final Lazy settingKey61$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(22));
    public static final Lazy settingKey62$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(23));
    public static final Lazy settingKey63$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(24));
    public static final Lazy settingKey64$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(25));
    public static final Lazy settingKey65$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(27));
    public static final Lazy settingKey66$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(28));
    public static final Lazy settingKey67$delegate = LazyKt.lazy(new app.priratro.resources.PrimaryIconFactory(29));
    /**
     * SecondaryIconFactory follows the same pattern. Every value from 0 through 29 is passed once
     * across the class, and this run fills in the values left over.
     */
    public static final Lazy settingKey68$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(0));
    public static final Lazy settingKey69$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(1));
    public static final Lazy settingKey70$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(2));
    public static final Lazy settingKey71$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(4));

    static {
        LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(5));
    }

    public static final Lazy settingKey73$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(6));
    public static final Lazy settingKey74$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(8));
    public static final Lazy settingKey75$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(9));
    public static final Lazy settingKey76$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(10));
    public static final Lazy settingKey77$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(11));
    public static final Lazy settingKey78$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(12));
    public static final Lazy settingKey79$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(13));
    public static final Lazy settingKey80$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(14));
    public static final Lazy settingKey81$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(16));
    public static final Lazy settingKey82$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(17));
    public static final Lazy settingKey83$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(19));
    public static final Lazy settingKey84$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(20));
    public static final Lazy settingKey85$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(21));
    public static final Lazy settingKey86$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(22));
    public static final Lazy settingKey87$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(23));
    public static final Lazy settingKey88$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(24));
    public static final Lazy settingKey89$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(25));

    static {
        LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(26));
    }

    /**
     * settingKey91 is read through getSettingKey91. Its SecondaryIconFactory(28) initializer runs
     * the first time that getter, or getValue on this field, is called.
     */
    public static final Lazy settingKey91$delegate = LazyKt.lazy(new app.priratro.resources.SecondaryIconFactory(28));

    /**
     * The cast happens on each read, not when the class loads. A factory that returns something
     * other than org.jetbrains.compose.resources.DrawableResource makes this getter throw ClassCastException, while the raw delegate field
     * can still be read without error.
     */
    public static final org.jetbrains.compose.resources.DrawableResource getSettingKey21() {
        // Lazy.getValue is declared to return Object, so the typed result exists only through this
        // cast. The first call may block briefly while another thread finishes the initializer.
        // Lazy.isInitialized can check for a cached value without running the initializer.
        return (org.jetbrains.compose.resources.DrawableResource) settingKey21$delegate.getValue();
    }

    /**
     * This getter reads the delegate built by DrawableResourceLoader(20). The first call runs that
     * loader, and every later call returns the same cached object, cast again each time.
     */
    public static final org.jetbrains.compose.resources.DrawableResource getSettingKey35() {
        return (org.jetbrains.compose.resources.DrawableResource) settingKey35$delegate.getValue();
    }

    /**
     * This getter reads the delegate built by DrawableResourceLoader(25). It is cached after the
     * first call, as in the getters above.
     */
    public static final org.jetbrains.compose.resources.DrawableResource getSettingKey39() {
        return (org.jetbrains.compose.resources.DrawableResource) settingKey39$delegate.getValue();
    }

    /**
     * Unlike the three getters above, this one reads a delegate built by SecondaryIconFactory(20).
     * These typed getters therefore depend on both factory kinds returning DrawableResource
     * objects.
     */
    public static final org.jetbrains.compose.resources.DrawableResource getSettingKey84() {
        return (org.jetbrains.compose.resources.DrawableResource) settingKey84$delegate.getValue();
    }

    /**
     * This getter reads the delegate built by SecondaryIconFactory(28), the last field of the
     * class. It follows the same first-call initialization and per-read cast as the getters above.
     */
    public static final org.jetbrains.compose.resources.DrawableResource getSettingKey91() {
        return (org.jetbrains.compose.resources.DrawableResource) settingKey91$delegate.getValue();
    }
}
