/*
 * Drives the app under Robolectric the way a person would. run splits a step string and sends each
 * verb to a Compose pointer or semantics action, a Robolectric activity or application shadow, or
 * the backend. After every step it runs the main looper and renders frames. Labels are looked up
 * in the scene's semantics trees, so a step reaches only what is currently drawn. The scene and
 * activity are shared, replaceable state: relaunch swaps both, so callers must read them from this
 * object rather than keep their own.
 */
package start

import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import android.os.Looper
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.grok2.AppShellComponent
import backend.AssistantBackend
import com.arkivanov.essenty.backhandler.BackDispatcher
import org.jetbrains.skia.Image
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a user does on the drawn screen, as a device's screen and keyboard give it to the app:
 * `tap:<shown text or description>`, `hold:<shown text or description>` (a long press), `type:<text>` (into the focused field, as a keyboard commits
 * it), `pick:<file name>` (the picker the app opened returns a file of that name: [PickedFiles]),
 * `back`, `wait:<seconds>`, `network:off` and `network:on` (the device loses and finds its way to
 * the backend [backend]), `permission:allow` / `permission:deny` (the user's answer to the runtime
 * permission the app asked for), `background` / `foreground` (the user leaves the app and comes
 * back), `notification:<action>` (the user taps the voice service's notification: an action's
 * title, `open` for the notification itself, `close` for its hang-up), `browser` (the web page the
 * app opened is used: [browser]), `relaunch` (the app is closed and launched again: [relaunch]),
 * `sessions:end` (the backend ends every session it holds, as their expiry would); steps are
 * separated by `|` (`-Dgrok.steps=` of the start command), a `\|` is a `|` typed.
 * After each step the main looper runs and the screen draws a frame.
 */
class Steps(scene: ImageComposeScene, activity: GrokActivity, private val backend: AssistantBackend) {
    /** The drawn screen and its activity; a relaunch replaces them. */
    var scene: ImageComposeScene = scene
        private set
    var activity: GrokActivity = activity
        private set
    /**
     * The Compose frame clock, which advances independently of the main looper's clock.
     */
    private var frameNanos = 0L
    /**
     * Read once at construction, so network:on restarts the backend on the same port the app was
     * given and its address stays valid.
     */
    private val port = backend.port

    fun run(steps: String) {
        // The split ignores a pipe preceded by a backslash, and the backslash is dropped
        // afterwards. For example, "type:a\|b | back" gives the steps "type:a|b" and "back". Blank
        // steps are skipped.
        for (step in steps.split(Regex("(?<!\\\\)\\|")).map { it.trim().replace("\\|", "|") }.filter { it.isNotEmpty() }) {
            val verb = step.substringBefore(':')
            // The verb ends at the first colon, so "type:a:b" types "a:b". A step without a colon,
            // such as "back", gets an empty argument.
            val arg = step.substringAfter(':', "")
            when (verb) {
                "tap" -> tap(arg)
                "hold" -> hold(arg)
                "type" -> type(arg)
                "pick" -> {
                    // Takes the pending start-for-result intent off the shadow's queue, so a
                    // second pick needs a second picker to be opened.
                    val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
                    // The result carries the file as the intent's data, as a document picker
                    // returns it.
                    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.make(arg)))
                }
                "back" -> ((activity.deepLinkLazy.value as AppShellComponent).backHandler as BackDispatcher).back()
                "wait" -> repeat(arg.toInt()) { settle(Duration.ofSeconds(1)) }
                "network" -> if (arg == "off") backend.close() else backend.start(port)
                "permission" -> answerPermission(arg == "allow")
                "background" -> DeviceActions.background(activity)
                "foreground" -> DeviceActions.foreground(activity)
                "notification" -> DeviceActions.tapNotification(activity, arg)
                "browser" -> browser()
                "relaunch" -> relaunch()
                "sessions" -> if (arg == "end") backend.endAllSessions() else error("unknown step '$step'")
                else -> error("unknown step '$step'")
            }
            // Every step, even one that only waits, ends with a settle, so assertions after run
            // see the looper idle and a fresh frame.
            settle(Duration.ZERO)
        }
    }

    /** Answers the runtime permission request the app made (the result API's request intent). */
    private fun answerPermission(allow: Boolean) {
        // Consumes the pending request, so each permission step answers exactly one request.
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no permission is asked for")
        val permissions = request.intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS) ?: error("${request.intent} asks for no permission")
        // The application's grant state is changed as well as the result delivered, so later
        // permission checks agree with the answer the callback received.
        if (allow) shadowOf(activity.application).grantPermissions(*permissions) else shadowOf(activity.application).denyPermissions(*permissions)
        // One grant code per requested permission, all the same: every permission in the request
        // is granted or every one is denied.
        val results = IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, results))
    }

    /**
     * The browser the app opened (its last VIEW intent of a web address) shows the page: the
     * stand-in's sign-in page signs the person in and sends the browser back to the app's callback
     * link, which Android hands to the running activity as a new intent.
     */
    fun browser() {
        // Drains every started activity from the shadow's queue and keeps the last view intent
        // with an http or https address. Earlier started intents are discarded along with it.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW && it.data?.scheme?.startsWith("http") == true }
            ?: error("no web page is open")
        val callback = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(backend.signInPage(opened.data.toString())))
        // Fails unless the app's manifest resolves the callback link, so a link the app does not
        // declare is reported rather than delivered anyway.
        checkNotNull(activity.packageManager.resolveActivity(callback, 0)) { "the app takes no link ${callback.data}" }
        // onNewIntent is protected, so it is called reflectively on the running activity instead
        // of launching a second one.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent::class.java, callback))
    }

    /**
     * The app's screen is closed (its activity finishes) and the app is launched again from the
     * launcher, as StartApp launches it; the device keeps what the app stored (accounts,
     * preferences).
     */
    fun relaunch() {
        activity.finish()
        // Idling lets the finished activity run its remaining lifecycle callbacks before the old
        // scene is closed and the next launch begins.
        shadowOf(Looper.getMainLooper()).idle()
        scene.close()
        activity = StartApp.launch(null) as GrokActivity
        scene = checkNotNull(compose.ComposeHost.scene(activity)) { "the relaunched activity set no Compose content" }
    }

    /** Taps the middle of the drawn node that shows [label] (its text or description). */
    fun tap(label: String) {
        // Presses and releases at the same point with no looper time between, which Compose reads
        // as a tap, not a long press.
        val center = centerOf(label)
        scene.sendPointerEvent(PointerEventType.Press, center)
        scene.sendPointerEvent(PointerEventType.Release, center)
    }

    /** Presses the middle of the node that shows [label] for a second of the main looper's clock (past the long-press timeout) and lifts. */
    fun hold(label: String) {
        val center = centerOf(label)
        scene.sendPointerEvent(PointerEventType.Press, center)
        // A full second of looper time passes with the pointer down, and a frame is drawn, before
        // the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frame()
        scene.sendPointerEvent(PointerEventType.Release, center)
    }

    private fun centerOf(label: String): Offset {
        // An exact text match wins over a containing one. For example, "standard" picks a node
        // showing exactly "standard" before one showing "standard-mini". Within each pass the
        // shallowest node in nodes() order wins.
        val node = nodes().firstOrNull { label in texts(it) } ?: nodes().firstOrNull { texts(it).any { t -> label in t } }
            ?: error("nothing on the screen shows '$label'; it shows ${nodes().flatMap(::texts)}")
        // Bounds are in root coordinates, which are the coordinates the scene's pointer events
        // use.
        return node.boundsInRoot.center
    }

    /** Types [text] into the focused field. */
    fun type(text: String) {
        // Only a focused node that offers insert-at-cursor qualifies, so focus must first be
        // given, typically by a tap.
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.InsertTextAtCursor in it.config }
            ?: error("no field has the focus")
        // Commits the whole text at once at the cursor, as a keyboard commit would, not key by
        // key.
        field.config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
    }

    /** Runs the main looper (its clock moving by [time]), lets the backend's threads answer and draws a frame. */
    fun settle(time: Duration) {
        // Three rounds, each moving the looper a third of the time, sleeping real time and
        // rendering. A one-second wait therefore draws three frames.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(time.dividedBy(3))
            // The real sleep gives threads outside the main looper, such as the backend's, time to
            // answer. It is 30 ms when no looper time passes and 100 ms otherwise.
            Thread.sleep(if (time.isZero) 30 else 100)
            frame()
        }
    }

    /**
     * Each frame moves the Compose clock by half a second. The first frame renders at 0 and the
     * second at 500,000,000 ns, so animations move forward on every frame.
     */
    fun frame(): Image = scene.render(frameNanos).also { frameNanos += 500_000_000L }

    /** Everything on the screen that shows a text or a description. */
    fun nodes(): List<SemanticsNode> =
        scene.semanticsOwners.flatMap { owner -> generateSequence(listOf(owner.rootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten() }
            .filter { texts(it).isNotEmpty() }

    /**
     * The strings a node shows: its text pieces, its content descriptions and its editable field's
     * text, in that order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
