/*
 * Implements animated content switching for Compose. b resolves defaulted arguments and creates a
 * Transition for the target state, then delegates to a with its change bits repacked. a keeps
 * several remembered objects across recompositions: a scope, a list of states currently on screen
 * and a map from each state to its remembered composable. It reconciles the list and map with the
 * transition's current and target states. It then emits one layout node whose children are movable
 * groups, one per visible state. The node also carries a measure policy and a size modifier that
 * clips while a size animation runs. c builds the ContentTransform that transitionSpec functions
 * return.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.ContentDefaults
import animation.ContentMeasurePolicy
import animation.ContentScope
import animation.ContentTransform
import animation.DefaultSizeSpec
import animation.EnterTransition
import animation.ExitTransition
import animation.SizeTransform
import collection.MutableScatterMap
import collection.ScatterMapDefaults
import composelambda.ComposableContent
import composelambda.ComposableLambdas
import direction.LayoutDirection
import draw.Clip
import functions.ContentItemLambda
import functions.RestartLambda
import keyhash.NodeKeys
import layout.Alignment
import layout.Alignments
import layout.ModifierCompanion
import layout.ModifierMaterializer
import locals.CompositionLocals
import node.NodeUpdaters
import restart.ContentRestartLambda
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeHelpers
import snapshotlist.StateList
import transition.Converters
import transition.DeferredAnimation
import transition.Transition
import transition.TransitionFactory

abstract class a_2 {
    companion object {
        // Int.MIN_VALUE packed into both halves of the long.
        @JvmField
        val a: Long = run {
            // Worked value: Int.MIN_VALUE widens to 0xFFFFFFFF80000000. Masking gives 0x80000000
            // and shifting gives 0x8000000000000000, so the result is 0x8000000080000000.
            val l = Int.MIN_VALUE.toLong()
            (l and 0xffffffffL) or (l shl 32)
        }

        /**
         * Recomposes are skipped when every argument is known to be unchanged. Otherwise a
         * reconciles the visible-state list and content map, resolves the ContentTransform and
         * size animation, and emits the container node with one child group per visible state. It
         * re-registers itself as the restart block with the same arguments.
         */
        @JvmStatic
        fun a(
            transition: Transition,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: Alignment,
            contentKey: (Any?) -> Any?,
            content: ComposableContent,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-114689412)
            // Each argument owns a 3-bit field in changed, starting at bit 1. A zero field means
            // the caller did not know, so the composer is asked. The higher value marks changed
            // and the lower marks unchanged, for example 4 or 2 for transition and 32 or 16 for
            // modifier.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            // 0x12493 selects bit 0 plus the unchanged bit of all six fields, and 74898 is those
            // six unchanged bits alone. For example, with every argument unchanged and bit 0
            // clear, dirty is 74898, the second argument is false and the body is skipped.
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirection
                // A new transition invalidates the scope, visible list and content map below, so
                // all three are rebuilt rather than reused.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = ComposerCompanion.empty
                var scopeValue = composerImpl.rememberedValue()
                if (transitionChanged || scopeValue === empty) {
                    scopeValue = ContentScope(transition, contentAlignment, layoutDirection)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as ContentScope
                var visibleValue = composerImpl.rememberedValue()
                // The visible list starts with the transition's current state. States are appended
                // while they animate in and trimmed once the transition settles.
                if (transitionChanged || visibleValue === empty) {
                    val list = StateList()
                    visibleValue = list
                    list.addAll(arrayOf<Any?>(transition.transitionState.currentState()).asList())
                    composerImpl.updateRememberedValue(visibleValue)
                }
                val currentlyVisible = visibleValue as StateList
                var contentMapValue = composerImpl.rememberedValue()
                if (transitionChanged || contentMapValue === empty) {
                    val emptyGroup = ScatterMapDefaults.emptyGroup
                    contentMapValue = MutableScatterMap()
                    composerImpl.updateRememberedValue(contentMapValue)
                }
                val contentMap = contentMapValue as MutableScatterMap
                // If the current state dropped out of the list, for example after a snap, the list
                // is reset to just that state.
                val contains = currentlyVisible.contains(transition.transitionState.currentState())
                val state = transition.transitionState
                if (!contains) {
                    currentlyVisible.clear()
                    currentlyVisible.add(state.currentState())
                }
                val current = state.currentState()
                val targetState = transition.targetState
                // Once settled, the list is trimmed to the single current state and the scope
                // takes the latest alignment and layout direction. Alignment and direction are
                // copied only while settled.
                if (current == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != state.currentState()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(state.currentState())
                    }
                    // Clearing the map here guarantees that the containsKey check below fails,
                    // which forces the per-state content to be rebuilt.
                    if (contentMap.size != 1 || contentMap.containsKey(state.currentState())) {
                        contentMap.clear()
                    }
                    scope.contentAlignment = contentAlignment
                    scope.layoutDirection = layoutDirection
                }
                // States are matched by contentKey, not equality. For example, visible [A] with
                // target B, where contentKey(A) differs from contentKey(B), becomes [A, B]. If the
                // two keys are equal, B replaces A in place as [B].
                if (state.currentState() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey(iterator.next()) == contentKey(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible[index] = targetState.value
                    }
                }
                // When both current and target already have entries, the map is reused and an
                // empty group keeps the group structure stable. Otherwise every visible state gets
                // a freshly remembered content lambda.
                if (contentMap.containsKey(targetState.value) && contentMap.containsKey(state.currentState())) {
                    composerImpl.startReplaceGroup(919489879)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(916905750)
                    contentMap.clear()
                    val size = currentlyVisible.size
                    var index = 0
                    while (index < size) {
                        val stateForContent = currentlyVisible[index]
                        contentMap.set(
                            stateForContent,
                            ComposableLambdas.remember(
                                885640742,
                                composerImpl,
                                ContentItemLambda(transition, stateForContent, transitionSpec, scope, currentlyVisible, content, 2)
                            )
                        )
                        index++
                    }
                    composerImpl.end(false)
                }
                // transitionSpec is re-run only when the transition segment or the scope changes,
                // so its ContentTransform is stable during one animation.
                val segment = transition.segment()
                val scopeChanged = composerImpl.changed(scope)
                val specChanged = composerImpl.changed(segment) or scopeChanged
                var transformValue = composerImpl.rememberedValue()
                if (specChanged || transformValue === empty) {
                    transformValue = transitionSpec(scope) as ContentTransform
                    composerImpl.updateRememberedValue(transformValue)
                }
                val contentTransform = transformValue as ContentTransform
                val scopeChangedAgain = composerImpl.changed(scope)
                var sizeAnimatingValue = composerImpl.rememberedValue()
                if (scopeChangedAgain || sizeAnimatingValue === empty) {
                    sizeAnimatingValue = RuntimeHelpers.mutableStateOf(false)
                    composerImpl.updateRememberedValue(sizeAnimatingValue)
                }
                val sizeAnimating = sizeAnimatingValue as MutableState
                val sizeTransform = RuntimeHelpers.rememberUpdatedState(contentTransform.sizeTransform, composerImpl)
                val scopeTransition = scope.transition
                // The flag drops to false when the scope's transition settles. It rises to true
                // only while animating with a non-null sizeTransform; otherwise it keeps its
                // previous value.
                if (scopeTransition.transitionState.currentState() == scopeTransition.targetState.value) {
                    sizeAnimating.value = false
                } else if (sizeTransform.value != null) {
                    sizeAnimating.value = true
                }
                val isSizeAnimating = sizeAnimating.value as Boolean
                var sizeModifier: Modifier = ModifierCompanion.empty
                val sizeAnimation: DeferredAnimation?
                if (isSizeAnimating) {
                    composerImpl.startReplaceGroup(249676467)
                    val converter = Converters.intSizeConverter
                    sizeAnimation = TransitionFactory.createDeferredAnimation(scope.transition, converter, null, composerImpl, 0, 2)
                    val animationChanged = composerImpl.changed(sizeAnimation)
                    var clipValue = composerImpl.rememberedValue()
                    if (animationChanged || clipValue === empty) {
                        val value = sizeTransform.value as SizeTransform?
                        if (value == null || value.clip) {
                            sizeModifier = Clip.clipToBounds(sizeModifier)
                        }
                        composerImpl.updateRememberedValue(sizeModifier)
                        clipValue = sizeModifier
                    }
                    sizeModifier = clipValue as Modifier
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(249942509)
                    composerImpl.end(false)
                    sizeAnimation = null
                    scope.sizeAnimation = null
                }
                val contentModifier = modifier.then(
                    sizeModifier.then(`AnimatedContentTransitionScopeImpl$SizeModifierElement`(sizeAnimation, sizeTransform, scope))
                )
                var policyValue = composerImpl.rememberedValue()
                // The measure policy is created once and keyed on nothing, so it keeps the first
                // scope. The scope is rebuilt only when the transition changes.
                if (policyValue === empty) {
                    policyValue = ContentMeasurePolicy(scope)
                    composerImpl.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as ContentMeasurePolicy
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                composerImpl.startReusableNode()
                // The node is created on first insertion and reused afterwards. The measure
                // policy, locals, key hash and modifier are then pushed onto it in that order.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composerImpl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is re-set when inserting, or when the remembered value differs from
                // the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    NodeKeys.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.setNodeValue(composerImpl, materialized, NodeUpdaters.setModifier)
                composerImpl.startReplaceGroup(-1490874326)
                val visibleCount = currentlyVisible.size
                for (index in 0 until visibleCount) {
                    val item = currentlyVisible[index]
                    // Keying each child's movable group by contentKey lets a state's composition
                    // keep its place and state when the list changes order or length.
                    composerImpl.startMovableGroup(1908442329, contentKey(item))
                    @Suppress("UNCHECKED_CAST")
                    val itemContent = contentMap.get(item) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        composerImpl.startReplaceGroup(-967793488)
                    } else {
                        composerImpl.startReplaceGroup(1908443505)
                        itemContent.invoke(composerImpl, 0)
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                // This closes the children's replace group. end(true) then closes the node opened
                // by startReusableNode.
                composerImpl.end(false)
                composerImpl.end(true)
            } else {
                // A skipped recompose leaves the previous node and children untouched.
                composerImpl.skipToGroupEnd()
            }
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // On invalidation the same arguments are replayed. changed still holds the
                // caller's original bits, not this pass's dirty bits.
                scopeUpdate.updateBlock =
                    RestartLambda(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed, 6)
            }
        }

        /**
         * defaults marks arguments that take their default values: bit 2 for modifier, bit 4 for
         * transitionSpec and bit 16 for label. Alignment and contentKey are never defaulted by
         * bit; the execute path always supplies Alignments.topStart and
         * ContentDefaults.identityKey.
         */
        @JvmStatic
        fun b(
            targetState: Any?,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: Alignment,
            label: String,
            contentKey: (Any?) -> Any?,
            content: ComposableContent,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2132720749)
            // Bit 8 of changed selects changedInstance over changed for comparing targetState.
            var dirty = if ((changed and 6) == 0) {
                val targetChanged = if ((changed and 8) == 0) {
                    composerImpl.changed(targetState)
                } else {
                    composerImpl.changedInstance(targetState)
                }
                (if (targetChanged) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                // A defaulted argument has both bits of its field set, 0x30 here, marking it as
                // not compared by the composer.
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            val specDefault = defaults and 4
            var currentSpec: (Any?) -> Any?
            if (specDefault != 0) {
                dirty = dirty or 0x180
                currentSpec = transitionSpec
            } else if ((changed and 0x180) == 0) {
                currentSpec = transitionSpec
                dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
            } else {
                currentSpec = transitionSpec
            }
            // Alignment's field is always forced to 0xc00. A defaulted label also forces its
            // field, so 0x6c00 covers both.
            var dirtyWithLabel = dirty or 0xc00
            val labelDefault = defaults and 0x10
            var currentLabel: String
            if (labelDefault != 0) {
                dirtyWithLabel = dirty or 0x6c00
                currentLabel = label
            } else if ((changed and 0x6000) == 0) {
                currentLabel = label
                dirtyWithLabel = dirtyWithLabel or (if (composerImpl.changed(label)) 16384 else 8192)
            } else {
                currentLabel = label
            }
            // contentKey's field is forced to 0x30000. The content lambda occupies the next field,
            // 0x180000, because label shifted it up by one slot.
            var dirtyAll = dirtyWithLabel or 0x30000
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
            }
            val resolvedAlignment: Alignment
            val resolvedKey: (Any?) -> Any?
            if (composerImpl.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                // Defaults are substituted only on an executing pass. On a skip, the restart
                // lambda receives the arguments as passed.
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.empty
                }
                if (specDefault != 0) {
                    currentSpec = ContentDefaults.defaultTransitionSpec
                }
                resolvedAlignment = Alignments.topStart
                if (labelDefault != 0) {
                    currentLabel = "AnimatedContent"
                }
                val identityKey = ContentDefaults.identityKey
                // The target's field stays in place, and the label's field moves down 9 bits into
                // the second slot. For example, a changed label at 16384 becomes 32.
                val transition = TransitionFactory.updateTransition(
                    targetState,
                    currentLabel,
                    composerImpl,
                    (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x70),
                    0
                )
                val shifted = dirtyAll shr 3
                // The label slot is dropped and the later fields shift down 3 bits to match a's
                // parameter order. For example, changed content at 1048576 becomes 131072, which a
                // reads as changed.
                a(
                    transition,
                    currentModifier,
                    currentSpec,
                    resolvedAlignment,
                    identityKey,
                    content,
                    composerImpl,
                    (dirtyAll and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
                )
                resolvedKey = identityKey
            } else {
                // resolvedAlignment and resolvedKey record whichever alignment and key this pass
                // used, so the restart lambda replays them.
                composerImpl.skipToGroupEnd()
                resolvedAlignment = contentAlignment
                resolvedKey = contentKey
            }
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = ContentRestartLambda(
                    targetState,
                    currentModifier,
                    currentSpec,
                    resolvedAlignment,
                    currentLabel,
                    resolvedKey,
                    content,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Pairs the given enter and exit transitions with a SizeTransform built from true and
         * DefaultSizeSpec.instance, and passes 0.0f as the third ContentTransform argument.
         */
        @JvmStatic
        fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform {
            val sizeSpec = DefaultSizeSpec.instance
            val sizeTransform = SizeTransform(true, sizeSpec)
            return ContentTransform(enter, exit, 0.0f, sizeTransform)
        }
    }
}
