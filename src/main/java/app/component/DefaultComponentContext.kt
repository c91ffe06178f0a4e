/*
 * Builds a component context from a lifecycle and an optional state keeper, instance keeper and
 * back handler. When no instance keeper is supplied, it creates one and binds it to the lifecycle.
 */
package app.component

import A5.BackHandler
import B5.InstanceKeeper
import C5.Lifecycle
import C5.d_2
import D5.StateKeeper
import G9.LifecycleCallback

class DefaultComponentContext(
    override val lifecycle: Lifecycle,
    override val stateKeeper: StateKeeper?,
    instanceKeeper: InstanceKeeper?,
    override val backHandler: BackHandler?,
) : ComponentContext {

    override val instanceKeeper: InstanceKeeper

    /**
     * Every context exposes the same constructor reference singleton.
     */
    override val factory: ComponentConstructorRef =
        ComponentConstructorRef

    init {
        if (instanceKeeper == null) {
            // A keeper created here is tied to the lifecycle
            this.instanceKeeper = InstanceKeeper(0)
            // If the lifecycle is already DESTROYED, a() is called on the new keeper at once,
            // because registering a callback would come too late.
            if (lifecycle.state == d_2.DESTROYED) {
                this.instanceKeeper.a()
            } else {
                lifecycle.c(LifecycleCallback(6, this.instanceKeeper))
            }
        } else {
            // A supplied keeper is used as is, with no lifecycle hook added here.
            this.instanceKeeper = instanceKeeper
        }
    }
}
