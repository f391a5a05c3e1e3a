package co.fentetia.hooks

interface BillPayTutorialHooks {
	companion object {
		/** Hooks for a screen that offers no bill pay tutorial. */
		fun ignore(): BillPayTutorialHooks = BillPayTutorialHooksCompanionIgnore1()
	}
}
