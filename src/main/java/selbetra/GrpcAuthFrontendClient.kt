/*
 * Implements AuthFrontendClient by mapping each of its 16 methods to one RPC of the
 * selbetra.AuthFrontend gRPC service. Every method builds a GrpcMethod from the full RPC path and
 * the request and response adapters, then hands it to the shared GrpcClient, which returns a new
 * GrpcCall. Nothing goes over the network until the caller executes or enqueues that call. The
 * eight RPCs with a Unit response decode it through ProtoAdapter.EMPTY, and GetAuthStatus also
 * sends an empty request. The class holds no state beyond the client.
 */
package selbetra

import app.anonuser.CreateAnonUserResponse
import app.anonuser.CreateChallengeRequest
import app.anonuser.CreateChallengeResponse
import auth.mgmt.CreateSessionResponse
import auth.mgmt.DeleteSessionRequest
import auth.mgmt.FinishMfaVerificationRequest
import auth.mgmt.GetAuthUrlRequest
import auth.mgmt.GetAuthUrlResponse
import auth.mgmt.GetUserRequest
import auth.mgmt.ListMfaDevicesRequest
import auth.mgmt.ListMfaDevicesResponse
import auth.mgmt.ResendEmailValidationEmailRequest
import auth.mgmt.SetBirthDateRequest
import auth.mgmt.SetEmailAddressRequest
import auth.mgmt.SetTosAcceptedVersionRequest
import auth.mgmt.SoftDeleteUserRequest
import auth.mgmt.StartMfaVerificationRequest
import auth.mgmt.StartMfaVerificationResponse
import auth.mgmt.UpdateProfileImageRequest
import auth.mgmt.UpdateProfileImageResponse
import user.User
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

/**
 * This single client backs every call. Each method invocation creates a fresh GrpcCall, so callers
 * should request a new one for each RPC rather than reuse an executed call.
 */
class GrpcAuthFrontendClient(
    private val client: GrpcClient,
) : AuthFrontendClient {
    /**
     * Paths follow the gRPC "/package.Service/Method" form, and the server routes on this exact
     * string, so a misspelling yields an unimplemented-method error rather than a compile error.
     */
    override fun CreateAnonUser(): GrpcCall<CreateAnonUserRequest, CreateAnonUserResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/CreateAnonUser",
            CreateAnonUserRequest.ADAPTER, CreateAnonUserResponse.ADAPTER))

    override fun CreateAnonUserChallenge(): GrpcCall<CreateChallengeRequest, CreateChallengeResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/CreateAnonUserChallenge",
            CreateChallengeRequest.ADAPTER, CreateChallengeResponse.ADAPTER))

    /**
     * CreateSessionRequest.ADAPTER from this package encodes credentials at tag 1 and the session
     * id at tag 7, and the server's schema must use those same tags.
     */
    override fun CreateSession(): GrpcCall<CreateSessionRequest, CreateSessionResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/CreateSession",
            CreateSessionRequest.ADAPTER, CreateSessionResponse.ADAPTER))

    /**
     * With ProtoAdapter.EMPTY as the response adapter, the reply decodes to Unit, so the caller
     * learns only whether the RPC succeeded or failed.
     */
    override fun DeleteSession(): GrpcCall<DeleteSessionRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/DeleteSession",
            DeleteSessionRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun FinishMfaVerification(): GrpcCall<FinishMfaVerificationRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/FinishMfaVerification",
            FinishMfaVerificationRequest.ADAPTER, ProtoAdapter.EMPTY))

    /**
     * Both directions are empty, so the outcome is carried only by the call's gRPC status.
     */
    override fun GetAuthStatus(): GrpcCall<Unit, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/GetAuthStatus",
            ProtoAdapter.EMPTY, ProtoAdapter.EMPTY))

    override fun GetAuthUrl(): GrpcCall<GetAuthUrlRequest, GetAuthUrlResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/GetAuthUrl",
            GetAuthUrlRequest.ADAPTER, GetAuthUrlResponse.ADAPTER))

    /**
     * The reply is decoded straight into a User message, with no wrapper response type.
     */
    override fun GetUser(): GrpcCall<GetUserRequest, User> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/GetUser",
            GetUserRequest.ADAPTER, User.ADAPTER))

    override fun ListMfaDevices(): GrpcCall<ListMfaDevicesRequest, ListMfaDevicesResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/ListMfaDevices",
            ListMfaDevicesRequest.ADAPTER, ListMfaDevicesResponse.ADAPTER))

    override fun ResendEmailValidationEmail(): GrpcCall<ResendEmailValidationEmailRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/ResendEmailValidationEmail",
            ResendEmailValidationEmailRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun SetBirthDate(): GrpcCall<SetBirthDateRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/SetBirthDate",
            SetBirthDateRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun SetEmailAddress(): GrpcCall<SetEmailAddressRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/SetEmailAddress",
            SetEmailAddressRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun SetTosAcceptedVersion(): GrpcCall<SetTosAcceptedVersionRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/SetTosAcceptedVersion",
            SetTosAcceptedVersionRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun SoftDeleteUser(): GrpcCall<SoftDeleteUserRequest, Unit> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/SoftDeleteUser",
            SoftDeleteUserRequest.ADAPTER, ProtoAdapter.EMPTY))

    override fun StartMfaVerification(): GrpcCall<StartMfaVerificationRequest, StartMfaVerificationResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/StartMfaVerification",
            StartMfaVerificationRequest.ADAPTER, StartMfaVerificationResponse.ADAPTER))

    /**
     * Request and response adapters must match the server's message definitions, because a wrong
     * adapter decodes bytes into the wrong fields without any type error.
     */
    override fun UpdateProfileImage(): GrpcCall<UpdateProfileImageRequest, UpdateProfileImageResponse> =
        client.newCall(GrpcMethod("/selbetra.AuthFrontend/UpdateProfileImage",
            UpdateProfileImageRequest.ADAPTER, UpdateProfileImageResponse.ADAPTER))
}
