/*
 * Implements BillPayTutorialHooks with no members; BillPayTutorialHooks.ignore() returns a new
 * one.
 */
package co.fentetia.hooks

class BillPayTutorialHooksCompanionIgnore1: BillPayTutorialHooks
