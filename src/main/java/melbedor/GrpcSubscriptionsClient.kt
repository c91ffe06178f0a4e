/*
 * Implements the subscriptions client over the GrpcClient it is given. Each method pairs a path
 * under /melbedor.Subscriptions with matching request and response adapters and hands them to
 * client.newCall, which returns an unsent call. The request is encoded and the reply decoded
 * through those adapters only when the caller runs that call.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcSubscriptionsClient(
    private val client: GrpcClient
) : SubscriptionsClient {
    public override fun CreateStripeCustomer(): GrpcCall<CreateStripeCustomerRequest,
            CreateStripeCustomerResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.Subscriptions/CreateStripeCustomer",
            requestAdapter = CreateStripeCustomerRequest.ADAPTER,
            responseAdapter = CreateStripeCustomerResponse.ADAPTER
        )
    )

    public override fun GetGoogleObfuscatedId(): GrpcCall<GetGoogleObfuscatedIdRequest,
            GetGoogleObfuscatedIdResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.Subscriptions/GetGoogleObfuscatedId",
            requestAdapter = GetGoogleObfuscatedIdRequest.ADAPTER,
            responseAdapter = GetGoogleObfuscatedIdResponse.ADAPTER
        )
    )

    public override fun GetProductsInfo(): GrpcCall<GetProductsInfoRequest,
            GetProductsInfoResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.Subscriptions/GetProductsInfo",
            requestAdapter = GetProductsInfoRequest.ADAPTER,
            responseAdapter = GetProductsInfoResponse.ADAPTER
        )
    )

    /**
     * Uses the two message types whose adapters appear earlier in this document. A default
     * GetSubscriptionsRequest encodes to zero bytes because a null provider writes nothing, and
     * the reply's repeated field decodes into an immutable list.
     */
    public override fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest,
            GetSubscriptionsResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.Subscriptions/GetSubscriptions",
            requestAdapter = GetSubscriptionsRequest.ADAPTER,
            responseAdapter = GetSubscriptionsResponse.ADAPTER
        )
    )

    public override fun SubscribeViaStripe(): GrpcCall<SubscribeViaStripeRequest,
            SubscribeViaStripeResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.Subscriptions/SubscribeViaStripe",
            requestAdapter = SubscribeViaStripeRequest.ADAPTER,
            responseAdapter = SubscribeViaStripeResponse.ADAPTER
        )
    )
}
