/*
 * Abstract members-injector type declared for DocumentViewerActivity.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import ms.b_2

abstract class DocumentViewerActivity_MembersInjector :
    b_2<DocumentViewerActivity> {
    companion object
}
