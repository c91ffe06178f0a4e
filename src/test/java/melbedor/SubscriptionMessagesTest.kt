/*
 * Round-trips Wire subscription and product messages through their ADAPTER. Each test checks that
 * decoding the encoded bytes gives an equal message and that one nested field reads back. For
 * products it also checks that encodedSize matches the byte count.
 */
package melbedor

import charger.types.Cent
import charger.types.Price
import charger.types.Product
import charger.types.Products
import java.time.Instant
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionMessagesTest {
  @Test
  fun getSubscriptionsResponseKeepsEverySubscriptionField() {
    // Sets every field, including a Google provider and two Instants, one with 7 nanoseconds, so
    // equality needs sub-second time to survive the round trip.
    val response = GetSubscriptionsResponse(
      subscriptions = listOf(
        Subscription(
          google = SubscriptionProviderGoogle(purchase_token = "token", product_id = "supergrok"),
          xai_user_id = "u-1",
          tier = SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO,
          status = SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE,
          create_time = Instant.ofEpochSecond(1_700_000_000),
          mod_time = Instant.ofEpochSecond(1_700_000_100, 7),
        ),
      ),
    )

    val decoded = GetSubscriptionsResponse.ADAPTER.decode(GetSubscriptionsResponse.ADAPTER.encode(response))

    assertEquals(response, decoded)
    assertEquals("u-1", decoded.subscriptions.single().xai_user_id)
  }

  @Test
  fun getProductsInfoResponseKeepsProductsAndPrices() {
    // Cent's field is named val, a Kotlin keyword, hence the backticks; each unknownFields is
    // empty.
    val price = Price(id = "p-1", amount = Cent(`val` = 3000L, unknownFields = ByteString.EMPTY),
        currency = "usd", unknownFields = ByteString.EMPTY)
    val product = Product(id = "prod-1", name = "SuperGrok", description = "monthly",
        prices = listOf(price), unknownFields = ByteString.EMPTY)
    val response = GetProductsInfoResponse(
        stripe = Products(products = listOf(product), unknownFields = ByteString.EMPTY))

    val bytes = GetProductsInfoResponse.ADAPTER.encode(response)
    val decoded = GetProductsInfoResponse.ADAPTER.decode(bytes)

    assertEquals(response, decoded)
    // Each !! fails the test if stripe or amount came back null.
    assertEquals(3000L, decoded.stripe!!.products.single().prices.single().amount!!.`val`)
    // encodedSize computes the length without encoding, and it must equal the size of the bytes
    // produced above.
    assertEquals(bytes.size, GetProductsInfoResponse.ADAPTER.encodedSize(response))
  }
}
