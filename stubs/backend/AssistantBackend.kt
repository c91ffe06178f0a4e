// Stands for the app's backend (the pellevo, selbetra and melbedor gRPC services), which can't be had:
// a small working replacement, a grpc-java server on 127.0.0.1 (plaintext HTTP/2) that speaks the
// methods of the app's client interfaces with the project's own Wire message adapters and keeps what
// it is sent in memory, per user. Sign-in, billing (always unpaid) and the voice room are plain stand-ins.
package backend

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
import charger.types.Cent
import charger.types.Price
import charger.types.Product
import charger.types.Products
import com.squareup.wire.ProtoAdapter
import fr.acinq.secp256k1.Secp256k1
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import melbedor.CreateStripeCustomerRequest
import melbedor.CreateStripeCustomerResponse
import melbedor.GetGoogleObfuscatedIdRequest
import melbedor.GetGoogleObfuscatedIdResponse
import melbedor.GetProductsInfoRequest
import melbedor.GetProductsInfoResponse
import melbedor.GetSubscriptionsRequest
import melbedor.GetSubscriptionsResponse
import melbedor.SubscribeViaStripeRequest
import melbedor.SubscribeViaStripeResponse
import melbedor.Subscription
import melbedor.SubscriptionProvider
import melbedor.SubscriptionStatus
import melbedor.SubscriptionTier
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import pellevo.AddMobileDeviceNotificationTokenRequest
import pellevo.SetUserSettingsRequest
import pellevo.UserSettings
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.WebSearchResult
import pellevo.ImageAttachmentInfo
import pellevo.ImageDimensions
import pellevo.QueryAction
import pellevo.StreamingImageGenerationResponse
import pellevo.WebSearchResults
import pellevo.Conversation
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.CreateTokenRequest
import pellevo.CreateTokenResponse
import pellevo.FileMetadata
import pellevo.GetFileMetadataRequest
import pellevo.GetFileMetadataResponse
import pellevo.GetModelsRequest
import pellevo.GetModelsResponse
import pellevo.ListConversationsRequest
import pellevo.ListConversationsResponse
import pellevo.ListImageGenerationsResponse
import pellevo.ImageGeneration
import pellevo.ListResponsesRequest
import pellevo.ListResponsesResponse
import pellevo.ReconnectResponseRequest
import pellevo.ReconnectResponseResponse
import pellevo.Response
import pellevo.ShareConversationRequest
import pellevo.ShareConversationResponse
import pellevo.SoftDeleteConversationRequest
import pellevo.UpdateConversationRequest
import pellevo.UploadFileRequest
import user.Session
import user.SessionStatus
import user.User
import java.io.Closeable
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

class AssistantBackend : Closeable {
    private var server: Server? = null
    private val lock = Any()
    private val random = SecureRandom()
    private var lastTime = Instant.EPOCH

    private val calls = mutableMapOf<String, MutableList<Map<String, String>>>()
    private val requests = mutableMapOf<String, MutableList<Any>>()
    private val anonKeys = mutableMapOf<String, ByteArray>()
    private val challenges = mutableMapOf<String, MutableMap<ByteString, Instant>>()
    private val sessions = mutableMapOf<String, Session>() // by session cookie
    private val users = mutableMapOf<String, Account>()
    private val conversations = mutableMapOf<String, Conv>()
    private val files = mutableMapOf<String, StoredFile>()
    private val shareLinks = mutableMapOf<Pair<String, String>, String>()
    private val deviceTokens = mutableMapOf<String, MutableSet<AddMobileDeviceNotificationTokenRequest>>()
    private val userSettings = mutableMapOf<String, UserSettings>()
    private val oauthFlows = mutableMapOf<String, OAuthFlow>() // by state
    private val oauthCodes = mutableMapOf<String, Pair<OAuthFlow, String>>() // code to its flow and the signed-in user
    private val generatedImages = mutableMapOf<String, ByteArray>() // PNG by asset path
    private var assets: com.sun.net.httpserver.HttpServer? = null
    private var assetsPort = 0
    private val subscribed = mutableMapOf<String, Instant>() // user to the start of a paid subscription (a test's own call)
    private val mfaChallenges = mutableMapOf<String, Pair<String, String>>() // pending session id to the device verifying it and the code it shows
    private var newXUserMfaDevice: String? = null

    private class Account(val id: String, val created: Instant) {
        var email = ""
        var birthDate: Instant? = null
        var tosVersion = 0
        var profileImage = ""
        var deleted = false
        var xUserName = ""
        val mfaDevices = mutableListOf<auth.mgmt.MfaDevice>()
    }

    /** An X sign-in begun by GetAuthUrl: the app's cookie for it and where the page sends the browser back. */
    private class OAuthFlow(val state: String, val cookie: String, val redirectUrl: String)

    private class Conv(val id: String, val owner: String, var title: String, val created: Instant, var modified: Instant) {
        var deleted = false
        val responses = mutableListOf<Response>()
    }

    private class StoredFile(val owner: String, val content: ByteString, val mimeType: String, val metadata: FileMetadata)

    fun start(port: Int = 0): AssistantBackend {
        server = NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
            .intercept(CallHeaders)
            .addService(chat())
            .addService(settings())
            .addService(models())
            .addService(livekit())
            .addService(authFrontend())
            .addService(subscriptions())
            .build()
            .start()
        // The generated images' asset host (the app's assets URL, grok.assets.url): GET <path>.
        assets = com.sun.net.httpserver.HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), assetsPort), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path.removePrefix("/")
                val png = synchronized(lock) {
                    calls.getOrPut("GET $path") { mutableListOf() } += exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.joinToString("; ") }
                    generatedImages[path]
                }
                if (png == null) exchange.sendResponseHeaders(404, -1) else {
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, png.size.toLong())
                    exchange.responseBody.use { it.write(png) }
                }
                exchange.close()
            }
            start()
        }
        assetsPort = assets!!.address.port
        return this
    }

    /** The base URL of the generated images (the app's setting grok.assets.url points here). */
    val assetsUrl: String get() = "http://127.0.0.1:$assetsPort/"

    val port: Int get() = server!!.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Request headers (lower-case names) of each call received for [method], e.g. "pellevo.Chat/ListConversations" (or "GET <path>" of the asset host), oldest first. */
    fun headersOf(method: String): List<Map<String, String>> = synchronized(lock) { calls[method].orEmpty().toList() }

    /**
     * X's sign-in page at [url] (an auth URL GetAuthUrl gave), as a browser meets it: the person signs
     * in (a new X user here) and the page sends the browser back to the flow's redirect, with a code
     * and the flow's state, which is returned.
     */
    fun signInPage(url: String): String = synchronized(lock) {
        val state = url.substringAfter("state=", "").substringBefore('&')
        val flow = oauthFlows.remove(state) ?: error("no sign-in was begun for $url")
        val account = Account(newId(), now()).also { users[it.id] = it }
        account.xUserName = "x_" + account.id.take(8)
        newXUserMfaDevice?.let { account.mfaDevices += auth.mgmt.MfaDevice(newId(), it, auth.mgmt.DeviceType.TOTP, "", null, now(), ByteString.EMPTY) }
        val code = randomBytes(16).hex()
        oauthCodes[code] = flow to account.id
        "${flow.redirectUrl}?code=$code&state=${flow.state}"
    }

    /**
     * For tests only: [userId] holds an active SuperGrok (GROK_PRO) subscription from now on. No call
     * the app makes sets this; its own purchases go through billing, which answers unpaid.
     */
    fun subscribeForTest(userId: String) = synchronized(lock) { subscribed[userId] = now() }

    /** For tests only: X users who sign in from now on have an authenticator named [name], so their sessions wait for its code. */
    fun giveNewXUsersAnMfaDeviceForTest(name: String) = synchronized(lock) { newXUserMfaDevice = name }

    /** The code the authenticator shows for the verification last started for [sessionId] (StartMfaVerification). */
    fun mfaCodeForTest(sessionId: String): String? = synchronized(lock) { mfaChallenges[sessionId]?.second }

    /** Ends every session of [userId] on the server's side, as an expiry or a sign-out elsewhere does. */
    fun endSessions(userId: String) = synchronized(lock) { sessions.values.removeAll { it.user_id == userId } }

    /** Ends every session the server holds. */
    fun endAllSessions() = synchronized(lock) { sessions.clear() }

    /** The request messages received for [method], oldest first. */
    fun requestsOf(method: String): List<Any> = synchronized(lock) { requests[method].orEmpty().toList() }

    override fun close() {
        server?.shutdownNow()?.awaitTermination(5, TimeUnit.SECONDS)
        assets?.stop(0)
    }

    // ---- pellevo.Chat

    private fun chat() = service("pellevo.Chat") {
        stream("CreateConversationAndRespond", CreateConversationAndRespondRequest.ADAPTER, CreateConversationAndRespondResponseChunk.ADAPTER) { req, emit ->
            val user = userId()
            requireMessage(req.message)
            val (conv, question, answer) = synchronized(lock) {
                val now = now()
                val conv = Conv(newId(), user, titleOf(req.message), now, now)
                conversations[conv.id] = conv
                val question = userResponse(user, null, req.message, req.file_attachments)
                val answer = modelResponse(question)
                conv.responses += listOf(question, answer)
                Triple(conversationOf(conv), question, answer)
            }
            emit(CreateConversationAndRespondResponseChunk(conversation = conv))
            emit(CreateConversationAndRespondResponseChunk(response = AddResponseResponse(user_response = question, response_id = question.response_id)))
            if (req.deepsearch_preset.isNotEmpty()) emit(CreateConversationAndRespondResponseChunk(response = sourcesFor(question.message, answer.response_id)))
            streamAnswer(answer) { emit(CreateConversationAndRespondResponseChunk(response = it)) }
        }
        stream("AddResponse", AddResponseRequest.ADAPTER, AddResponseResponse.ADAPTER) { req, emit ->
            val user = userId()
            val (question, answer) = synchronized(lock) {
                val conv = conversation(user, req.conversation_id)
                // No parent starts a new first question (an edited first question).
                val parent = if (req.parent_response_id.isEmpty()) null
                    else conv.responses.firstOrNull { it.response_id == req.parent_response_id }
                        ?: throw Status.NOT_FOUND.withDescription("response ${req.parent_response_id} not found").asRuntimeException()
                // An empty message under a question asks for that question to be answered again.
                val question = if (req.message.isBlank() && parent?.sender == HUMAN) null
                    else userResponse(user, parent?.response_id, req.message.also(::requireMessage), req.file_attachments)
                val answer = modelResponse(question ?: parent!!)
                conv.responses += listOfNotNull(question, answer)
                conv.modified = answer.create_time!!
                question to answer
            }
            question?.let { emit(AddResponseResponse(user_response = it, response_id = it.response_id)) }
            if (req.deepsearch_preset.isNotEmpty()) emit(sourcesFor((question ?: answer).message, answer.response_id))
            streamAnswer(answer, emit)
        }
        stream("ReconnectResponse", ReconnectResponseRequest.ADAPTER, ReconnectResponseResponse.ADAPTER) { req, emit ->
            val user = userId()
            val answer = synchronized(lock) {
                val responses = conversations.values.filter { it.owner == user && !it.deleted }.flatMap { it.responses }
                val stored = responses.firstOrNull { it.response_id == req.response_id }
                if (stored?.sender == HUMAN) responses.firstOrNull { it.parent_response_id == stored.response_id } else stored
            } ?: throw Status.NOT_FOUND.withDescription("response ${req.response_id} not found").asRuntimeException()
            streamAnswer(answer) { emit(ReconnectResponseResponse(response = it)) }
        }
        unary("ListResponses", ListResponsesRequest.ADAPTER, ListResponsesResponse.ADAPTER) { req ->
            val user = userId()
            synchronized(lock) { ListResponsesResponse(responses = conversation(user, req.conversation_id).responses.toList()) }
        }
        unary("ListConversations", ListConversationsRequest.ADAPTER, ListConversationsResponse.ADAPTER) { req ->
            val user = userId()
            synchronized(lock) {
                val keyword = req.query.trim()
                val all = conversations.values
                    .filter { it.owner == user && !it.deleted }
                    .filter { c -> keyword.isEmpty() || c.title.contains(keyword, true) || c.responses.any { it.message.contains(keyword, true) } }
                    .sortedByDescending { it.modified }
                val offset = req.page_token?.toIntOrNull() ?: 0
                val size = if (req.page_size > 0) req.page_size.toInt() else all.size
                val page = all.drop(offset).take(size)
                val next = if (offset + page.size < all.size) (offset + page.size).toString() else null
                ListConversationsResponse(conversations = page.map(::conversationOf), next_page_token = next)
            }
        }
        unary("UpdateConversation", UpdateConversationRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { conversation(user, req.conversation_id).title = req.title }
        }
        unary("SoftDeleteConversation", SoftDeleteConversationRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { conversation(user, req.conversation_id).deleted = true }
        }
        unary("SoftDeleteAllConversations", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY) {
            val user = userId()
            synchronized(lock) { conversations.values.filter { it.owner == user }.forEach { it.deleted = true } }
        }
        unary("ShareConversation", ShareConversationRequest.ADAPTER, ShareConversationResponse.ADAPTER) { req ->
            val user = userId()
            synchronized(lock) {
                val conv = conversation(user, req.conversation_id)
                if (conv.responses.none { it.response_id == req.response_id }) {
                    throw Status.NOT_FOUND.withDescription("response ${req.response_id} not found").asRuntimeException()
                }
                ShareConversationResponse(share_link_id = shareLinks.getOrPut(conv.id to req.response_id) { newId() })
            }
        }
        unary("ListImageGenerations", ProtoAdapter.EMPTY, ListImageGenerationsResponse.ADAPTER) {
            val user = userId()
            // The images it generated for the user's questions, in their conversations, newest first.
            synchronized(lock) {
                val generations = conversations.values.filter { it.owner == user && !it.deleted }.flatMap { conv ->
                    conv.responses.flatMap { answer ->
                        val question = conv.responses.firstOrNull { it.response_id == answer.parent_response_id }
                        answer.generated_image_urls.map { path ->
                            ImageGeneration(conversation_id = conv.id, image_url = path, image_query = question?.message.orEmpty(),
                                create_time = answer.create_time, response_id = answer.response_id)
                        }
                    }
                }
                ListImageGenerationsResponse(generations = generations.sortedByDescending { it.create_time })
            }
        }
        unary("UploadFile", UploadFileRequest.ADAPTER, FileMetadata.ADAPTER) { req ->
            val user = userId()
            if (req.content.size == 0) throw Status.INVALID_ARGUMENT.withDescription("empty file").asRuntimeException()
            synchronized(lock) {
                val id = newId()
                val metadata = FileMetadata(
                    file_metadata_id = id, file_uri = "users/$user/files/$id/${req.file_name}",
                    file_name = req.file_name, mime_type = req.file_mime_type,
                )
                files[id] = StoredFile(user, req.content, req.file_mime_type, metadata)
                metadata
            }
        }
        unary("GetFileMetadata", GetFileMetadataRequest.ADAPTER, GetFileMetadataResponse.ADAPTER) { req ->
            val user = userId()
            synchronized(lock) {
                val file = files[req.file_metadata_id]?.takeIf { it.owner == user }
                    ?: throw Status.NOT_FOUND.withDescription("file ${req.file_metadata_id} not found").asRuntimeException()
                GetFileMetadataResponse(fileMetadata = file.metadata)
            }
        }
    }

    private fun requireMessage(message: String) {
        if (message.isBlank()) throw Status.INVALID_ARGUMENT.withDescription("message is empty").asRuntimeException()
    }

    /** The caller's own, not deleted conversation; NOT_FOUND otherwise. Call under [lock]. */
    private fun conversation(user: String, id: String): Conv =
        conversations[id]?.takeIf { it.owner == user && !it.deleted }
            ?: throw Status.NOT_FOUND.withDescription("conversation $id not found").asRuntimeException()

    private fun conversationOf(c: Conv) = Conversation(conversation_id = c.id, title = c.title, create_time = c.created, modify_time = c.modified)

    private fun userResponse(user: String, parent: String?, message: String, attachments: List<String>) = Response(
        response_id = newId(), message = message, sender = HUMAN, create_time = now(), parent_response_id = parent,
        file_attachments = attachments,
        file_attachments_metadata = attachments.mapNotNull { id -> files[id]?.takeIf { it.owner == user }?.metadata },
    )

    private fun modelResponse(question: Response): Response {
        val id = newId()
        // An image request ("draw ..." or "image of ...") is answered with one image made from the prompt.
        val image = if (isImageRequest(question.message)) "generated/$id.png".also { generatedImages[it] = imageFrom(question.message) } else null
        return Response(
            response_id = id, message = if (image != null) "" else replyTo(question.message), sender = ASSISTANT, create_time = now(),
            parent_response_id = question.response_id, generated_image_urls = listOfNotNull(image),
            generated_image_width = image?.let { IMAGE_WIDTH }, generated_image_height = image?.let { IMAGE_HEIGHT },
        )
    }

    /**
     * A plain image made from [prompt]: a background in a colour taken from the prompt's hash, with
     * one band per word, each in a colour taken from that word.
     */
    private fun imageFrom(prompt: String): ByteArray {
        val image = java.awt.image.BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(prompt.hashCode() and 0xffffff)
        g.fillRect(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT)
        val words = prompt.trim().split(Regex("\\s+"))
        words.forEachIndexed { i, word ->
            g.color = java.awt.Color(word.hashCode() and 0xffffff)
            g.fillRect(0, IMAGE_HEIGHT * (2 * i + 1) / (2 * words.size + 1), IMAGE_WIDTH, IMAGE_HEIGHT / (2 * words.size + 1))
        }
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * A searched answer's web sources (DeepSearch on): one page per distinct word of the question
     * (up to four), on this stand-in's own placeholder host; nothing is fetched.
     */
    private fun sourcesFor(question: String, responseId: String): AddResponseResponse {
        val words = Regex("[\\p{L}\\p{N}]+").findAll(question.lowercase()).map { it.value }.distinct().take(4).toList()
        val results = words.map { WebSearchResult(url = "https://$SOURCES_HOST/search/$it", favicon = "https://$SOURCES_HOST/favicon.ico") }
        return AddResponseResponse(web_search_results = WebSearchResults(results = results), response_id = responseId)
    }

    /** Sends the stored answer token by token, one chunk per token at a reader's pace, then the final response. */
    private fun streamAnswer(answer: Response, emit: (AddResponseResponse) -> Unit) {
        // An image answer: the image action, then the image's progress (half, then whole), then the answer.
        for (path in answer.generated_image_urls) {
            emit(AddResponseResponse(image_dimensions = ImageDimensions(width = IMAGE_WIDTH, height = IMAGE_HEIGHT), response_id = answer.response_id))
            emit(AddResponseResponse(image_attachment_info = ImageAttachmentInfo(image_attachment_count = 1), response_id = answer.response_id))
            emit(AddResponseResponse(query_action = QueryAction(type = "flux"), response_id = answer.response_id))
            for (progress in listOf(50, 100)) {
                emit(AddResponseResponse(
                    streaming_image_generation_response = StreamingImageGenerationResponse(image_id = path, image_url = path, progress = progress),
                    response_id = answer.response_id,
                ))
                Thread.sleep(TOKEN_PAUSE_MS)
            }
        }
        for (token in tokensOf(answer.message)) {
            emit(AddResponseResponse(token = token, response_id = answer.response_id))
            Thread.sleep(TOKEN_PAUSE_MS)
        }
        emit(AddResponseResponse(model_response = answer, response_id = answer.response_id))
    }

    // ---- pellevo.Settings, pellevo.Models, pellevo.Livekit

    private fun settings() = service("pellevo.Settings") {
        unary("AddMobileDeviceNotificationToken", AddMobileDeviceNotificationTokenRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { deviceTokens.getOrPut(user) { mutableSetOf() } += req }
        }
        // A user who never set them gets memory on, training and X personalization off.
        unary("GetUserSettings", ProtoAdapter.EMPTY, UserSettings.ADAPTER) {
            val user = userId()
            synchronized(lock) {
                userSettings[user]
                    ?: UserSettings(exclude_from_training = true, allow_x_personalization = false, enable_memory = true)
            }
        }
        // Only the fields the request sets change.
        unary("SetUserSettings", SetUserSettingsRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) {
                val old = userSettings[user]
                userSettings[user] = UserSettings(
                    exclude_from_training = req.exclude_from_training ?: old?.exclude_from_training ?: true,
                    allow_x_personalization = req.allow_x_personalization ?: old?.allow_x_personalization ?: false,
                    enable_memory = req.enable_memory ?: old?.enable_memory ?: true,
                )
            }
        }
    }

    private fun models() = service("pellevo.Models") {
        unary("GetModels", GetModelsRequest.ADAPTER, GetModelsResponse.ADAPTER) {
            userId()
            // A model description declares no field, so the offered models are the defaults it names.
            GetModelsResponse(default_free_model = "standard", default_pro_model = "expert", default_anon_model = "standard-mini")
        }
    }

    private fun livekit() = service("pellevo.Livekit") {
        unary("CreateToken", CreateTokenRequest.ADAPTER, CreateTokenResponse.ADAPTER) {
            userId()
            CreateTokenResponse(token = randomBytes(24).hex(), request_id = newId())
        }
    }

    // ---- selbetra.AuthFrontend

    private fun authFrontend() = service("selbetra.AuthFrontend") {
        unary("CreateAnonUser", selbetra.CreateAnonUserRequest.ADAPTER, CreateAnonUserResponse.ADAPTER) { req ->
            val key = req.publicKey.toByteArray()
            try {
                Secp256k1.pubkeyParse(key)
            } catch (e: Exception) {
                throw Status.INVALID_ARGUMENT.withDescription("public key is not a valid secp256k1 key").asRuntimeException()
            }
            synchronized(lock) {
                val id = newId()
                anonKeys[id] = key
                users[id] = Account(id, now())
                CreateAnonUserResponse(id, ByteString.EMPTY)
            }
        }
        unary("CreateAnonUserChallenge", CreateChallengeRequest.ADAPTER, CreateChallengeResponse.ADAPTER) { req ->
            synchronized(lock) {
                if (req.anonUserId !in anonKeys) throw Status.NOT_FOUND.withDescription("anonymous user not found").asRuntimeException()
                val challenge = randomBytes(32)
                val expiry = now().plus(CHALLENGE_LIFETIME)
                challenges.getOrPut(req.anonUserId) { mutableMapOf() }[challenge] = expiry
                CreateChallengeResponse(challenge, expiry, ByteString.EMPTY)
            }
        }
        unary("CreateSession", selbetra.CreateSessionRequest.ADAPTER, CreateSessionResponse.ADAPTER) { req ->
            val code = req.credentials?.codeOptions
            synchronized(lock) {
                val now = now()
                // An X sign-in's code (from signInPage) is traded once, with the state and cookie of its
                // flow, for a session of the user who signed in; any other sign-in makes a new user.
                val account = if (code != null) {
                    val (flow, user) = oauthCodes.remove(code.code) ?: throw unauthenticated("unknown sign-in code")
                    if (flow.state != code.clientId || flow.cookie != req.session_id) throw unauthenticated("the code belongs to another sign-in")
                    users.getValue(user)
                } else {
                    Account(newId(), now).also { users[it.id] = it }
                }
                // A user with an MFA device gets a pending session, confirmed by FinishMfaVerification.
                val status = if (account.mfaDevices.isEmpty()) SessionStatus.SESSION_STATUS_CONFIRMED else SessionStatus.SESSION_STATUS_PENDING
                val session = Session(newId(), account.id, status, now, now.plus(SESSION_LIFETIME), ByteString.EMPTY)
                val cookie = randomBytes(32).hex()
                sessions[cookie] = session
                CreateSessionResponse(session, cookie, emptyList(), ByteString.EMPTY)
            }
        }
        unary("DeleteSession", DeleteSessionRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { sessions.values.removeAll { it.user_id == user && (req.session_id.isEmpty() || it.session_id == req.session_id) } }
        }
        unary("FinishMfaVerification", FinishMfaVerificationRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId(pending = true)
            synchronized(lock) {
                val (deviceId, code) = mfaChallenges[req.session_id] ?: throw Status.FAILED_PRECONDITION.withDescription("no verification was started").asRuntimeException()
                if (req.otp != code) throw Status.PERMISSION_DENIED.withDescription("wrong code").asRuntimeException()
                mfaChallenges.remove(req.session_id)
                val (cookie, s) = sessions.entries.first { it.value.session_id == req.session_id && it.value.user_id == user }
                sessions[cookie] = Session(s.session_id, user, SessionStatus.SESSION_STATUS_CONFIRMED, s.create_time, s.expires_at, ByteString.EMPTY)
                val devices = users.getValue(user).mfaDevices
                devices.replaceAll { d -> if (d.deviceId != deviceId) d else auth.mgmt.MfaDevice(d.deviceId, d.name, d.deviceType, d.iconHint, now(), d.createTime, ByteString.EMPTY) }
            }
        }
        unary("GetAuthStatus", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY) { userId() }
        unary("GetAuthUrl", GetAuthUrlRequest.ADAPTER, GetAuthUrlResponse.ADAPTER) { req ->
            val flow = OAuthFlow(randomBytes(16).hex(), randomBytes(16).hex(), req.redirect_url)
            synchronized(lock) { oauthFlows[flow.state] = flow }
            GetAuthUrlResponse("${baseUrl}auth/${req.provider.name.lowercase()}?state=${flow.state}", flow.cookie, ByteString.EMPTY)
        }
        unary("GetUser", GetUserRequest.ADAPTER, User.ADAPTER) {
            val user = userId()
            synchronized(lock) {
                val a = users.getValue(user)
                User(a.id, a.created, a.email, a.profileImage, "", "", "", "", a.xUserName, "", false, a.tosVersion, null,
                    emptyList(), a.deleted, "", a.birthDate, a.email.substringAfter('@', "").ifEmpty { null }, ByteString.EMPTY)
            }
        }
        unary("ListMfaDevices", ListMfaDevicesRequest.ADAPTER, ListMfaDevicesResponse.ADAPTER) {
            val user = userId(pending = true)
            synchronized(lock) { ListMfaDevicesResponse(users.getValue(user).mfaDevices.toList(), ByteString.EMPTY) }
        }
        unary("ResendEmailValidationEmail", ResendEmailValidationEmailRequest.ADAPTER, ProtoAdapter.EMPTY) {
            val user = userId()
            synchronized(lock) { if (users.getValue(user).email.isEmpty()) throw Status.FAILED_PRECONDITION.withDescription("no email address").asRuntimeException() }
        }
        unary("SetBirthDate", SetBirthDateRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { users.getValue(user).birthDate = req.birth_date }
        }
        unary("SetEmailAddress", SetEmailAddressRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            if ('@' !in req.new_email) throw Status.INVALID_ARGUMENT.withDescription("not an email address").asRuntimeException()
            synchronized(lock) { users.getValue(user).email = req.new_email }
        }
        unary("SetTosAcceptedVersion", SetTosAcceptedVersionRequest.ADAPTER, ProtoAdapter.EMPTY) { req ->
            val user = userId()
            synchronized(lock) { users.getValue(user).tosVersion = req.tos_version }
        }
        unary("SoftDeleteUser", SoftDeleteUserRequest.ADAPTER, ProtoAdapter.EMPTY) {
            val user = userId()
            synchronized(lock) { users.getValue(user).deleted = true }
        }
        unary("StartMfaVerification", StartMfaVerificationRequest.ADAPTER, StartMfaVerificationResponse.ADAPTER) { req ->
            val user = userId(pending = true)
            synchronized(lock) {
                val device = users.getValue(user).mfaDevices.find { it.deviceId == req.multi_factor_device_id }
                    ?: throw Status.NOT_FOUND.withDescription("no such MFA device").asRuntimeException()
                if (sessions.values.none { it.session_id == req.session_id && it.user_id == user }) throw unauthenticated("unknown session")
                // The authenticator shows a new six-digit code for this verification.
                mfaChallenges[req.session_id] = device.deviceId to "%06d".format(SecureRandom().nextInt(1_000_000))
                StartMfaVerificationResponse(topt_challenge = Unit)
            }
        }
        unary("UpdateProfileImage", UpdateProfileImageRequest.ADAPTER, UpdateProfileImageResponse.ADAPTER) { req ->
            val user = userId()
            synchronized(lock) {
                val key = "users/$user/profile-picture/${newId()}"
                users.getValue(user).profileImage = key
                UpdateProfileImageResponse(asset_key = key)
            }
        }
    }

    // ---- melbedor.Subscriptions: billing answers unpaid

    private fun subscriptions() = service("melbedor.Subscriptions") {
        unary("CreateStripeCustomer", CreateStripeCustomerRequest.ADAPTER, CreateStripeCustomerResponse.ADAPTER) {
            userId()
            CreateStripeCustomerResponse()
        }
        unary("GetGoogleObfuscatedId", GetGoogleObfuscatedIdRequest.ADAPTER, GetGoogleObfuscatedIdResponse.ADAPTER) {
            val user = userId()
            GetGoogleObfuscatedIdResponse(obfuscated_id = sha256(user.encodeUtf8Bytes()).toByteString().hex())
        }
        unary("GetProductsInfo", GetProductsInfoRequest.ADAPTER, GetProductsInfoResponse.ADAPTER) { req ->
            userId()
            // One product for the one paid tier (SUBSCRIPTION_TIER_GROK_PRO), with a stand-in price.
            val price = Price("grok_pro_monthly", Cent(1000, ByteString.EMPTY), "usd", ByteString.EMPTY)
            val products = Products(listOf(Product("grok_pro", "Grok Pro", "", listOf(price), ByteString.EMPTY)), ByteString.EMPTY)
            when (req.provider) {
                SubscriptionProvider.SUBSCRIPTION_PROVIDER_GOOGLE -> GetProductsInfoResponse(google = products)
                SubscriptionProvider.SUBSCRIPTION_PROVIDER_APPLE -> GetProductsInfoResponse(apple = products)
                SubscriptionProvider.SUBSCRIPTION_PROVIDER_STRIPE -> GetProductsInfoResponse(stripe = products)
                SubscriptionProvider.SUBSCRIPTION_PROVIDER_X -> GetProductsInfoResponse(x = products)
                else -> GetProductsInfoResponse()
            }
        }
        unary("GetSubscriptions", GetSubscriptionsRequest.ADAPTER, GetSubscriptionsResponse.ADAPTER) {
            val user = userId()
            // No active subscription, unless a test's own call made the user a subscriber.
            val since = synchronized(lock) { subscribed[user] }
            GetSubscriptionsResponse(
                listOfNotNull(
                    since?.let {
                        Subscription(
                            xai_user_id = user,
                            tier = SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO,
                            status = SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE,
                            create_time = it,
                            mod_time = it,
                        )
                    },
                ),
            )
        }
        unary("SubscribeViaStripe", SubscribeViaStripeRequest.ADAPTER, SubscribeViaStripeResponse.ADAPTER) {
            userId()
            throw Status.FAILED_PRECONDITION.withDescription("payments are not available").asRuntimeException()
        }
    }

    // ---- authentication: every call but the four sign-in ones (CreateAnonUser, CreateAnonUserChallenge,
    // CreateSession, GetAuthUrl) carries anonymous or session credentials, which userId() checks

    private object CallHeaders : ServerInterceptor {
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> =
            Contexts.interceptCall(Context.current().withValue(HEADERS, headers), call, headers, next)
    }

    /** The caller's user id from the current call's headers; UNAUTHENTICATED unless they verify. */
    private fun userId(pending: Boolean = false): String {
        val headers = HEADERS.get()
        val anonId = headers.get(key("x-anonuserid"))
        val cookie = headers.getAll(key("cookie"))?.toList().orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("sso=") }?.removePrefix("sso=")
        synchronized(lock) {
            // A session cookie names a signed-in user, who may still carry the anonymous headers of
            // the device's anonymous user: the session comes first.
            if (cookie != null) {
                val session = sessions[cookie]?.takeIf { it.expires_at!! > Instant.now() } ?: throw unauthenticated("unknown session")
                // A session waiting for its second factor is good for the MFA calls alone.
                if (session.status != SessionStatus.SESSION_STATUS_CONFIRMED && !pending) throw unauthenticated("the session waits for its second factor")
                return session.user_id
            }
            if (anonId != null) {
                val publicKey = anonKeys[anonId] ?: throw unauthenticated("unknown anonymous user")
                val challenge = headers.get(key("x-challenge"))?.decodeBase64() ?: throw unauthenticated("no challenge")
                val signature = headers.get(key("x-signature"))?.decodeBase64() ?: throw unauthenticated("no signature")
                val expiry = challenges[anonId]?.get(challenge) ?: throw unauthenticated("challenge was not issued to this user")
                if (expiry < Instant.now()) throw unauthenticated("challenge expired")
                val valid = try {
                    Secp256k1.verify(signature.toByteArray(), sha256(challenge.toByteArray()), publicKey)
                } catch (e: Exception) {
                    false
                }
                if (!valid) throw unauthenticated("signature does not verify")
                return anonId
            }
        }
        throw unauthenticated("no credentials")
    }

    private fun unauthenticated(why: String) = Status.UNAUTHENTICATED.withDescription(why).asRuntimeException()

    // ---- plumbing

    private fun service(name: String, methods: ServiceBuilder.() -> Unit): ServerServiceDefinition =
        ServiceBuilder(name).apply(methods).builder.build()

    private inner class ServiceBuilder(private val service: String) {
        val builder: ServerServiceDefinition.Builder = ServerServiceDefinition.builder(service)

        fun <Q : Any, R : Any> unary(method: String, request: ProtoAdapter<Q>, response: ProtoAdapter<R>, handle: (Q) -> R) {
            val descriptor = descriptor(MethodDescriptor.MethodType.UNARY, method, request, response)
            builder.addMethod(descriptor, ServerCalls.asyncUnaryCall { req: Q, out: StreamObserver<R> ->
                answer(descriptor, req, out) { out.onNext(handle(req)) }
            })
        }

        fun <Q : Any, R : Any> stream(method: String, request: ProtoAdapter<Q>, response: ProtoAdapter<R>, handle: (Q, (R) -> Unit) -> Unit) {
            val descriptor = descriptor(MethodDescriptor.MethodType.SERVER_STREAMING, method, request, response)
            builder.addMethod(descriptor, ServerCalls.asyncServerStreamingCall { req: Q, out: StreamObserver<R> ->
                (out as ServerCallStreamObserver<R>).setOnCancelHandler {} // a client that stops reading just ends the stream
                answer(descriptor, req, out) { handle(req) { out.onNext(it) } }
            })
        }

        private fun <Q : Any, R : Any> descriptor(type: MethodDescriptor.MethodType, method: String, request: ProtoAdapter<Q>, response: ProtoAdapter<R>) =
            MethodDescriptor.newBuilder(WireMarshaller(request), WireMarshaller(response))
                .setType(type)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
                .build()

        /** Records the call's headers and request, runs it and ends it with OK, or with the status it threw. */
        private fun <R> answer(descriptor: MethodDescriptor<*, *>, request: Any, out: StreamObserver<R>, body: () -> Unit) {
            record(descriptor.fullMethodName, HEADERS.get())
            synchronized(lock) { requests.getOrPut(descriptor.fullMethodName) { mutableListOf() } += request }
            try {
                body()
                out.onCompleted()
            } catch (e: io.grpc.StatusRuntimeException) {
                out.onError(e)
            }
        }
    }

    private fun record(method: String, headers: Metadata) {
        val seen = headers.keys().filter { !it.endsWith(Metadata.BINARY_HEADER_SUFFIX) }
            .associateWith { name -> headers.getAll(key(name))!!.joinToString(if (name == "cookie") "; " else ", ") }
        synchronized(lock) { calls.getOrPut(method) { mutableListOf() } += seen }
    }

    private class WireMarshaller<T : Any>(private val adapter: ProtoAdapter<T>) : MethodDescriptor.Marshaller<T> {
        override fun stream(value: T): InputStream = adapter.encode(value).inputStream()
        override fun parse(stream: InputStream): T = adapter.decode(stream)
    }

    /** Strictly increasing times, so that "newest first" is well defined. Call under [lock] or alone. */
    private fun now(): Instant = synchronized(lock) {
        val now = Instant.now()
        lastTime = if (now > lastTime) now else lastTime.plusMillis(1)
        lastTime
    }

    private fun newId() = UUID.randomUUID().toString()

    private fun randomBytes(n: Int): ByteString = ByteArray(n).also(random::nextBytes).toByteString()

    companion object {
        private const val HUMAN = "human"
        private const val ASSISTANT = "assistant"
        private const val TOKEN_PAUSE_MS = 20L
        /** The placeholder host of the web sources this stand-in gives a searched answer. */
        const val SOURCES_HOST = "sources.assistant.example"
        private const val IMAGE_WIDTH = 320
        private const val IMAGE_HEIGHT = 240

        fun isImageRequest(message: String): Boolean = Regex("^(draw|image of)\\b", RegexOption.IGNORE_CASE).containsMatchIn(message.trim())
        private val CHALLENGE_LIFETIME: Duration = Duration.ofHours(1)
        private val SESSION_LIFETIME: Duration = Duration.ofDays(30)
        private val HEADERS: Context.Key<Metadata> = Context.key("headers")

        /**
         * The stand-in's answer to a message: each line's words in reverse order, the lines in
         * order, so that markdown, a code block or a formula in a question comes back in the answer.
         */
        fun replyTo(message: String): String =
            message.trim().lines().joinToString("\n") { it.trim().split(Regex("[ \\t]+")).reversed().joinToString(" ") }

        /** The tokens the answer is streamed in: one per word, each but the first with the space or line breaks before it. */
        fun tokensOf(reply: String): List<String> = Regex("\\s*\\S+").findAll(reply).map { it.value }.toList()

        /** A title from the first words of the first message. */
        private fun titleOf(message: String): String = message.trim().split(Regex("\\s+")).take(6).joinToString(" ")

        private fun key(name: String): Metadata.Key<String> = Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)

        private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

        private fun String.encodeUtf8Bytes() = toByteArray(Charsets.UTF_8)

    }
}
