/*
 * Declares the client side of the auth frontend gRPC service as Wire GrpcCall factories. Each
 * method returns a call typed by its request and response messages, which the caller executes with
 * a request. Unit marks an empty message, so a call with a Unit response reports success only by
 * completing without an error. The calls cover anonymous users and their challenges, sessions, the
 * user record and its settings, and MFA devices and verification.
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
import com.squareup.wire.GrpcCall
import com.squareup.wire.Service
import user.User

/**
 * The selbetra.AuthFrontend service; GrpcAuthFrontendClient implements it over a GrpcClient.
 */
interface AuthFrontendClient : Service {
  fun CreateAnonUser(): GrpcCall<CreateAnonUserRequest, CreateAnonUserResponse>

  fun CreateAnonUserChallenge(): GrpcCall<CreateChallengeRequest, CreateChallengeResponse>

  fun CreateSession(): GrpcCall<CreateSessionRequest, CreateSessionResponse>

  fun DeleteSession(): GrpcCall<DeleteSessionRequest, Unit>

  fun FinishMfaVerification(): GrpcCall<FinishMfaVerificationRequest, Unit>

  /**
   * Unit is on both sides, so the call's status is its only result.
   */
  fun GetAuthStatus(): GrpcCall<Unit, Unit>

  fun GetAuthUrl(): GrpcCall<GetAuthUrlRequest, GetAuthUrlResponse>

  /**
   * The response is the User message itself, not a wrapper.
   */
  fun GetUser(): GrpcCall<GetUserRequest, User>

  fun ListMfaDevices(): GrpcCall<ListMfaDevicesRequest, ListMfaDevicesResponse>

  fun ResendEmailValidationEmail(): GrpcCall<ResendEmailValidationEmailRequest, Unit>

  fun SetBirthDate(): GrpcCall<SetBirthDateRequest, Unit>

  fun SetEmailAddress(): GrpcCall<SetEmailAddressRequest, Unit>

  fun SetTosAcceptedVersion(): GrpcCall<SetTosAcceptedVersionRequest, Unit>

  fun SoftDeleteUser(): GrpcCall<SoftDeleteUserRequest, Unit>

  /**
   * Verification is split in two: Start returns a response, and Finish takes its own request and
   * answers empty.
   */
  fun StartMfaVerification(): GrpcCall<StartMfaVerificationRequest, StartMfaVerificationResponse>

  fun UpdateProfileImage(): GrpcCall<UpdateProfileImageRequest, UpdateProfileImageResponse>
}
