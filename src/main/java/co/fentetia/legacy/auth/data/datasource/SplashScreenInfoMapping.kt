/*
 * Adapts SplashScreenInfoMapper into a plain function type, so it can be passed wherever a
 * SplashScreenInfoResponse-to-list function is expected.
 */
package co.fentetia.legacy.auth.data.datasource

import co.fentetia.legacy.auth.animatedgreetingsplash.domain.SplashData
import mappers.SplashScreenInfoMapper
import co.fentetia.legacy.auth.data.responses.SplashScreenInfoResponse

internal class SplashScreenInfoMapping(
    private val splashScreenInfoMapper: SplashScreenInfoMapper
) : (SplashScreenInfoResponse) -> List<SplashData> {
    /**
     * Delegates directly, with no filtering or defaulting.
     */
    override fun invoke(it: SplashScreenInfoResponse): List<SplashData> = splashScreenInfoMapper.map(it)
}
