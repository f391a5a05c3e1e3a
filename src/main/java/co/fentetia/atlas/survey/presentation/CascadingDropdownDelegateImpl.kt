/*
 * Holds the cascading dropdown questions registered for a page and indexes them by parent question
 * id. It also turns the options flow into item lists keyed by question id, keeping only child
 * options that match the parent's selected item. On a click, it records the answer, clears the
 * answers of all descendants and sends the selection through the click use case. Call observeState
 * before collecting the flow or handling clicks, call loadOptions for each question and then
 * onStart to build the index, and call onStop to reset.
 */
package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.survey.cascadingdropdown.domain.GetAllOptionsFlowUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.OnDropdownItemClickedUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.SyncItemsForRootQuestionUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@ContributesBinding(scope = ActivityScope::class)
class CascadingDropdownDelegateImpl(
    private val allOptionsFlowUseCase: GetAllOptionsFlowUseCase,
    private val onDropdownItemClickedUseCase: OnDropdownItemClickedUseCase,
    private val syncItemsForRootQuestionUseCase: SyncItemsForRootQuestionUseCase
) : CascadingDropdownDelegate {

  private val questions = mutableListOf<Question>()
  /**
   * The null key holds the root question, and each parent id maps to exactly one child, so the
   * questions form a single chain.
   */
  private val questionsByParentId = mutableMapOf<Int?, Question>()
  /**
   * Set only by observeState, and reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var coroutineScope: CoroutineScope
  private lateinit var progressLiveData: MutableLiveData<Boolean>
  /**
   * Errors are dropped by this no-op until observeState replaces it.
   */
  private var onError: (Throwable) -> Unit = {}

  override fun onStart() {
    // Initialize questionsByParentId map, for easy access using question' parent id
    questionsByParentId.clear()

    // For example, if B and C both have parent id 10, indexing C finds B, and require throws
    // IllegalArgumentException.
    for (question in questions) {
      val parentId = question.cascadingDropdownParentQuestionId
      val existingQuestion = questionsByParentId[parentId]
      require(existingQuestion == null) {
        "Both ${question.questionServerId} and ${existingQuestion?.questionServerId} cannot have id -> $parentId as parent"
      }

      questionsByParentId[parentId] = question
    }
  }

  override fun onStop() {
    questions.clear()
    questionsByParentId.clear()
  }

  override fun loadOptions(question: Question) {
    // Duplicates are not checked here, and a question added twice makes onStart fail because it
    // claims the same parent twice.
    questions.add(question)
  }

  override fun getQuestionItemsMapFlow(pageId: Int): Flow<Map<Int, List<CascadingDropdownItem>>> {
    // The onStart block runs on every collection, so each new collector starts a fresh sync of the
    // root question's items.
    return allOptionsFlowUseCase.getOptions(pageId).onStart {
      // Make API call to fetch the items of the root question
      if (questions.isNotEmpty()) {
        // Throwing here fails the flow when questions are registered but none has a null parent,
        // which also happens if onStart was never called.
        val rootQuestion = questionsByParentId[null] ?: throw IllegalArgumentException("Root question not found")
        // The request runs in the scope from observeState, so the flow keeps emitting without
        // waiting for the network call.
        coroutineScope.launch {
          progressLiveData.l(true)
          val cascadingDropdownContext = requireNotNull(rootQuestion.cascadingDropdownContext) {
            "cascadingDropdownContext must not be null"
          }
          val requestResult = syncItemsForRootQuestionUseCase.getItemsForRootQuestion(
              cascadingDropdownContext = cascadingDropdownContext,
              flowId = null,
              questionId = rootQuestion.questionServerId.toInt(),
              pageId = pageId
          )
          // Only Error results are reported, and any other result is ignored.
          if (requestResult is RequestResult.Error) {
            onError(requestResult.throwable)
          }
          progressLiveData.l(false)
        }
      }
    }.mapItemsFlow()
  }

  override fun onItemClicked(
      question: Question,
      item: CascadingDropdownItem
  ) {
    // Clicking the already selected item changes no answer and sends no request.
    if (item.isSelected) {
      return
    }

    question.answer = item.value

    val questionId = question.questionServerId.toInt()

    // Remove answer from question child questions, if any
    val descendants = mutableListOf<Question>()
    // For a chain of ids 1 to 2 to 3, clicking in question 1 collects 2 and then 3, and both
    // answers are cleared before the request.
    collectDescendants(mutableSetOf(), descendants, questionId)
    for (childQuestion in descendants) {
      childQuestion.answer = null
    }

    coroutineScope.launch {
      progressLiveData.l(true)
      val cascadingDropdownContext = requireNotNull(question.cascadingDropdownContext) {
        "cascadingDropdownContext must not be null"
      }
      val requestResult = onDropdownItemClickedUseCase.execute(
          cascadingDropdownContext = cascadingDropdownContext,
          itemId = item.itemId,
          questionId = questionId,
          questionsByParentId = questionsByParentId.mapValues { it.value.questionServerId.toInt() },
          pageId = item.pageId
      )
      if (requestResult is RequestResult.Error) {
        onError(requestResult.throwable)
      }
      progressLiveData.l(false)
    }
  }

  // Recursively collects the questions below the given parent id, skipping ids already visited
  private fun collectDescendants(
      visitedIds: MutableSet<Int>,
      descendants: MutableList<Question>,
      parentId: Int
  ) {
    // Because keys are unique, each level matches at most one child, and visitedIds stops a cycle
    // from recursing forever.
    for ((key, value) in questionsByParentId) {
      if (key != parentId) {
        continue
      }
      val childId = value.questionServerId.toInt()
      if (!visitedIds.contains(childId)) {
        descendants.add(value)
        visitedIds.add(childId)
        collectDescendants(visitedIds, descendants, childId)
      }
    }
  }

  private fun Flow<Map<CascadingDropdownKey, List<CascadingDropdownItem>>>.mapItemsFlow():
      Flow<Map<Int, List<CascadingDropdownItem>>> {
    return this.map { optionsMapVal ->
      optionsMapVal
          .filterKeys { cascadingDropdownKey ->
            val questionId = cascadingDropdownKey.questionId
            // A reverse lookup finds the key whose question has this id, which is its parent id.
            // The result is null for the root or for an unregistered id, and both cases keep the
            // entry.
            val parentId = questionsByParentId.entries.find { it.value.questionServerId?.toInt() == questionId }?.key
            if (parentId == null) {
              // Question has no parent question
              true
            } else {
              // Question has a parent question, keep the options that belong to the parent's selected item
              val parentSelectedItemId = cascadingDropdownKey.parentSelectedItemId
              // For example, if parent 10 has item 7 selected, child keys with
              // parentSelectedItemId 7 are kept. If no parent item is selected, only keys whose
              // parentSelectedItemId is null are kept.
              optionsMapVal
                  .filterKeys { it.questionId == parentId }
                  .values
                  .flatten()
                  .find { it.isSelected }
                  ?.itemId == parentSelectedItemId
            }
          }
          .mapKeys { it.key.questionId }
          .toMutableMap()
          .apply {
            // Populate questions with no options mapped to them
            for (question in questions) {
              // Registered questions with no surviving options get an empty list, so every
              // question has an entry.
              val questionId = question.questionServerId.toInt()
              if (!containsKey(questionId)) {
                put(questionId, listOf())
              }
            }
          }
    }
  }

  override fun observeState(
      coroutineScope: CoroutineScope,
      progressLiveData: MutableLiveData<Boolean>,
      onError: (Throwable) -> Unit
  ) {
    // These references replace any set by an earlier call and are used by every later launch.
    this.coroutineScope = coroutineScope
    this.progressLiveData = progressLiveData
    this.onError = onError
  }
}
