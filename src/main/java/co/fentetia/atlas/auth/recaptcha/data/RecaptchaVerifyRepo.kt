/*
 * Declares RecaptchaVerifyRepo, an interface with no members of its own.
 */
package co.fentetia.atlas.auth.recaptcha.data

interface RecaptchaVerifyRepo {
}
