// Stand-in for mini-kotlin 1.0.x (mini-common) action types: the @Action marker, BaseAction,
// SilentAction (actions the LoggerInterceptor does not log) and @Reducer.
package mini

@Target(AnnotationTarget.CLASS)
annotation class Action

@Action
abstract class BaseAction

@Action
interface SilentAction

/** Marks a store function as the reducer of its parameter's action type (wiring is in MiniGen). */
@Target(AnnotationTarget.FUNCTION)
annotation class Reducer(val priority: Int = 100)
