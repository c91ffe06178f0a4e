/*
 * Sends PurchaseFailed on the component's effects channel without logging or analytics.
 */
package subscription

internal class EmptyEffect(
    private val component: DefaultSuperGrokComponent
) {

    suspend operator fun invoke() {
        component.effects.send(PurchaseFailed)
    }
}
