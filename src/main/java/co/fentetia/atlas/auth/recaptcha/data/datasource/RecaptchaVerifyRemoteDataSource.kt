package co.fentetia.atlas.auth.recaptcha.data.datasource

/**
 * Declares no members. verifyRecaptcha exists only on the implementation.
 */
interface RecaptchaVerifyRemoteDataSource {

}
