/*
 * Turns back-gesture events into animated progress, scale and alpha values that two graphics-layer
 * modifiers read to fade, shrink, slide and clip the leaving and arriving screens. onBackEvent
 * follows the gesture, and collectBackCommit drives progress and the enter alpha to 1. Each
 * Animatable is read through derivedStateOf, so the layer blocks see its current value.
 */
package app.scaffold

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import app.back.BackEvent
import app.back.SwipeEdge
import app.ui.CornerEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PredictiveBackAnimation(
    initialEvent: BackEvent,
    val exitBlock: ((progress: Float, swipeEdge: SwipeEdge) -> Shape)?,
    val enterBlock: ((progress: Float, swipeEdge: SwipeEdge) -> Shape)?
) : CornerEffect {

    /**
     * Initial progress below 0.05 is kept as is, while any larger initial progress starts at 1.
     */
    private val progressAnimatable = Animatable(
        if (initialEvent.progress < 0.05f) {
            initialEvent.progress
        } else {
            1f
        }
    )
    private val progressState = derivedStateOf {
        progressAnimatable.value
    }

    /**
     * Scale is 0 for the first 5% of the gesture, then maps 0.05..1 onto 0.4..1; for example,
     * progress 0.525 gives 0.475/0.95 = 0.5, and lerp gives 0.7.
     */
    internal val scaleAnimatable = Animatable(
        if (initialEvent.progress < 0.05f) {
            0f
        } else {
            lerp(0.4f, 1f, (initialEvent.progress - 0.05f) / 0.95f)
        }
    )
    private val scaleState = derivedStateOf {
        scaleAnimatable.value
    }

    private val alphaAnimatable = Animatable(0f)
    private val alphaState = derivedStateOf {
        alphaAnimatable.value
    }

    private val swipeEdgeState = mutableStateOf(initialEvent.swipeEdge)

    /**
     * With no enterBlock, WithLayoutCornersModifier supplies the shape block; otherwise the given
     * block shapes the layer directly.
     */
    override val enterModifier: Modifier
        get() =
            if (enterBlock == null) {
                Modifier.then(WithLayoutCornersModifier { shapeBlock -> applyEnterLayer(shapeBlock) })
            } else {
                Modifier.graphicsLayer {
                    applyEnterLayer(enterBlock)
                }
            }

    override val exitModifier: Modifier
        get() =
            if (exitBlock == null) {
                Modifier.then(WithLayoutCornersModifier { shapeBlock -> applyExitLayer(shapeBlock) })
            } else {
                Modifier.graphicsLayer {
                    applyExitLayer(exitBlock)
                }
            }

    val progress
        get() = progressState.value

    private fun GraphicsLayerScope.applyEnterLayer(shapeBlock: (Float, SwipeEdge) -> Shape) {
        val scale = scaleState.value
        // Opacity rises from the current scale value to 1 as alphaState goes from 0 to 1; with
        // scale 0.7 and alphaState 0, the layer is 70% opaque.
        val alpha = lerp(scale, 1f, alphaState.value)

        this.alpha = alpha

        // Size shrinks from 0.95 to 0.9 as scale grows, then returns to full size with alphaState;
        // scale 0.5 with alphaState 0 gives 0.925.
        val scaleAmount = scaleState.value.run {
            lerp(0.95f, 0.9f, this)
        }.run {
            lerp(this, 1f, alphaState.value)
        }

        scaleX = scaleAmount
        scaleY = scaleX

        // The layer starts 15% of its width to the left and slides to 0 as alpha reaches 1.
        translationX = lerp(-size.width * 0.15f, 0f, alpha)

        shape = shapeBlock(alphaState.value, swipeEdgeState.value)
        clip = true
    }

    private fun GraphicsLayerScope.applyExitLayer(shapeBlock: (Float, SwipeEdge) -> Shape) {
        // At progress 0.5, the exit layer is half transparent, scaled to 0.95, and shifted left by
        // a quarter of its width.
        val alpha = 1f - progress
        this.alpha = alpha

        val scaleAmount = 1f - (progress * 0.1f)

        scaleX = scaleAmount
        scaleY = scaleX

        translationX = progress * (size.width * -0.5f)

        shape = shapeBlock(progress, swipeEdgeState.value)
        clip = true
    }

    override suspend fun collectBackProgress() {
        runAllConcurrently(
            {
                alphaAnimatable.animateTo(0f)
            },
            {
                alphaAnimatable.animateTo(0f)
            }
        )
    }

    override suspend fun collectBackCommit() {
        runAllConcurrently(
            {
                progressAnimatable.animateTo(1f)
            },
            {
                alphaAnimatable.animateTo(1f)
            }
        )
    }

    override suspend fun onBackEvent(backEvent: BackEvent) {
        // The edge is stored before animating, so later layer draws use the side the swipe now
        // comes from.
        swipeEdgeState.value = backEvent.swipeEdge

        runAllConcurrently(
            {
                progressAnimatable.animateTo(backEvent.progress)
            },
            {
                scaleAnimatable.animateTo(
                    if (backEvent.progress < 0.05f) {
                        0f
                    } else {
                        lerp(0.4f, 1f, (backEvent.progress - 0.05f) / 0.95f)
                    }
                )
            }
        )
    }

    // Starts every block in its own coroutine and returns once all of them have finished.
    private suspend fun runAllConcurrently(vararg blocks: suspend CoroutineScope.() -> Unit) {
        coroutineScope {
            blocks.forEach { launch(block = it) }
        }
    }
}
