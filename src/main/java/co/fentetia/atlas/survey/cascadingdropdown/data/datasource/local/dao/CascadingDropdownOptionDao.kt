/*
 * Stores dropdown options in one Room table and exposes them grouped by a
 * CascadingDropdownKeyEntity built from each row's columns, either once or as a Flow per page.
 * Selection lives in the is_selected column. setSelectedOption is the entry point for choosing an
 * answer: it clears the question and the questions that depend on it, then marks one row, all in
 * one transaction.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity

@Dao
interface CascadingDropdownOptionDao {
    /**
     * With REPLACE, a row whose (item_id, question_id) primary key already exists is overwritten
     * whole, including its is_selected flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOptions(options: List<CascadingDropdownOptionEntity>?)

    @Query("SELECT context, parent_selected_item_id, item_id, text, value, question_id, is_selected, page_id FROM cascading_dropdown_options")
    suspend fun getAllOptionsGrouped(): Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>

    /**
     * Only rows of the given page are returned, and the query runs again each time the table is
     * invalidated by a write.
     */
    @Query("SELECT context, parent_selected_item_id, item_id, text, value, question_id, is_selected, page_id FROM cascading_dropdown_options WHERE page_id = :pageId")
    fun getAllOptionsGroupedFlow(pageId: Int): kotlinx.coroutines.flow.Flow<Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>>

    @Query("SELECT * FROM cascading_dropdown_options WHERE is_selected = 1")
    suspend fun getAllSelectedOptions(): List<CascadingDropdownOptionEntity>

    @Query("DELETE FROM cascading_dropdown_options")
    suspend fun deleteAllOptions()

    @Query("UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id = :questionId")
    suspend fun deselectAllOptionsForQuestion(questionId: Int)

    /**
     * Matches at most one row, because (item_id, question_id) is the primary key. If nothing
     * matches, the question is left with no selection.
     */
    @Query("UPDATE cascading_dropdown_options SET is_selected = 1 WHERE item_id = :itemId AND question_id = :questionId")
    suspend fun selectOption(itemId: Int, questionId: Int)

    @Query("UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id IN (:questionIds)")
    suspend fun deselectAllOptionsForQuestions(questionIds: List<Int>)

    /**
     * The order matters: clearing first means the final select leaves exactly one selected row for
     * the question. For example, itemId 5, questionId 3 and dependents [4, 7] leave row (5, 3)
     * selected and nothing selected for questions 4 or 7.
     */
    @Transaction
    suspend fun setSelectedOption(itemId: Int, questionId: Int, dependentQuestionIds: List<Int>) {
        deselectAllOptionsForQuestion(questionId)
        deselectAllOptionsForQuestions(dependentQuestionIds)
        selectOption(itemId, questionId)
    }
}
