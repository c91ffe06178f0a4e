package app.grok2

import app.auth.GrokLoginArgs
import app.routing.ConfigsTransformer
import app.stack.ConfigTransformer

/**
 * Opens a fresh [Login] configuration on the stack of [component]: on top of the stack in mode 0,
 * as the only entry in any other mode.
 */
class GrokInitAction(
    private val component: DefaultGrokComponent,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val component = this.component
        when (mode) {
            0 -> {
                val navigation = component.stackNavigation
                // A Login with all-null arguments is pushed only when an equal one is not already
                // on top.
                val config = Login(GrokLoginArgs(null, null, null, null))
                navigation.navigate(StackFilter(config, 0), ListPairLambda(4))
            }
            else -> {
                val navigation = component.stackNavigation
                // This single-entry array replaces the whole stack in this mode.
                val configs = arrayOf<Config>(Login(GrokLoginArgs(null, null, null, null)))
                navigation.navigate(ConfigsTransformer(4, configs), ListPairLambda(5))
            }
        }
    }
}
