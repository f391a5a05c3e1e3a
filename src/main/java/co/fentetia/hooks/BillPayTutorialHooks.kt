package co.fentetia.hooks

interface BillPayTutorialHooks {
	/**
	 * The empty companion lets extensions be declared on BillPayTutorialHooks.Companion.
	 */
	companion object
}
