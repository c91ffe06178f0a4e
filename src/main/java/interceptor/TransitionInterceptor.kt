package interceptor

import transition.TransitionHandler

/** An interceptor of the transition registry that hands each transition on to its handler. */
class TransitionInterceptor(val handler: TransitionHandler)
