/*
 * Anvil binds this class as RecaptchaVerifyRepo in the ActivityScope graph.
 * VerifyRecaptchaUseCaseImpl reads its public remoteDataSource directly.
 */
package co.fentetia.atlas.auth.recaptcha.domain

import co.fentetia.atlas.auth.recaptcha.data.RecaptchaVerifyRepo
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSource
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class RecaptchaVerifyRepoImpl(
    val remoteDataSource: RecaptchaVerifyRemoteDataSource
) : RecaptchaVerifyRepo
