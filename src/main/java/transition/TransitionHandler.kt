package transition

/** What the default interceptor hands a transition on to (ModifierExtKt.registerDefaultInterceptor). */
class TransitionHandler
