/*
 * A WebChromeClient with no overrides, so all its callbacks keep the platform's default behaviour.
 */
package co.fentetia.atlas.lps.core.presentation.agreements

import android.webkit.WebChromeClient

class AgreementWebChromeClient : WebChromeClient()
