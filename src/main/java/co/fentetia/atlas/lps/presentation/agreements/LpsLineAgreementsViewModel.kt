/*
 * Declares the state a line-agreements screen observes: the agreements text, a one-shot error
 * event and a loading flag. It also declares the calls that load agreements by id, and mixes in
 * finish and back navigation.
 */
package co.fentetia.atlas.lps.presentation.agreements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class LpsLineAgreementsViewModel : ViewModel(), WithFinishEvent, WithBackNavigation {

    abstract val agreements: MutableLiveData<String>
    abstract val errorEvent: SingleLiveEvent<Unit>
    abstract val loading: LiveData<Boolean>

    /**
     * Must come before fetchLineAgreements, because the implementation stores the id here and
     * fetch reads it.
     */
    abstract fun openLineAgreements(
        lineAgreementId: Long,
        caller: LpsLineAgreementsCaller
    )

    abstract fun fetchLineAgreements()
}
