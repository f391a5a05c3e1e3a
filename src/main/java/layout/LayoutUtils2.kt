/*
 * Static helpers of three kinds: string builders that append their arguments in a fixed order,
 * hash steps that fold a float, lambda or function hash into a running value, and wrappers that
 * pass dagger factories through ns.l_2.b for crash info, the third-party ID repository and logout.
 * No call shares state with another; each works only on its arguments or on a new builder or map.
 */
package layout

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.dagger.CrashInfoModule
import co.fentetia.atlas.dagger.CrashInfoModule_CrashInfoFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyRemoteDataSource
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyRepoImpl_Factory
import co.fentetia.atlas.dagger.widen
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo

/**
 * String and hash helpers and the graph's shared provider calls, which the components and the
 * vendored helpers call as LayoutUtils2's members.
 */
object LayoutUtils2 {

    @JvmStatic fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, c: Char): String {
        builder.append(map)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Output order differs from parameter order: concatIntsWithStrings(3, 4, "a=", ", b=", ")")
     * yields "a=3, b=4)".
     */
    @JvmStatic fun concatIntsWithStrings(i: Int, i1: Int, s: String, s1: String, s2: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }

    @JvmStatic fun concatLongWithStrings(l: Long, s: String, s1: String): StringBuilder {
        return StringBuilder(s).append(l).append(s1)
    }

    @JvmStatic fun concatTwo(s: String, s1: String): StringBuilder {
        return StringBuilder().append(s).append(s1)
    }

    @JvmStatic fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
    }

    /**
     * Returns a mutable HashMap holding one entry, so callers may add further keys to it.
     */
    @JvmStatic fun singletonHashMap(s: String, s1: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[s] = s1
        return map
    }

    /**
     * Passes a new CrashInfoModule_CrashInfoFactory through ns.l_2.b and casts it to
     * ns.i_2<CrashInfo>; the type argument is erased, so it is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provideCrashInfo(module: CrashInfoModule, instanceFactory: ns.e_2<*>, factory: AppInitializerModule_ProvideApplicationContextFactory): ns.i_2<CrashInfo> {
        return ns.l_2.b(CrashInfoModule_CrashInfoFactory(module, instanceFactory, factory)) as ns.i_2<CrashInfo>
    }

    @JvmStatic fun provideThirdPartyRepo(factory: ThirdPartyModule_ProvideThirdPartyIdApiFactory): ns.i_2<ThirdPartyIdRepo> {
        // The data source provider is built first because the repository factory takes it as
        // input; both factories go through ns.l_2.b, and widen() gives the return type
        // ns.i_2<ThirdPartyIdRepo>.
        @Suppress("UNCHECKED_CAST")
        val dataSource = ns.l_2.b(ThirdPartyRemoteDataSourceImpl_Factory.create(factory)) as ns.i_2<ThirdPartyRemoteDataSource>
        return ns.l_2.b(ThirdPartyRepoImpl_Factory(dataSource)).widen()
    }

    @JvmStatic fun provideLogoutPerformer(instanceFactory: ns.e_2<*>): ns.i_2<*> {
        @Suppress("UNCHECKED_CAST")
        return ns.l_2.b(LogoutPerformerImpl_Factory(instanceFactory) as dagger.internal.Provider<Any>)
    }

    /**
     * Int arithmetic wraps on overflow: f = 1.0f has bits 1065353216, so with i = 0 and i1 = 31
     * the result is -1333788672.
     */
    @JvmStatic fun hashFloat(f: Float, i: Int, i1: Int): Int {
        return (java.lang.Float.floatToIntBits(f) + i) * i1
    }

    /**
     * Same fold as hashFloat, with the lambda's hashCode in place of the float bits.
     */
    @JvmStatic fun hashWithLambda(i: Int, i1: Int, a: i00.a_2<*>): Int {
        return (a.hashCode() + i) * i1
    }

    @JvmStatic fun hashWithFunction(i: Int, i1: Int, function: Function1<*, *>): Int {
        return (function.hashCode() + i) * i1
    }

    /**
     * Appends to the caller's builder and returns its whole content, so repeated calls on one
     * builder keep growing the string.
     */
    @JvmStatic fun appendFloatAndString(f: Float, s: String, builder: StringBuilder): String {
        builder.append(f)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun concatIntToString(i: Int, s: String, s1: String): String {
        return StringBuilder(s).append(i).append(s1).toString()
    }

    @JvmStatic fun concatLongToString(l: Long, s: String, s1: String): String {
        return StringBuilder(s).append(l).append(s1).toString()
    }

    @JvmStatic fun concatFour(s: String, s1: String, s2: String, s3: String): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).toString()
    }

    @JvmStatic fun concatFiveToString(s: String, s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
    }

    @JvmStatic fun appendFloatAndChar(builder: StringBuilder, f: Float, c: Char): String {
        builder.append(f)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic fun appendIntAndString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun appendObjectAndChar(builder: StringBuilder, o: Any?, c: Char): String {
        builder.append(o)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }
}
