/*
 * Contract for loading learn-tab content as an RxJava Single, which emits one value or an error.
 */
package co.fentetia.atlas.home.learntab.domain

import co.fentetia.atlas.home.learntab.domain.model.LearnTabContent
import io.reactivex.Single

interface LearnTabRepo {
    fun getLearnTabContent(): Single<LearnTabContent>
}
