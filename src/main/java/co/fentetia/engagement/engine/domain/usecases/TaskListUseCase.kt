/*
 * Contract for the task list use case; it declares no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface TaskListUseCase {
}
