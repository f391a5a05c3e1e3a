/*
 * Builds HowItWorksLinkTextMapperImpl instances. create wraps the given defaultMapper holder in a
 * factory, and its get() calls newInstance with defaultMapper.get(), so each get() makes a fresh
 * mapper. The constructor is private, so create is the only way to obtain a factory.
 */
package co.fentetia.atlas.referrals.presentation.models

import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import ns.d_2
import ns.i_2

public class HowItWorksLinkTextMapperImpl_Factory private constructor(
    private val defaultMapper: i_2<DefaultReferralScreenMapper>
) : d_2<HowItWorksLinkTextMapperImpl> {
    override fun get(): HowItWorksLinkTextMapperImpl =
        newInstance(defaultMapper.get())

    companion object {
        @JvmStatic
        fun create(defaultMapper: i_2<DefaultReferralScreenMapper>):
                HowItWorksLinkTextMapperImpl_Factory = HowItWorksLinkTextMapperImpl_Factory(
            defaultMapper
        )

        @JvmStatic
        fun newInstance(defaultMapper: DefaultReferralScreenMapper):
                HowItWorksLinkTextMapperImpl = HowItWorksLinkTextMapperImpl(
            defaultMapper
        )
    }
}
