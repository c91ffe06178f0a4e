/*
 * Turns failures into localized, user-facing strings from the app resources. It uses the context
 * for lookups, the credential repository for subscription and account state, and the config as a
 * feature-gate source. Both message methods first reduce the throwable to its root cause with
 * rootCause. They match network and security types on either the throwable or that cause before
 * switching on the gRPC status, which they read from the outer throwable alone. The suspend
 * variant also weighs rate limits against subscription and gate state, while the plain variant
 * uses a smaller string set.
 */
package app.grok.error

import analytics.GrokAnalyticsImpl
import analytics.GrokConfig
import analytics.ImageProcessingFlag
import ai.x.grok.R
import android.content.Context
import app.credentials.CredentialRepository
import app.ui.search.UploadException
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.random.Random

class GrokErrorMapper(
    val context: Context,
    val userState: CredentialRepository,
    val featureFlags: GrokConfig
) {

    /**
     * Only a RESOURCE_EXHAUSTED status counts, read from t itself when t is a GrpcException and
     * from its root cause otherwise. It also requires no active subscription, the rate-limit gate
     * on and an account mismatch; the && chain skips the gate lookup when a subscription is
     * active.
     */
    suspend fun isRateLimited(t: Throwable): Boolean {
        val cause = t.rootCause()
        val exhausted = if (t is GrpcException) {
            t.grpcStatus == GrpcStatus.RESOURCE_EXHAUSTED
        } else {
            cause is GrpcException && cause.grpcStatus == GrpcStatus.RESOURCE_EXHAUSTED
        }
        if (!exhausted) return false
        // featureFlags must be a GrokAnalyticsImpl at runtime, or this cast throws.
        val ungated = !userState.hasActiveSubscription() &&
            (featureFlags as GrokAnalyticsImpl).checkFeatureGate(ImageProcessingFlag.ANDROID_SUPERGROK_RATELIMIT_ENABLED)
        return ungated && userState.hasAccountMismatch()
    }

    suspend fun resolveErrorMessage(t: Throwable): String {
        val cause = t.rootCause()
        // Order matters: an UnknownHostException wrapped inside a GrpcException yields the network
        // string, because the cause checks run before the gRPC branch.
        return when {
            t is UnknownHostException || cause is UnknownHostException -> {
                context.getString(R.string.error_network_unavailable)
            }

            t is SocketTimeoutException || cause is SocketTimeoutException -> {
                context.getString(R.string.error_network_timeout)
            }

            t is SecurityException || cause is SecurityException -> {
                context.getString(R.string.error_permission_denied)
            }

            t is UploadException || cause is UploadException -> {
                context.getString(R.string.error_upload_failed)
            }

            // Only the outer throwable is tested here, so a GrpcException wrapped in another
            // exception reaches the generic else branch.
            t is GrpcException -> {
                when (t.grpcStatus) {
                    GrpcStatus.RESOURCE_EXHAUSTED -> {
                        // Without an account mismatch the default string is used whatever the
                        // subscription; with one, the choice follows the same subscription and
                        // gate test as isRateLimited.
                        if (!userState.hasAccountMismatch()) {
                            context.getString(R.string.error_rate_limited_default)
                        } else {
                            val ratelimitEnabled = !userState.hasActiveSubscription() &&
                                (featureFlags as GrokAnalyticsImpl).checkFeatureGate(ImageProcessingFlag.ANDROID_SUPERGROK_RATELIMIT_ENABLED)
                            if (ratelimitEnabled) {
                                context.getString(R.string.error_rate_limited_ratelimit_enabled)
                            } else {
                                context.getString(R.string.error_rate_limited_ratelimit_disabled)
                            }
                        }
                    }

                    GrpcStatus.INVALID_ARGUMENT -> {
                        // There are three outcomes by message marker: 'file:content-moderated'
                        // gives the image moderation string, 'grok:content-moderated' gives the
                        // content moderation string, and anything else, or a null message, gives
                        // the invalid image string.
                        if (t.isContentModerated()) {
                            context.getString(R.string.error_invalid_image_moderation)
                        } else {
                            val msg = t.message
                            if (msg != null && msg.contains("grok:content-moderated")) {
                                context.getString(R.string.error_invalid_content_moderation)
                            } else {
                                context.getString(R.string.error_invalid_image)
                            }
                        }
                    }

                    GrpcStatus.INTERNAL -> {
                        val msg = t.message
                        // An INTERNAL status is reported as image moderation only when its message
                        // carries this marker; otherwise it is a generic API error.
                        if (msg != null && msg.contains("file:failed-content-moderation")) {
                            context.getString(R.string.error_invalid_image_moderation)
                        } else {
                            context.getString(R.string.error_api_generic)
                        }
                    }

                    GrpcStatus.NOT_FOUND -> {
                        context.getString(R.string.error_not_found)
                    }

                    GrpcStatus.PERMISSION_DENIED -> {
                        val msg = t.message
                        if (msg != null && msg.contains("unauthorized:unconfirmed-email")) {
                            context.getString(R.string.error_unauthorized_unconfirmed_email)
                        } else {
                            context.getString(R.string.error_permission_denied)
                        }
                    }

                    else -> {
                        context.getString(R.string.error_api_generic)
                    }
                }
            }

            else -> {
                context.getString(R.string.error_api_generic)
            }
        }
    }

    /**
     * This non-suspending counterpart has its own string set and reads no credential or gate
     * state, so every RESOURCE_EXHAUSTED maps to one rate-limit string.
     */
    fun getErrorMessage(t: Throwable): String {
        val cause = t.rootCause()
        return when {
            t is UnknownHostException || cause is UnknownHostException -> {
                context.getString(R.string.error_no_connection)
            }

            t is SocketTimeoutException || cause is SocketTimeoutException -> {
                context.getString(R.string.error_timeout)
            }

            t is SecurityException || cause is SecurityException -> {
                context.getString(R.string.error_security)
            }

            t is GrpcException -> {
                when (t.grpcStatus) {
                    GrpcStatus.RESOURCE_EXHAUSTED -> {
                        context.getString(R.string.error_rate_limited)
                    }

                    GrpcStatus.INVALID_ARGUMENT -> {
                        if (t.isContentModerated()) {
                            context.getString(R.string.error_image_generation_moderation)
                        } else {
                            context.getString(R.string.error_invalid_image)
                        }
                    }

                    GrpcStatus.NOT_FOUND -> {
                        context.getString(R.string.error_api_not_found)
                    }

                    GrpcStatus.PERMISSION_DENIED -> {
                        val msg = t.message
                        if (msg != null && msg.contains("unauthorized:unconfirmed-email")) {
                            context.getString(R.string.error_unauthorized_unconfirmed_email_2)
                        } else {
                            context.getString(R.string.error_security)
                        }
                    }

                    else -> {
                        context.getString(R.string.error_generic_1)
                    }
                }
            }

            // This check runs after the gRPC branch, unlike in resolveErrorMessage, so a
            // GrpcException whose root cause is an UploadException gets a status-based string, not
            // this one.
            t is UploadException || cause is UploadException -> {
                context.getString(R.string.error_image_generation_moderation)
            }

            else -> {
                // Picks one of two generic strings at random, so repeated calls for the same error
                // can return different text.
                if (Random.nextBoolean()) {
                    context.getString(R.string.error_generic_1)
                } else {
                    context.getString(R.string.error_generic_2)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun Throwable.rootCause(): Throwable {
            var cause = this
            while (cause.cause != null && cause.cause != cause) {
                cause = cause.cause!!
            }
            return cause
        }

        @JvmStatic
        fun GrpcException.isContentModerated(): Boolean {
            // True only for a non-null message containing this marker; the status is not checked.
            val msg = message
            return msg != null && msg.contains("file:content-moderated")
        }

        /**
         * True for connection problems and for any error that is not a security, upload
         * or content moderation error.
         */
        @JvmStatic
        fun Throwable.isNetworkError(): Boolean {
            // Example: a GrpcException with status NOT_FOUND, no cause and no moderation marker
            // returns true, since none of the excluded types match.
            val cause = rootCause()
            return this is UnknownHostException ||
                cause is UnknownHostException ||
                this is SocketTimeoutException ||
                cause is SocketTimeoutException ||
                (this !is SecurityException &&
                    cause !is SecurityException &&
                    this !is UploadException &&
                    cause !is UploadException &&
                    !(this is GrpcException && isContentModerated()))
        }
    }
}
