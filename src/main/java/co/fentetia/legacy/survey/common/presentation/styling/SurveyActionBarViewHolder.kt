/*
 * Holds the progress bar and back view found in the custom survey action bar layout.
 */
package co.fentetia.legacy.survey.common.presentation.styling

import android.view.View
import co.fentetia.legacy.survey.androidviews.progressbar.TextStepProgressBar

class SurveyActionBarViewHolder(
        val progressBar: TextStepProgressBar,
        val backNavigationView: View
)
