/*
 * Logs a disconnection and sends PurchaseFailed, suspending until a collector receives it.
 */
package subscription

internal class DisconnectEffect(
    private val component: DefaultSuperGrokComponent
) {

    suspend operator fun invoke() {
        component.log("Sending error effect due to disconnection")
        component.effects.send(PurchaseFailed)
    }
}
