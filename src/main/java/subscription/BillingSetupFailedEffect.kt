/*
 * Logs a billing setup failure and sends PurchaseFailed through the component's effects channel.
 */
package subscription

internal class BillingSetupFailedEffect(
    private val component: DefaultSuperGrokComponent
) {

    suspend operator fun invoke() {
        component.log("Billing setup failed, sending error effect")
        component.effects.send(PurchaseFailed)
    }
}
