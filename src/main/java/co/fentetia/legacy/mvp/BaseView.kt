package co.fentetia.legacy.mvp

/** The older cards' views, as their contracts name them; their presenters call only the contracts' own members. */
interface BaseView
