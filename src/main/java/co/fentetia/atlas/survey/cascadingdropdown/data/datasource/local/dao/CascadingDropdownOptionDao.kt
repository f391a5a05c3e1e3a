package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface CascadingDropdownOptionDao {
    @Query("UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id = :questionId")
    suspend fun deselectAllOptionsForQuestion(questionId: Int)

    @Query("UPDATE cascading_dropdown_options SET is_selected = 1 WHERE item_id = :itemId AND question_id = :questionId")
    suspend fun selectOption(itemId: Int, questionId: Int)

    @Query("UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id IN (:questionIds)")
    suspend fun deselectAllOptionsForQuestions(questionIds: List<Int>)

    @Transaction
    suspend fun setSelectedOption(itemId: Int, questionId: Int, dependentQuestionIds: List<Int>) {
        deselectAllOptionsForQuestion(questionId)
        deselectAllOptionsForQuestions(dependentQuestionIds)
        selectOption(itemId, questionId)
    }
}
