/*
 * A picker callback that stores the picked date in a question as a yyyy-MM-dd answer and then asks
 * the builder to hide that question's view. Both modes do the same work and differ only in the
 * picked value's type and which DateUtils formatter they call.
 */
package co.fentetia.atlas.survey.uibuilder;

import co.fentetia.atlas.survey.domain.model.Question;
import co.fentetia.utilities.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectionCallback implements Function1 {
    // 0: the picked value is a Calendar, otherwise a Date.
    public final int mode;
    public final QuestionsUiBuilderImpl builder;
    public final Question question;

    public DateSelectionCallback(QuestionsUiBuilderImpl questionsUiBuilderImpl, Question question2, int i) {
        this.mode = i;
        this.builder = questionsUiBuilderImpl;
        this.question = question2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // If mode 0 receives anything other than a Calendar, this cast throws
                // ClassCastException.
                Calendar calendar = (Calendar) obj;
                String formatCalendar = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
                Question question2 = this.question;
                question2.setAnswer(formatCalendar);
                // The answer is set before the view is hidden.
                this.builder.hideQuestionView(question2);
                break;
            default:
                Date date = (Date) obj;
                QuestionsUiBuilderImpl questionsUiBuilderImpl = this.builder;
                String formatDate = DateUtils.formatDate("yyyy-MM-dd", date);
                Question question3 = this.question;
                question3.setAnswer(formatDate);
                questionsUiBuilderImpl.hideQuestionView(question3);
                break;
        }
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
