package subscription

/** What the SuperGrok component asks its screen to do, sent through its effects channel. */
abstract class SubscriptionEffect

/** The purchase went through. */
data object PurchaseSucceeded : SubscriptionEffect()

/** The user cancelled the purchase. */
data object PurchaseCancelled : SubscriptionEffect()

/** The purchase failed (error, failed setup or lost connection). */
data object PurchaseFailed : SubscriptionEffect()
