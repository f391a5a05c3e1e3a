package di

/** The scope marker under which the LPS graph's bindings are contributed (as AppScope and ActivityScope are). */
abstract class LpsScope private constructor()
