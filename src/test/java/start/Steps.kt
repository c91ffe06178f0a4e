package start

import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.content.Intent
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
 * `tap:<shown text or description>`, `type:<text>` (into the focused field, as a keyboard commits
 * it), `pick:<file name>` (the picker the app opened returns a file of that name: [PickedFiles]),
 * `back`, `wait:<seconds>`, `network:off` and `network:on` (the device loses and finds its way to
 * the backend [backend]); steps are separated by `|` (`-Dgrok.steps=` of the start command), a `\|` is a `|` typed.
 * After each step the main looper runs and the screen draws a frame.
 */
class Steps(private val scene: ImageComposeScene, private val activity: GrokActivity, private val backend: AssistantBackend) {
    private var frameNanos = 0L
    private val port = backend.port

    fun run(steps: String) {
        for (step in steps.split(Regex("(?<!\\\\)\\|")).map { it.trim().replace("\\|", "|") }.filter { it.isNotEmpty() }) {
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            when (verb) {
                "tap" -> tap(arg)
                "type" -> type(arg)
                "pick" -> {
                    val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
                    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.make(arg)))
                }
                "back" -> ((activity.deepLinkLazy.value as AppShellComponent).backHandler as BackDispatcher).back()
                "wait" -> repeat(arg.toInt()) { settle(Duration.ofSeconds(1)) }
                "network" -> if (arg == "off") backend.close() else backend.start(port)
                else -> error("unknown step '$step'")
            }
            settle(Duration.ZERO)
        }
    }

    /** Taps the middle of the drawn node that shows [label] (its text or description). */
    fun tap(label: String) {
        val node = nodes().firstOrNull { label in texts(it) } ?: nodes().firstOrNull { texts(it).any { t -> label in t } }
            ?: error("nothing on the screen shows '$label'; it shows ${nodes().flatMap(::texts)}")
        val center: Offset = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, center)
        scene.sendPointerEvent(PointerEventType.Release, center)
    }

    /** Types [text] into the focused field. */
    fun type(text: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.InsertTextAtCursor in it.config }
            ?: error("no field has the focus")
        field.config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
    }

    /** Runs the main looper (its clock moving by [time]), lets the backend's threads answer and draws a frame. */
    fun settle(time: Duration) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(time.dividedBy(3))
            Thread.sleep(if (time.isZero) 30 else 100)
            frame()
        }
    }

    fun frame(): Image = scene.render(frameNanos).also { frameNanos += 500_000_000L }

    /** Everything on the screen that shows a text or a description. */
    fun nodes(): List<SemanticsNode> =
        scene.semanticsOwners.flatMap { owner -> generateSequence(listOf(owner.rootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten() }
            .filter { texts(it).isNotEmpty() }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
