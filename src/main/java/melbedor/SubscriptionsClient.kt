/*
 * Declares the subscription calls as Wire gRPC stubs, each returning a GrpcCall typed by its
 * request and response messages, run once blocking or suspending.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The melbedor.Subscriptions service; GrpcSubscriptionsClient implements it over a GrpcClient.
 */
interface SubscriptionsClient : Service {
  fun CreateStripeCustomer(): GrpcCall<CreateStripeCustomerRequest, CreateStripeCustomerResponse>

  fun GetGoogleObfuscatedId(): GrpcCall<GetGoogleObfuscatedIdRequest, GetGoogleObfuscatedIdResponse>

  fun GetProductsInfo(): GrpcCall<GetProductsInfoRequest, GetProductsInfoResponse>

  fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest, GetSubscriptionsResponse>

  /**
   * Takes the SubscribeViaStripeRequest whose price_id names the price.
   */
  fun SubscribeViaStripe(): GrpcCall<SubscribeViaStripeRequest, SubscribeViaStripeResponse>
}
