/*
 * Gathers unrelated static helpers in the companion of an abstract base whose only instance
 * members are five abstract hooks over ResolvableFuture and FutureWaiter. The Compose helpers
 * render chat content: renderNode sends code blocks through MessageBubble, which stacks
 * CodeBlockHeader over TextCard, and sends math through TitleText. LabeledText feeds SectionCard
 * and then BoxWithBackground, and further composables show search-source buttons, a dialog and a
 * permission observer that runs on resume. Reflection code builds kotlinx serializers, with
 * createSerializer recursing and falling back on findSerializer, while byte and bit readers parse
 * a font metadata directory, escape-coded bit fields and whole streams, where readAllBytes gathers
 * chunks that joinChunks merges. The one piece of shared state is appContext, which must be set
 * before openJLatexAsset is called.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.messaging

import android.content.Context
import android.content.res.Resources
import android.graphics.Color as AndroidColor
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import app.R
import c0.A_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import c0.x0_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.compose.uiNodeUpdater as Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.getColor
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableBitArray
import app.agent.Agent
import app.agent.SearchSourcesClick
import app.agent.SearchSourcesHandler
import app.animation.PressAnimation
import app.animation.PressScale
import app.cards.CardBadge
import app.cards.SectionColors
import app.chat.CodeCopyCallback
import app.chat.CopyCodeAction
import app.chat.DialogContent
import app.chat.DismissButtonLambda
import app.chat.SlotContentLambda
import app.codeblock.CodeBlockHeader
import app.components.Component
import app.components.ConstantFactory
import app.components.ContextVersionFactory
import app.components.Dependency
import app.components.LibraryVersion
import app.components.VersionExtractor
import app.compose.composableLambdaOf
import app.compose.composeResources
import app.coroutines.RestrictedSimpleContinuation
import app.coroutines.RestrictedStartContinuation
import app.coroutines.SimpleContinuation
import app.coroutines.StartContinuation
import app.datastore.DataInitializer
import app.datastore.MigrationStep
import logging.AppLogger as DebugLog
import app.emoji.EmojiMetadata
import okio.FileSystem as FileStore
import okio.Path as StorePath
import app.futures.FutureListener
import app.futures.FutureWaiter
import app.futures.ResolvableFuture
import java.io.InputStream as ByteReader
import app.markdown.CodeBlockFrame
import app.preview.CodeBlockScope
import app.markdown.ContentSlotLambda
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.IndentedCodeBlock
import app.markdown.ast.MarkdownBlockNode
import markdown.ast.DisplayMathNode as MathBlock
import app.navigation.Destination
import app.navigation.DestinationParents
import app.permissions.PermissionCheckObserver
import app.res.resolveTypedValueOrThrow
import app.standby.StandbyIndicator
import app.standby.StandbyState
import app.theme2.ThemeColors as AppColors
import app.dimens.Dimens
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import app.theme.Palette
import app.theme.provideColor
import app.theme.themedColor
import app.util.generateFrom
import app.util.takeUpTo
import app.widgets.LatexText
import app.widgets.SourceAvatarsButton
import com.google.accompanist.permissions.MutablePermissionState
import app.permission.PermissionStatus
import com.google.common.math.IntMath
import pellevo.WebSearchResult
import pellevo.XPost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KClass
import kotlin.sequences.Sequence

/**
 * Shared helpers: chat rendering composables, serializer lookup, stream and bit parsing
 * utilities, and the atomic operations used by resolvable futures.
 */
abstract class BorderedSurface {

    /**
     * Subclasses must supply five hooks. Three take a ResolvableFuture with an expected value and
     * an update value and return a Boolean, and two are Unit callbacks on a FutureWaiter. None of
     * the companion helpers below call them.
     */
    abstract fun compareAndSetNode(future: ResolvableFuture, expect: FutureListener, update: FutureListener): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetFlag(future: ResolvableFuture, expect: FutureWaiter, update: FutureWaiter): Boolean

    abstract fun onExchange(waiter: FutureWaiter, next: FutureWaiter)

    abstract fun onThreadException(waiter: FutureWaiter, thread: Thread)

    companion object {
        @JvmField
        var assetNames: Array<String>? = null

        // Must be assigned before openJLatexAsset runs. While it is null, that method throws a
        // NullPointerException that asks the caller to initialize it.
        @JvmField
        var appContext: Context? = null

        // Opens fileName from the app's assets under a fixed jlatexmath directory prefix, so
        // callers pass only the bare file name. An IOException from the asset manager is wrapped
        // in a RuntimeException. The NullPointerException for a missing context is also thrown
        // inside the try, but it is not an IOException, so it escapes unwrapped.
        @JvmStatic
        fun openJLatexAsset(fileName: String): InputStream {
            return try {
                val context = appContext
                    ?: throw NullPointerException("Please call `#init(Context)` method to initialize jLatexMath")
                context.assets.open("org/scilab/forge/jlatexmath/$fileName")
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        // Maps a permission status to a single flag. Granted always yields false, and Denied
        // yields its own shouldShowRationale value.
        @JvmStatic
        fun unwrapFlag(status: PermissionStatus): Boolean {
            return when (status) {
                PermissionStatus.Granted -> false
                is PermissionStatus.Denied -> status.shouldShowRationale
            }
        }

        // Renders one markdown block node when it is an indented code block, a fenced code block
        // or a display-math block, and returns true in those cases. Any other element emits an
        // empty group and returns false, so the caller can render it some other way. Each branch
        // opens its own replace group inside the outer one, so when a node changes kind, the other
        // branch's remembered slots are discarded instead of misread.
        @JvmStatic
        fun renderNode(scope: CodeBlockScope, node: MarkdownBlockNode, composer: Composer, modifier: Int): Boolean {
            composer.startReplaceGroup(-320459472)
            // LocalContext is read once here because both code-block branches key their remembered
            // copy callback on this Context instance.
            val localContext = composer.consume(LocalContext) as Context
            val element = node.element
            val emptyMarker = Composer.Empty
            var handled = true
            if (element is IndentedCodeBlock) {
                composer.startReplaceGroup(841591519)
                // The literal is trimmed before display, so leading and trailing blank lines of
                // the block do not show, and a block holding only whitespace becomes an empty
                // label.
                val label = element.literal.trim().toString()
                composer.startReplaceGroup(1689720025)
                // The copy callback is rebuilt only when the Context instance changes, or on first
                // composition when rememberedValue returns the Composer.Empty marker. Otherwise
                // the same lambda object is reused, so MessageBubble's instance check on it sees
                // no change and can skip.
                val image = composer.changedInstance(localContext)
                var imageFlow = composer.rememberedValue()
                if (image || imageFlow === emptyMarker) {
                    imageFlow = CodeCopyCallback(localContext, 1)
                    composer.updateRememberedValue(imageFlow)
                }
                val onCopy = imageFlow as (String) -> Unit
                composer.endReplaceGroup()
                // Indented blocks have no info string, so null is passed and the final 4 sets
                // MessageBubble's default bit for contentDescription, which makes that method
                // treat the description as absent. The expression modifier and 0xe forwards only
                // the caller's change flags for scope.
                MessageBubble(scope, label, onCopy, null, composer, modifier and 0xe, 4)
                composer.endReplaceGroup()
            } else if (element is FencedCodeBlock) {
                composer.startReplaceGroup(841918290)
                val label = element.literal.trim().toString()
                composer.startReplaceGroup(1689731961)
                val image = composer.changedInstance(localContext)
                var imageFlow = composer.rememberedValue()
                if (image || imageFlow === emptyMarker) {
                    imageFlow = CodeCopyCallback(localContext, 2)
                    composer.updateRememberedValue(imageFlow)
                }
                val onCopy = imageFlow as (String) -> Unit
                composer.endReplaceGroup()
                // Fenced blocks pass their info string as the description and 0 as the default
                // mask, so MessageBubble keeps element.info exactly as given.
                MessageBubble(scope, label, onCopy, element.info, composer, modifier and 0xe, 0)
                composer.endReplaceGroup()
            } else if (element is MathBlock) {
                composer.startReplaceGroup(842276402)
                // Display math goes to TitleText with its LaTeX source at full width. The flag
                // value 48 marks TitleText's modifier slot as static and leaves the text slot for
                // that method to check itself.
                TitleText(element.latex, Modifier.fillMaxWidth(1.0f), composer, 48)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(842405202)
                composer.endReplaceGroup()
                // The empty replace group above still keeps the group structure stable across
                // recompositions, while false tells the caller that nothing was drawn.
                handled = false
            }
            composer.endReplaceGroup()
            return handled
        }

        // For a ContinuationImpl, returns the intercepted continuation and falls back to the
        // original if that call yields null. Any other Continuation is returned unchanged.
        @JvmStatic
        fun unwrapContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            return if (continuation is ContinuationImpl) {
                continuation.intercepted() ?: continuation
            }
            else continuation
        }

        // Treats a color as light when its ColorUtils luminance exceeds 0.5, so a color at exactly
        // 0.5 counts as dark. The packed value 0 is excluded before the luminance call, so fully
        // transparent black is also dark. Luminance is computed from the RGB channels only, so a
        // translucent white such as 0x80FFFFFF still counts as light.
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return FeatureState.enabled
        }

        // Scales the foreground color's own alpha by opac, rounding to the nearest integer, then
        // composites the result over the first argument, which ColorUtils uses as the background
        // color. Example: a foreground alpha of 200 with opac 0.5 becomes 100 before compositing,
        // and opac 0 gives back the background unchanged. The scaled alpha must stay within
        // 0..255, or setAlphaComponent throws.
        @JvmStatic
        fun withAlpha(alpha: Int, opac: Float, color: Int): Int {
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(AndroidColor.alpha(color) * opac)), alpha)
        }

        // Reduces a reflection Type to a Class by recursion. A Class maps to itself, a
        // parameterized type to its raw type, a wildcard to its first upper bound, and a generic
        // array to its component type. Example: List<? extends Number> gives List, and the
        // wildcard argument alone gives Number. For a generic array the result is the element's
        // class, not an array class. Type variables and any other kind of Type reach the else
        // branch and throw IllegalArgumentException.
        @JvmStatic
        fun getRawClass(type: Type): Class<*> {
            return when (type) {
                is Class<*> -> {
                    type
                }
                is ParameterizedType -> {
                    getRawClass(type.rawType)
                }
                is WildcardType -> {
                    getRawClass(type.upperBounds.first())
                }
                is GenericArrayType -> {
                    getRawClass(type.genericComponentType)
                }
                else -> {
                    throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ".plus(type).plus(" has type ").plus(type.javaClass.kotlin))
                }
            }
        }

        // Walks a big-endian table directory to find one table by a fixed tag, then a second
        // directory of 12-byte entries inside that table, and returns an EmojiMetadata pointing at
        // the little-endian root table found there. Working on a duplicate shares the bytes but
        // leaves the caller's position and byte order untouched. Failing to find either tag ends
        // in the same IOException.
        @Throws(IOException::class)
        @JvmStatic
        fun parseFontTable(fontBuffer: MappedByteBuffer): EmojiMetadata {
            val byteBuffer = fontBuffer.duplicate()
            byteBuffer.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte field that opens the header. The count read next is unsigned
            // 16-bit, so a stored 0xFFFF reads as 65535 rather than -1.
            byteBuffer.position(byteBuffer.position() + 4)
            val numTables = byteBuffer.short.toInt() and 0xffff
            // More than 100 directory entries is treated as unreadable before any entry is read,
            // which also bounds the search loop below.
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the remaining 6 header bytes, leaving the position at the first 16-byte
            // directory record.
            byteBuffer.position(byteBuffer.position() + 6)
            var trackIndex = 0
            var tableIndex = 0
            var offsetBase: Long
            // Each record is read as a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
            // skipped bytes. The loop stops at the first record whose tag matches and leaves that
            // table's offset in offsetBase. If all numTables records pass without a match,
            // offsetBase is set to -1, which leads to the IOException below.
            while (true) {
                if (tableIndex >= numTables) {
                    offsetBase = -1L
                    break
                }
                val fontTable = byteBuffer.int
                byteBuffer.position(byteBuffer.position() + 4)
                // Masking with 0xffffffffL reads the offset as unsigned, so values above
                // Int.MAX_VALUE stay positive in the Long.
                offsetBase = byteBuffer.int.toLong() and 0xffffffffL
                byteBuffer.position(byteBuffer.position() + 4)
                if (1835365473 == fontTable) {
                    break
                }
                tableIndex++
            }
            if (offsetBase != -1L) {
                // Moving by offsetBase minus the current position lands exactly on offsetBase as
                // an absolute buffer index. The header above, by contrast, was read relative to
                // wherever the caller's position started.
                val skip = (offsetBase - byteBuffer.position()).toInt()
                byteBuffer.position(byteBuffer.position() + skip)
                // Skips 12 bytes of the table's own header. An unsigned 32-bit entry count
                // follows.
                byteBuffer.position(byteBuffer.position() + 12)
                val trackCount = byteBuffer.int.toLong() and 0xffffffffL
                // Each 12-byte entry holds a tag, an offset relative to offsetBase, and a third
                // int that is read and discarded. The first entry whose tag matches either of the
                // two constants is used. Running out of entries falls through to the IOException.
                while (trackIndex < trackCount) {
                    val trackTag = byteBuffer.int
                    val trackOffset = byteBuffer.int.toLong() and 0xffffffffL
                    byteBuffer.int
                    if (1164798569 != trackTag && 1701669481 != trackTag) {
                        trackIndex++
                        continue
                    }
                    // The entry offset is relative to the start of the table. Example: a table at
                    // offset 400 and an entry offset of 64 put the buffer at absolute index 464.
                    byteBuffer.position((trackOffset + offsetBase).toInt())
                    val metadata = EmojiMetadata()
                    // From here on the data is little-endian. The first int is a forward offset
                    // from its own position, so index 464 holding 12 places the root table at 476.
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = byteBuffer.getInt(byteBuffer.position())
                    val tablePosition = byteBuffer.position() + rootOffset
                    metadata.buffer = byteBuffer
                    metadata.position = tablePosition
                    // The int stored at the root table is subtracted, not added, to find
                    // vtableStart. Example: if index 476 holds 8, vtableStart is 468, and the
                    // short read there becomes vtableSize. The returned metadata keeps this
                    // duplicate buffer, which is now left in little-endian order.
                    val vtableStart = tablePosition - byteBuffer.getInt(tablePosition)
                    metadata.vtableStart = vtableStart
                    metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            throw IOException("Cannot read metadata.")
        }

        // Reads an escape-coded unsigned value from up to three fields of bits1, bits2 and bits3
        // bits. If the first field is all ones, the second field is read and added; if that one is
        // also all ones, the third is added too. Example with widths 5, 8 and 16: a first field of
        // 31 followed by 200 gives 231, while a first field of 7 returns 7 after five bits.
        // Returns -1 when fewer bits remain than the next field needs. Bits already read stay
        // consumed, because the reader is not rewound.
        @JvmStatic
        fun readVarLengthInt(bitReader: ParsableBitArray, bits1: Int, bits2: Int, bits3: Int): Int {
            // Widths above 31 are refused so that 1 shl width stays a positive Int. The checkedAdd
            // below then throws ArithmeticException if the largest possible total, max1 + max2 +
            // 2^bits3, would overflow an Int.
            Assertions.checkArgument(Math.max(Math.max(bits1, bits2), bits3) <= 31)
            val max1 = (1 shl bits1) - 1
            val max2 = (1 shl bits2) - 1
            IntMath.checkedAdd(IntMath.checkedAdd(max1, max2), 1 shl bits3)
            
            if (bitReader.bitsLeft() < bits1) {
                return -1
            }
            
            var result = bitReader.readBits(bits1)
            if (result == max1) {
                if (bitReader.bitsLeft() < bits2) {
                    return -1
                } else {
                    val secondPart = bitReader.readBits(bits2)
                    result += secondPart
                    if (secondPart == max2) {
                        if (bitReader.bitsLeft() < bits3) {
                            return -1
                        } else {
                            result += bitReader.readBits(bits3)
                        }
                    }
                }
            }
            
            return result
        }

        // Asks the class for a serializer built from the given argument serializers. If the class
        // offers none, it falls back to a built-in serializer for its KClass, and returns null
        // when neither exists. The argument serializers must be in the order of the class's type
        // parameters.
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        @JvmStatic
        fun findSerializer(json: SerializersModule, type: Class<*>, params: List<KSerializer<Any?>>): KSerializer<*>? {
            val serializers = params.toTypedArray()
            val serializer = type.constructSerializerForGivenTypeArgs(*serializers)
            if (serializer != null) {
                return serializer
            }
            val kClass = type.kotlin
            return kClass.builtinSerializerOrNull()
        }

        // Builds a PressAnimation from a default tween and a PressScale of 1.15 and 0.95. A new
        // instance is created on every call.
        @JvmStatic
        fun createScaleSpec(): PressAnimation {
            val tweenSpec = androidx.compose.animation.core.tween<Float>()
            val scaleAnim = PressScale(1.15f, 0.95f)
            return PressAnimation(0, tweenSpec, scaleAnim)
        }

        // Builds a KSerializer for a reflection Type, recursing through arrays, parameterized
        // types and wildcards. The able flag chooses how nested types are resolved: true calls the
        // module's serializer(Type), which throws when no serializer exists, while false recurses
        // here, so any missing nested serializer makes the whole result null. Example:
        // List<Map<String, Int>> becomes a ListSerializer wrapping a MapSerializer of the String
        // and Int serializers.
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        @JvmStatic
        fun createSerializer(json: SerializersModule, type: Type, able: Boolean): KSerializer<*>? {
            return when (type) {
                is GenericArrayType -> {
                    var componentType = type.genericComponentType
                    // A wildcard component is replaced by its first upper bound before any lookup.
                    if (componentType is WildcardType) {
                        componentType = componentType.upperBounds.first()
                    }
                    val kSerializer = if (able) {
                        json.serializer(componentType)
                    } else {
                        createSerializer(json, componentType, false) ?: return null
                    }
                    // The element KClass comes from a parameterized component's raw type. A
                    // component that matches neither branch throws IllegalStateException.
                    val rawClass = when (componentType) {
                        is ParameterizedType -> {
                            (componentType.rawType as Class<*>).kotlin
                        }
                        is KClass<*> -> {
                            componentType
                        }
                        else -> {
                            throw IllegalStateException("unsupported type in GenericArray: ".plus(componentType.javaClass.kotlin))
                        }
                    }
                    ArraySerializer(rawClass as KClass<Any>, kSerializer as KSerializer<Any>)
                }
                is Class<*> -> {
                    // Primitive arrays such as IntArray skip this branch and go to findSerializer
                    // like any plain class.
                    if (type.isArray && !type.componentType.isPrimitive) {
                        val componentType2 = type.componentType
                        val kSerializer2 = if (able) {
                            json.serializer(componentType2)
                        } else {
                            createSerializer(json, componentType2, false) ?: return null
                        }
                        ArraySerializer(componentType2.kotlin as KClass<Any>, kSerializer2 as KSerializer<Any>)
                    } else {
                        findSerializer(json, type, emptyList())
                    }
                }
                is ParameterizedType -> {
                    val rawType = type.rawType as Class<*>
                    val actualTypeArguments = type.actualTypeArguments
                    val kSerializers = ArrayList<KSerializer<*>>(actualTypeArguments.size)
                    if (able) {
                        for (argument in actualTypeArguments) {
                            kSerializers.add(json.serializer(argument))
                        }
                    } else {
                        for (argument in actualTypeArguments) {
                            val serializer = createSerializer(json, argument, false) ?: return null
                            kSerializers.add(serializer)
                        }
                    }
                    when {
                        // Order matters here. Set is tested before List and Collection because a
                        // Set is also a Collection and would otherwise get a ListSerializer. Any
                        // other Collection subtype, such as a Queue, is serialized as a list.
                        MutableSet::class.java.isAssignableFrom(rawType) -> {
                            SetSerializer(kSerializers[0])
                        }
                        MutableList::class.java.isAssignableFrom(rawType) || MutableCollection::class.java.isAssignableFrom(rawType) -> {
                            ListSerializer(kSerializers[0])
                        }
                        // Map, Map.Entry, Pair and Triple read fixed argument positions, so they
                        // depend on rawType carrying that many type arguments.
                        MutableMap::class.java.isAssignableFrom(rawType) -> {
                            MapSerializer(kSerializers[0], kSerializers[1])
                        }
                        MutableMap.MutableEntry::class.java.isAssignableFrom(rawType) -> {
                            MapEntrySerializer(kSerializers[0], kSerializers[1])
                        }
                        Pair::class.java.isAssignableFrom(rawType) -> {
                            PairSerializer(kSerializers[0], kSerializers[1])
                        }
                        Triple::class.java.isAssignableFrom(rawType) -> {
                            TripleSerializer(kSerializers[0], kSerializers[1], kSerializers[2])
                        }
                        else -> {
                            // For any other generic class, the argument serializers go to
                            // findSerializer in declaration order.
                            val list = kSerializers.map { it as KSerializer<Any?> }
                            findSerializer(json, rawType, list)
                        }
                    }
                }
                is WildcardType -> {
                    // Wildcards always resolve their upper bound with able set to true, whatever
                    // the caller passed.
                    val type3 = type.upperBounds.first()
                    createSerializer(json, type3, true)
                }
                else -> {
                    throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ".plus(type).plus(" has type ").plus(type.javaClass.kotlin))
                }
            }
        }

        // Advances the reader past a section with a fixed layout. It skips 11 bits
        // unconditionally, then reads two flag bits that each enable an optional field of 5 and 6
        // bits respectively. The total consumed is therefore 13, 18, 19 or 24 bits. Nothing is
        // returned, so the reader's new position is the only effect.
        @JvmStatic
        fun readFlagsSection(bitReader: ParsableBitArray) {
            bitReader.skipBits(3)
            bitReader.skipBits(8)
            val contour = bitReader.readBit()
            val labelPred = bitReader.readBit()
            if (contour) { bitReader.skipBits(5) }
            if (labelPred) { bitReader.skipBits(6) }
        }

        // Advances the reader past a pattern block whose layout depends on a 2-bit mode. Mode 0
        // has a fixed 6-bit body. Modes 1 to 3 start with a count read by readVarLengthInt with
        // widths 5, 8 and 16, plus one. Mode 1 then holds 7 bits per pattern, mode 2 holds the
        // per-pattern records parsed below, and mode 3 has nothing after the count. A truncated
        // count makes readVarLengthInt return -1, so the count becomes 0 and no patterns are
        // skipped.
        @JvmStatic
        fun readBitPattern(bitReader: ParsableBitArray) {
            val mode = bitReader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                bitReader.skipBits(6)
                return
            }
            var gainBits = 5
            val numberOfBranchPatterns = readVarLengthInt(bitReader, 5, 8, 16) + 1
            if (mode == 1) {
                bitReader.skipBits(numberOfBranchPatterns * 7)
            } else if (mode == 2) {
                val jumpTable = bitReader.readBit()
                // The jump-table bit switches the multiplier and both field widths together. When
                // set, scale is 1 with 7-bit gain and 8-bit angle fields; when clear, scale is 5
                // with 5-bit gain and 6-bit angle fields.
                val scale = if (jumpTable) { 1 } else { 5 }
                if (jumpTable) { gainBits = 7 }
                if (jumpTable) { angleBits = 8 }
                var i = 0
                while (i < numberOfBranchPatterns) {
                    val diff: Int
                    // A set leading bit marks a short record of 7 further bits, and diff is taken
                    // as 0. Otherwise a longer record follows.
                    if (bitReader.readBit()) {
                        bitReader.skipBits(7)
                        diff = 0
                    } else {
                        // The gain field is read only when the 2-bit selector is 3, because &&
                        // short-circuits. An extra bit follows only when the scaled gain is
                        // nonzero.
                        if (bitReader.readBits(2) == 3 && bitReader.readBits(gainBits) * scale != 0) {
                            bitReader.skipBit()
                        }
                        // Example with scale 5: an angle field of 36 gives a diff of 180, which,
                        // like 0, needs no extra bit, while a field of 10 gives 50 and consumes
                        // one more bit.
                        diff = bitReader.readBits(angleBits) * scale
                        if (diff != 0 && diff != 180) { bitReader.skipBit() }
                        bitReader.skipBit()
                    }
                    // A further flag bit can consume the following pattern slot.
                    if (diff != 0 && diff != 180 && bitReader.readBit()) { i++ }
                    i++
                }
            }
        }

        // Reads the stream to its end into a deque of chunks that grow geometrically, then joins
        // them once through joinChunks. The first chunk is 128 bytes, because
        // Integer.highestOneBit(0) is 0 and max(128, 0) wins. Sizes then grow fourfold below 4096
        // and double after that: 128, 512, 2048, 8192, 16384 and so on. The total is capped at
        // Int.MAX_VALUE - 8 bytes, and the stream is not closed here.
        @Throws(IOException::class)
        @JvmStatic
        fun readAllBytes(inputStream: ByteReader): ByteArray {
            val chunks = ArrayDeque<ByteArray>(20)
            val defaultChunkSize = 8192
            var chunkSize = Math.min(defaultChunkSize, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            while (totalRead < Int.MAX_VALUE - 8) {
                val chunkLength = Math.min(chunkSize, Int.MAX_VALUE - 8 - totalRead)
                val chunk = ByteArray(chunkLength)
                chunks.add(chunk)
                var nread = 0
                while (nread < chunkLength) {
                    // A short read simply loops to fill the rest of the current chunk. Only -1
                    // ends the input, and at that point totalRead counts exactly the bytes stored
                    // so far.
                    val nbytes = inputStream.read(chunk, nread, chunkLength - nread)
                    // Example: a 700-byte stream fills chunks of 128 and 512 bytes, then reads 60
                    // bytes into a 2048-byte chunk before -1, so joinChunks receives three chunks
                    // and a total of 700. An empty stream still allocates one 128-byte chunk and
                    // returns an empty array.
                    if (nbytes == -1) { return joinChunks(chunks, totalRead) }
                    nread += nbytes
                    totalRead += nbytes
                }
                val newSize = chunkSize.toLong() * (if (chunkSize < 4096) { 4 } else { 2 })
                // Multiplying in Long and clamping keeps the next size from wrapping negative. The
                // min that sets chunkLength also stops the last chunk from going past the cap.
                chunkSize = if (newSize > Int.MAX_VALUE) { Int.MAX_VALUE } else if (newSize < Int.MIN_VALUE) { Int.MIN_VALUE } else { newSize.toInt() }
            }
            // After exactly the cap has been read, one probe read tells a stream that ends there
            // from a longer one. A longer stream raises OutOfMemoryError instead of returning
            // truncated data.
            if (inputStream.read() != -1) { throw OutOfMemoryError("input is too large to fit in a byte array") }
            return joinChunks(chunks, Int.MAX_VALUE - 8)
        }

        // Calls a suspend block typed as (receiver, Continuation) -> Any? directly, without
        // starting a new coroutine, after wrapping completion in a BaseContinuationImpl subclass.
        // The identity check against EmptyCoroutineContext picks the restricted wrapper only for
        // that singleton; every other context gets the wrapper that carries it. The block's return
        // value is passed through unchanged, so callers must handle both a finished result and the
        // suspension marker.
        @JvmStatic
        fun invokeSuspendBlock(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            val newCompletion: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
                RestrictedSimpleContinuation(completion)
            } else {
                SimpleContinuation(completion, context)
            }
            return block.invoke(receiver, newCompletion)
        }

        // Lays out a horizontally scrolling row with up to two source buttons, one for web results
        // and one for X posts, each shown only when its list is non-empty. Each button gets a
        // pluralized count label and an icon list that is remembered until its result list
        // changes. Its click handler is remembered until the agent or the handler changes. The
        // last SearchSourcesClick argument is 0 for the web button and 1 for the X button.
        @JvmStatic
        fun SearchResultsContent(webSearchResults: ImmutableList<WebSearchResult>, xSearchResults: ImmutableList<XPost>, agent: Agent, onFilterChange: SearchSourcesHandler?, modifier: Modifier?, composer: Composer, i: Int) {
            composer.startRestartGroup(-1108583071)
            // Change flags in i use one 3-bit slot per parameter, starting at bit 1. A slot reads
            // 2 for unchanged, 4 for changed or 6 for static. When the caller leaves a slot at 0,
            // the composer is asked and the answer is filled in; for example, a changed web list
            // sets 4 in bits 1 to 3.
            var dirty = if ((i and 6) == 0) {
                (if (composer.changedInstance(webSearchResults)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(xSearchResults)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(agent)) 256 else 128)
            }
            // The handler's slot is filled in the same way. The trailing or 0x6000 puts 6, static,
            // in the fifth slot, which belongs to the modifier.
            val mh = (if ((i and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onFilterChange)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            // The skip test compares against 0x2492, which is 2 + 16 + 128 + 1024 + 8192: the low
            // bit of each of the five slots. Skipping needs every slot to read unchanged or static
            // and bit 0 to be clear. The restart lambda sets bit 0 through i or 1, so a restart
            // always re-runs the body.
            val modifier3: Modifier?
            if ((mh and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                modifier3 = modifier
            } else {
                val fillModifier2 = Modifier
                // The row fills the width and scrolls horizontally with its own remembered scroll
                // state. Buttons are spaced 12.dp apart, with the same 12.dp below the row.
                val rowModifier = fillModifier2.fillMaxWidth(1.0f).horizontalScroll(rememberScrollState(0, composer, 0, 1))
                val spacing = 12.dp
                val paddingModifier = rowModifier.padding(bottom = spacing)
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Top, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocal = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(paddingModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Emits the layout node by hand: it creates a node when inserting and reuses the
                // existing one otherwise. It then sets the measure policy, composition locals,
                // composite key hash and modifier in that order. The key hash is reapplied only
                // when it differs from the remembered copy.
                composer.startReusableNode()
                if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater(composer).set(compositionLocal, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-1295830273)
                val empty = webSearchResults.isEmpty()
                val emptyMarker = Composer.Empty
                if (!empty) {
                    composer.startReplaceGroup(-1295828762)
                    val resultsChanged = composer.changed(webSearchResults)
                    var remembered = composer.rememberedValue()
                    if (resultsChanged || remembered === emptyMarker) {
                        // changed compares by equality, so a new list with equal contents does not
                        // rebuild the icon list. takeUpTo receives 4 and the favicon of every
                        // result.
                        remembered = takeUpTo(4, webSearchResults.map { it.favicon })
                        composer.updateRememberedValue(remembered)
                    }
                    val iconUrls = remembered as List<*>
                    composer.endReplaceGroup()
                    val size = webSearchResults.size
                    val label = composeResources(composer).getQuantityString(R.plurals.web_search_results, size, webSearchResults.size)
                    composer.startReplaceGroup(-1295815480)
                    // (mh and 0x1c00) == 2048 is true when the handler's slot reads changed, which
                    // is 4 shifted by 9. Together with an instance check on agent, it decides
                    // whether a new click lambda is built.
                    val composer2 = ((mh and 0x1c00) == 2048) or composer.changedInstance(agent)
                    var onClick = composer.rememberedValue()
                    if (composer2 || onClick === emptyMarker) {
                        onClick = SearchSourcesClick(onFilterChange, agent, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    SourceAvatarsButton(label, iconUrls, onClickAction, null, null, 0.0f, composer, 0, 56)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1295812541)
                if (!xSearchResults.isEmpty()) {
                    composer.startReplaceGroup(-1295811124)
                    val resultsChanged = composer.changed(xSearchResults)
                    var remembered = composer.rememberedValue()
                    if (resultsChanged || remembered === emptyMarker) {
                        remembered = takeUpTo(4, xSearchResults.map { it.profile_image_url })
                        composer.updateRememberedValue(remembered)
                    }
                    val iconUrls2 = remembered as List<*>
                    composer.endReplaceGroup()
                    val size = xSearchResults.size
                    val label = composeResources(composer).getQuantityString(R.plurals.x_search_results, size, xSearchResults.size)
                    composer.startReplaceGroup(-1295797748)
                    val handlerChanged = (mh and 0x1c00) == 2048
                    val composer3 = composer.changedInstance(agent) or handlerChanged
                    var onClick2 = composer.rememberedValue()
                    if (composer3 || onClick2 === emptyMarker) {
                        onClick2 = SearchSourcesClick(onFilterChange, agent, 1)
                        composer.updateRememberedValue(onClick2)
                    }
                    val onClickAction2 = onClick2 as () -> Unit
                    composer.endReplaceGroup()
                    SourceAvatarsButton(label, iconUrls2, onClickAction2, null, null, 0.0f, composer, 0, 56)
                }
                composer.endReplaceGroup()
                composer.endNode()
                modifier3 = fillModifier2
            }
            // When the scope is invalidated, the composer calls this method again with the same
            // inputs and bit 0 set. modifier3 holds the modifier that such a restart passes on.
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                SearchResultsContent(webSearchResults, xSearchResults, agent, onFilterChange, modifier3, nextComposer, i or 1)
            }
        }

        // Wraps the code text in CodeBlockFrame, passing false and a slot lambda built from text
        // and contentDescription. composableLambdaOf keys that lambda so its identity survives
        // recomposition. The method skips only when scope, text and description all read unchanged
        // or static (146 = 2 + 16 + 128) and no restart has forced it.
        @JvmStatic
        fun TextCard(scope: CodeBlockScope, text: String, contentDescription: String?, composer: Composer, i: Int) {
            composer.startRestartGroup(-1228811073)
            var mh = if ((i and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                mh = mh or (if (composer.changed(text)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                mh = mh or (if (composer.changed(contentDescription)) 256 else 128)
            }
            if ((mh and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val argsLambda = composableLambdaOf(-788038506, composer, SlotContentLambda(28, text, contentDescription))
                // mh and 0xe forwards the caller's scope flags into CodeBlockFrame's first slot.
                // 0x1b0 marks its second and third slots, the constant false and the lambda, as
                // static.
                CodeBlockFrame(scope, false, argsLambda, composer, mh and 0xe or 0x1b0)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                TextCard(scope, text, contentDescription, nextComposer, i or 1)
            }
        }

        // Draws a code block card: a full-width column holding CodeBlockHeader with a copy action,
        // followed by TextCard with the code. isAgent is the copy callback, and CopyCodeAction
        // pairs it with the text. A set 4 bit in modifier2 marks contentDescription as defaulted,
        // which turns it into null however it was passed.
        @JvmStatic
        fun MessageBubble(scope: CodeBlockScope, text: String, isAgent: (String) -> Unit, contentDescription: String?, composer: Composer, i: Int, modifier2: Int) {
            composer.startRestartGroup(1506328141)
            var contentDesc = if ((i and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                contentDesc = contentDesc or (if (composer.changed(text)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                contentDesc = contentDesc or (if (composer.changedInstance(isAgent)) 256 else 128)
            }
            val descriptionDefault = modifier2 and 4
            var actualDescription: String?
            if (descriptionDefault != 0) {
                // A defaulted description is marked static, since 0xc00 puts 6 in the fourth slot,
                // so it never blocks skipping.
                contentDesc = contentDesc or 0xc00
                actualDescription = contentDescription
            } else if ((i and 0xc00) == 0) {
                actualDescription = contentDescription
                contentDesc = contentDesc or (if (composer.changed(contentDescription)) 2048 else 1024)
            } else {
                actualDescription = contentDescription
            }
            // 1170 is 2 + 16 + 128 + 1024, so all four parameter slots must read unchanged or
            // static for the method to skip.
            if ((contentDesc and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (descriptionDefault != 0) {
                    // The null replacement happens only on this non-skipping path. The restart
                    // lambda still passes modifier2, so a later restart applies it again.
                    actualDescription = null
                }
                val border = Modifier.fillMaxWidth(1.0f)
                // Resolves every palette tone for the current theme; only the card background is used.
                themedColor(Palette.ramp1Tone0, Palette.ramp1Tone12, Palette.ramp1Tone12, composer)
                themedColor(Palette.ramp1Tone1, Palette.ramp1Tone11, Palette.ramp1Tone11, composer)
                themedColor(Palette.ramp1Tone2, Palette.ramp1Tone10, Palette.ramp1Tone10, composer)
                themedColor(Palette.ramp1Tone3, Palette.ramp1Tone9, Palette.ramp1Tone9, composer)
                themedColor(Palette.ramp1Tone4, Palette.ramp1Tone8, Palette.ramp1Tone8, composer)
                themedColor(Palette.ramp1Tone5, Palette.ramp1Tone7, Palette.ramp1Tone7, composer)
                themedColor(Palette.ramp1Tone6, Palette.ramp1Tone6, Palette.ramp1Tone6, composer)
                themedColor(Palette.ramp1Tone7, Palette.ramp1Tone5, Palette.ramp1Tone5, composer)
                themedColor(Palette.ramp1Tone8, Palette.ramp1Tone4, Palette.ramp1Tone4, composer)
                themedColor(Palette.ramp1Tone9, Palette.ramp1Tone3, Palette.ramp1Tone3, composer)
                themedColor(Palette.ramp1Tone10, Palette.ramp1Tone2, Palette.ramp1Tone2, composer)
                themedColor(Palette.ramp1Tone11, Palette.ramp1Tone1, Palette.ramp1Tone1, composer)
                themedColor(Palette.ramp1Tone12, Palette.ramp1Tone0, Palette.ramp1Tone0, composer)
                val backgroundColor = themedColor(Palette.ramp2Tone0, Palette.ramp2Tone12, Palette.ramp2Tone12, composer)
                themedColor(Palette.ramp2Tone1, Palette.ramp2Tone11, Palette.ramp2Tone11, composer)
                themedColor(Palette.ramp2Tone2, Palette.ramp2Tone10, Palette.ramp2Tone10, composer)
                themedColor(Palette.ramp2Tone3, Palette.ramp2Tone9, Palette.ramp2Tone9, composer)
                themedColor(Palette.ramp2Tone4, Palette.ramp2Tone8, Palette.ramp2Tone8, composer)
                themedColor(Palette.ramp2Tone5, Palette.ramp2Tone7, Palette.ramp2Tone7, composer)
                themedColor(Palette.ramp2Tone6, Palette.ramp2Tone6, Palette.ramp2Tone6, composer)
                themedColor(Palette.ramp2Tone7, Palette.ramp2Tone5, Palette.ramp2Tone5, composer)
                themedColor(Palette.ramp2Tone8, Palette.ramp2Tone4, Palette.ramp2Tone4, composer)
                themedColor(Palette.ramp2Tone9, Palette.ramp2Tone3, Palette.ramp2Tone3, composer)
                themedColor(Palette.ramp2Tone10, Palette.ramp2Tone2, Palette.ramp2Tone2, composer)
                themedColor(Palette.ramp2Tone11, Palette.ramp2Tone1, Palette.ramp2Tone1, composer)
                themedColor(Palette.ramp2Tone12, Palette.ramp2Tone0, Palette.ramp2Tone0, composer)
                themedColor(Palette.ramp3Tone0, Palette.ramp3Tone12, Palette.ramp3Tone12, composer)
                themedColor(Palette.ramp3Tone1, Palette.ramp3Tone11, Palette.ramp3Tone11, composer)
                themedColor(Palette.ramp3Tone2, Palette.ramp3Tone10, Palette.ramp3Tone10, composer)
                themedColor(Palette.ramp3Tone3, Palette.ramp3Tone9, Palette.ramp3Tone9, composer)
                themedColor(Palette.ramp3Tone4, Palette.ramp3Tone8, Palette.ramp3Tone8, composer)
                themedColor(Palette.ramp3Tone5, Palette.ramp3Tone7, Palette.ramp3Tone7, composer)
                themedColor(Palette.ramp3Tone6, Palette.ramp3Tone6, Palette.ramp3Tone6, composer)
                themedColor(Palette.ramp3Tone7, Palette.ramp3Tone5, Palette.ramp3Tone5, composer)
                themedColor(Palette.ramp3Tone8, Palette.ramp3Tone4, Palette.ramp3Tone4, composer)
                themedColor(Palette.ramp3Tone9, Palette.ramp3Tone3, Palette.ramp3Tone3, composer)
                themedColor(Palette.ramp3Tone10, Palette.ramp3Tone2, Palette.ramp3Tone2, composer)
                themedColor(Palette.ramp3Tone11, Palette.ramp3Tone1, Palette.ramp3Tone1, composer)
                themedColor(Palette.ramp3Tone12, Palette.ramp3Tone0, Palette.ramp3Tone0, composer)
                themedColor(Palette.ramp4Tone0, Palette.ramp4Tone12, Palette.ramp4Tone12, composer)
                themedColor(Palette.ramp4Tone1, Palette.ramp4Tone11, Palette.ramp4Tone11, composer)
                themedColor(Palette.ramp4Tone2, Palette.ramp4Tone10, Palette.ramp4Tone10, composer)
                themedColor(Palette.ramp4Tone3, Palette.ramp4Tone9, Palette.ramp4Tone9, composer)
                val stopRegular = Palette.variantIndex
                themedColor(Palette.ramp4Tone4, Palette.ramp4Tone8, Palette.ramp4Tone8, composer)
                themedColor(Palette.ramp4Tone5, Palette.ramp4Tone7, Palette.ramp4Tone7, composer)
                themedColor(Palette.ramp4Tone6, Palette.ramp4Tone6, Palette.ramp4Tone6, composer)
                themedColor(Palette.ramp4Tone7, Palette.ramp4Tone5, Palette.ramp4Tone5, composer)
                themedColor(Palette.ramp4Tone8, Palette.ramp4Tone4, Palette.ramp4Tone4, composer)
                themedColor(Palette.ramp4Tone9, Palette.ramp4Tone3, Palette.ramp4Tone3, composer)
                themedColor(Palette.ramp4Tone10, Palette.ramp4Tone2, Palette.ramp4Tone2, composer)
                themedColor(Palette.ramp4Tone11, Palette.ramp4Tone1, Palette.ramp4Tone1, composer)
                themedColor(Palette.ramp4Tone12, Palette.ramp4Tone0, Palette.ramp4Tone0, composer)
                themedColor(Palette.ramp5Tone0, Palette.ramp5Tone12, Palette.ramp5Tone12, composer)
                themedColor(Palette.ramp5Tone1, Palette.ramp5Tone11, Palette.ramp5Tone11, composer)
                themedColor(Palette.ramp5Tone2, Palette.ramp5Tone10, Palette.ramp5Tone10, composer)
                themedColor(Palette.ramp5Tone3, Palette.ramp5Tone9, Palette.ramp5Tone9, composer)
                themedColor(Palette.ramp5Tone4, Palette.ramp5Tone8, Palette.ramp5Tone8, composer)
                themedColor(Palette.ramp5Tone5, Palette.ramp5Tone7, Palette.ramp5Tone7, composer)
                themedColor(Palette.ramp5Tone6, Palette.ramp5Tone6, Palette.ramp5Tone6, composer)
                themedColor(Palette.ramp5Tone7, Palette.ramp5Tone5, Palette.ramp5Tone5, composer)
                themedColor(Palette.ramp5Tone8, Palette.ramp5Tone4, Palette.ramp5Tone4, composer)
                themedColor(Palette.ramp5Tone9, Palette.ramp5Tone3, Palette.ramp5Tone3, composer)
                themedColor(Palette.ramp5Tone10, Palette.ramp5Tone2, Palette.ramp5Tone2, composer)
                themedColor(Palette.ramp5Tone11, Palette.ramp5Tone1, Palette.ramp5Tone1, composer)
                themedColor(Palette.ramp5Tone12, Palette.ramp5Tone0, Palette.ramp5Tone0, composer)
                themedColor(Palette.ramp6Tone0, Palette.ramp6Tone12, Palette.ramp6Tone12, composer)
                themedColor(Palette.ramp6Tone1, Palette.ramp6Tone11, Palette.ramp6Tone11, composer)
                themedColor(Palette.ramp6Tone2, Palette.ramp6Tone10, Palette.ramp6Tone10, composer)
                themedColor(Palette.ramp6Tone3, Palette.ramp6Tone9, Palette.ramp6Tone9, composer)
                themedColor(Palette.ramp6Tone4, Palette.ramp6Tone8, Palette.ramp6Tone8, composer)
                themedColor(Palette.ramp6Tone5, Palette.ramp6Tone7, Palette.ramp6Tone7, composer)
                themedColor(Palette.ramp6Tone6, Palette.ramp6Tone6, Palette.ramp6Tone6, composer)
                themedColor(Palette.ramp6Tone7, Palette.ramp6Tone5, Palette.ramp6Tone5, composer)
                themedColor(Palette.ramp6Tone8, Palette.ramp6Tone4, Palette.ramp6Tone4, composer)
                themedColor(Palette.ramp6Tone9, Palette.ramp6Tone3, Palette.ramp6Tone3, composer)
                themedColor(Palette.ramp6Tone10, Palette.ramp6Tone2, Palette.ramp6Tone2, composer)
                themedColor(Palette.ramp6Tone11, Palette.ramp6Tone1, Palette.ramp6Tone1, composer)
                themedColor(Palette.ramp6Tone12, Palette.ramp6Tone0, Palette.ramp6Tone0, composer)
                themedColor(Palette.ramp7Tone0, Palette.ramp7Tone12, Palette.ramp7Tone12, composer)
                themedColor(Palette.ramp7Tone1, Palette.ramp7Tone11, Palette.ramp7Tone11, composer)
                themedColor(Palette.ramp7Tone2, Palette.ramp7Tone10, Palette.ramp7Tone10, composer)
                themedColor(Palette.ramp7Tone3, Palette.ramp7Tone9, Palette.ramp7Tone9, composer)
                themedColor(Palette.ramp7Tone4, Palette.ramp7Tone8, Palette.ramp7Tone8, composer)
                themedColor(Palette.ramp7Tone5, Palette.ramp7Tone7, Palette.ramp7Tone7, composer)
                themedColor(Palette.ramp7Tone6, Palette.ramp7Tone6, Palette.ramp7Tone6, composer)
                themedColor(Palette.ramp7Tone7, Palette.ramp7Tone5, Palette.ramp7Tone5, composer)
                themedColor(Palette.ramp7Tone8, Palette.ramp7Tone4, Palette.ramp7Tone4, composer)
                themedColor(Palette.ramp7Tone9, Palette.ramp7Tone3, Palette.ramp7Tone3, composer)
                themedColor(Palette.ramp7Tone10, Palette.ramp7Tone2, Palette.ramp7Tone2, composer)
                themedColor(Palette.ramp7Tone11, Palette.ramp7Tone1, Palette.ramp7Tone1, composer)
                themedColor(Palette.ramp7Tone12, Palette.ramp7Tone0, Palette.ramp7Tone0, composer)
                themedColor(Palette.ramp8Tone0, Palette.ramp8Tone12, Palette.ramp8Tone12, composer)
                themedColor(Palette.ramp8Tone1, Palette.ramp8Tone11, Palette.ramp8Tone11, composer)
                themedColor(Palette.ramp8Tone2, Palette.ramp8Tone10, Palette.ramp8Tone10, composer)
                themedColor(Palette.ramp8Tone3, Palette.ramp8Tone9, Palette.ramp8Tone9, composer)
                themedColor(Palette.ramp8Tone4, Palette.ramp8Tone8, Palette.ramp8Tone8, composer)
                themedColor(Palette.ramp8Tone5, Palette.ramp8Tone7, Palette.ramp8Tone7, composer)
                themedColor(Palette.ramp8Tone6, Palette.ramp8Tone6, Palette.ramp8Tone6, composer)
                themedColor(Palette.ramp8Tone7, Palette.ramp8Tone5, Palette.ramp8Tone5, composer)
                themedColor(Palette.ramp8Tone8, Palette.ramp8Tone4, Palette.ramp8Tone4, composer)
                themedColor(Palette.ramp8Tone9, Palette.ramp8Tone3, Palette.ramp8Tone3, composer)
                themedColor(Palette.ramp8Tone10, Palette.ramp8Tone2, Palette.ramp8Tone2, composer)
                themedColor(Palette.ramp8Tone11, Palette.ramp8Tone1, Palette.ramp8Tone1, composer)
                themedColor(Palette.ramp8Tone12, Palette.ramp8Tone0, Palette.ramp8Tone0, composer)
                themedColor(Palette.ramp9Tone0, Palette.ramp9Tone12, Palette.ramp9Tone12, composer)
                themedColor(Palette.ramp9Tone1, Palette.ramp9Tone11, Palette.ramp9Tone11, composer)
                themedColor(Palette.ramp9Tone2, Palette.ramp9Tone10, Palette.ramp9Tone10, composer)
                themedColor(Palette.ramp9Tone3, Palette.ramp9Tone9, Palette.ramp9Tone9, composer)
                themedColor(Palette.ramp9Tone4, Palette.ramp9Tone8, Palette.ramp9Tone8, composer)
                themedColor(Palette.ramp9Tone5, Palette.ramp9Tone7, Palette.ramp9Tone7, composer)
                themedColor(Palette.ramp9Tone6, Palette.ramp9Tone6, Palette.ramp9Tone6, composer)
                themedColor(Palette.ramp9Tone7, Palette.ramp9Tone5, Palette.ramp9Tone5, composer)
                themedColor(Palette.ramp9Tone8, Palette.ramp9Tone4, Palette.ramp9Tone4, composer)
                themedColor(Palette.ramp9Tone9, Palette.ramp9Tone3, Palette.ramp9Tone3, composer)
                themedColor(Palette.ramp9Tone10, Palette.ramp9Tone2, Palette.ramp9Tone2, composer)
                themedColor(Palette.ramp9Tone11, Palette.ramp9Tone1, Palette.ramp9Tone1, composer)
                themedColor(Palette.ramp9Tone12, Palette.ramp9Tone0, Palette.ramp9Tone0, composer)
                themedColor(Palette.ramp10Tone0, Palette.ramp10Tone12, Palette.ramp10Tone12, composer)
                themedColor(Palette.ramp10Tone1, Palette.ramp10Tone11, Palette.ramp10Tone11, composer)
                themedColor(Palette.ramp10Tone2, Palette.ramp10Tone10, Palette.ramp10Tone10, composer)
                themedColor(Palette.ramp10Tone3, Palette.ramp10Tone9, Palette.ramp10Tone9, composer)
                themedColor(Palette.ramp10Tone4, Palette.ramp10Tone8, Palette.ramp10Tone8, composer)
                themedColor(Palette.ramp10Tone5, Palette.ramp10Tone7, Palette.ramp10Tone7, composer)
                themedColor(Palette.ramp10Tone6, Palette.ramp10Tone6, Palette.ramp10Tone6, composer)
                themedColor(Palette.ramp10Tone7, Palette.ramp10Tone5, Palette.ramp10Tone5, composer)
                themedColor(Palette.ramp10Tone8, Palette.ramp10Tone4, Palette.ramp10Tone4, composer)
                themedColor(Palette.ramp10Tone9, Palette.ramp10Tone3, Palette.ramp10Tone3, composer)
                themedColor(Palette.ramp10Tone10, Palette.ramp10Tone2, Palette.ramp10Tone2, composer)
                themedColor(Palette.ramp10Tone11, Palette.ramp10Tone1, Palette.ramp10Tone1, composer)
                themedColor(Palette.ramp10Tone12, Palette.ramp10Tone0, Palette.ramp10Tone0, composer)

                // Only the background color comes from the palette. The shape is the medium shape
                // from LocalShapes, and the border modifier only fills the width.
                val modifierWithShape = border.background(backgroundColor, (composer.consume(LocalShapes) as Shapes).medium)
                val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositionLocalForDensity = composer.compoundKeyHash
                val modifierCompositionLocal = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(modifierWithShape)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                Updater(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater(composer).set(modifierCompositionLocal, ComposeUiNode.SetResolvedCompositionLocals)
                val updateBlock = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositionLocalForDensity) {
                    composer.updateRememberedValue(compositionLocalForDensity)
                    composer.apply(compositionLocalForDensity, updateBlock)
                }
                Updater(composer).set(boxModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-710799607)
                // The copy action is rebuilt when the isAgent slot reads changed (256 is 4 in the
                // third slot) or the text slot does (32 is 4 in the second). Otherwise the
                // remembered lambda keeps its identity for CodeBlockHeader.
                val composer2 = ((contentDesc and 0x380) == 256) or ((contentDesc and 0x70) == 32)
                var copyAction = composer.rememberedValue()
                if (composer2 || copyAction === Composer.Empty) {
                    copyAction = CopyCodeAction(12, isAgent, text)
                    composer.updateRememberedValue(copyAction)
                }
                val onCopyClick = copyAction as () -> Unit
                composer.endReplaceGroup()
                // contentDesc shr 6 and 0x70 moves the description's flags from the fourth slot,
                // bits 10 to 12, into the second slot, bits 4 to 6, of the flags passed to
                // CodeBlockHeader.
                CodeBlockHeader(contentDesc shr 6 and 0x70, composer, null, actualDescription, onCopyClick)
                // TextCard receives the scope and text flags unchanged (and 0x7e). The description
                // flags are shifted from the fourth slot into its third (shr 3, and 0x380),
                // matching its parameter order of scope, text and contentDescription.
                TextCard(scope, text, actualDescription, composer, contentDesc shr 3 and 0x380 or (contentDesc and 0x7e))
                composer.endNode()
            }
            val finalDescription = actualDescription
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                MessageBubble(scope, text, isAgent, finalDescription, nextComposer, i or 1, modifier2)
            }
        }

        // Builds a card by clipping the modifier to the given shape, filling it with the colors'
        // containerColor and padding it 6.dp horizontally and Dimens.cardSpacing vertically.
        // Inside is a top-start box whose single child is a row of minimum intrinsic height. The
        // row's content is the onClick slot lambda, drawn inside BoxWithBackground so it uses the
        // colors' contentColor. A set 1 bit in modifier2 marks the modifier as defaulted, and then
        // Modifier is used.
        @JvmStatic
        fun SectionCard(routeoverride: Modifier?, overscrollEffect: SectionColors, focusRequester: Shape, onClick: ComposableLambda, composer: Composer, i: Int, modifier2: Int) {
            composer.startRestartGroup(-851731185)
            val modifierDefault = modifier2 and 1
            var modifierParam = routeoverride
            // A defaulted modifier gets 6, static, in its slot, so it never blocks skipping.
            var h = if (modifierDefault != 0) {
                i or 6
            } else if ((i and 6) == 0) {
                (if (composer.changed(routeoverride)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                h = h or (if (composer.changed(overscrollEffect)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                h = h or (if (composer.changed(focusRequester)) 256 else 128)
            }
            // The onClick slot is folded into the skip test inline, and 1170 again requires all
            // four slots to read unchanged or static.
            if (((if ((i and 0xc00) == 0) h or (if (composer.changedInstance(onClick)) 2048 else 1024) else h) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val emptyModifier = Modifier
                // Between startDefaults and endDefaults, a forced restart with defaults still
                // valid keeps the modifier resolved last time. Otherwise a defaulted modifier
                // becomes the empty Modifier.
                if ((i and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else if (modifierDefault != 0) {
                    modifierParam = emptyModifier
                }
                composer.endDefaults()
                val modifier3 = modifierParam!!.clip(focusRequester).background(overscrollEffect.containerColor, RectangleShape)
                val rowArrangement = Dimens.cardSpacing
                val paddingModifier2 = modifier3.padding(6.dp, rowArrangement)
                val paddingForModifier = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val magic = composer.compoundKeyHash
                val compositionLocalCompositionLocal = composer.currentCompositionLocalMap
                val modifier4 = composer.materializeModifier(paddingModifier2)
                val nodeFactory = ComposeUiNode.Constructor
                // Two nested layout nodes are opened, first the outer box and then the row inside
                // it. The two endNode calls at the end close them in reverse order, and each
                // startReusableNode must be matched by exactly one endNode.
                composer.startReusableNode()
                if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                val setPaddingArgument = ComposeUiNode.SetMeasurePolicy
                Updater(composer).set(paddingForModifier, setPaddingArgument)
                val setCompositionLocalArgument = ComposeUiNode.SetResolvedCompositionLocals
                Updater(composer).set(compositionLocalCompositionLocal, setCompositionLocalArgument)
                val updateBlock2 = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != magic) {
                    composer.updateRememberedValue(magic)
                    composer.apply(magic, updateBlock2)
                }
                val setModifierArgument = ComposeUiNode.SetModifier
                Updater(composer).set(modifier4, setModifierArgument)
                val spacingArrangement = Arrangement.spacedBy(rowArrangement)
                // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so
                // children that fill the maximum height line up with one another.
                val paddingForModifier2 = emptyModifier.height(IntrinsicSize.Min)
                val alignmentRowMeasurePoliciesStart = rowMeasurePolicy(spacingArrangement, Alignment.Top, composer, 0)
                val compositeKeyHashCode = composer.compoundKeyHash
                val compositionLocalLambda = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(paddingForModifier2)
                composer.startReusableNode()
                if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                Updater(composer).set(alignmentRowMeasurePoliciesStart, setPaddingArgument)
                Updater(composer).set(compositionLocalLambda, setCompositionLocalArgument)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                    composer.updateRememberedValue(compositeKeyHashCode)
                    composer.apply(compositeKeyHashCode, updateBlock2)
                }
                Updater(composer).set(boxModifier, setModifierArgument)
                val dismissButton = composableLambdaOf(1454333795, composer, ContentSlotLambda(onClick, 7))
                // 48 puts 6, static, in BoxWithBackground's lambda slot. Its color slot is left at
                // 0, so that method checks the color itself.
                BoxWithBackground(overscrollEffect.contentColor, dismissButton, composer, 48)
                composer.endNode()
                composer.endNode()
            }
            val finalModifier = modifierParam
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                SectionCard(finalModifier, overscrollEffect, focusRequester, onClick, nextComposer, i or 1, modifier2)
            }
        }

        // Wraps the text and an optional CardBadge in a slot lambda and hands it to SectionCard
        // with the given colors and shape. The modifier and badge slots are forced static through
        // 0x30 and 0x6000, so only text, colors and shape can make it recompose.
        @JvmStatic
        fun LabeledText(text: String, modifier: Modifier?, overscrollEffect: SectionColors, focusRequester: Shape, onClick: CardBadge?, composer: Composer, i: Int) {
            composer.startRestartGroup(-1615263840)
            var mh = (if ((i and 6) == 0) {
                (if (composer.changedInstance(text)) 4 else 2) or i
            } else {
                i
            }) or 0x30
            if ((i and 0x180) == 0) {
                mh = mh or (if (composer.changed(overscrollEffect)) 256 else 128)
            }
            val mhhh = (if ((i and 0xc00) == 0) {
                mh or (if (composer.changed(focusRequester)) 2048 else 1024)
            } else {
                mh
            }) or 0x6000
            val modifier2During: Modifier?
            val badge: CardBadge?
            if ((mhhh and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                modifier2During = modifier
                badge = onClick
            } else {
                composer.startDefaults()
                // On a forced restart with valid defaults, the modifier and badge carried by the
                // restart lambda are reused. On every other run they are reset to Modifier and
                // null.
                if ((i and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    modifier2During = modifier
                    badge = onClick
                } else {
                    modifier2During = Modifier
                    badge = null
                }
                composer.endDefaults()
                val sectionCardComposable = composableLambdaOf(1369344606, composer, SlotContentLambda(18, badge, text))
                // Shifting right by 3 moves each slot down one position, because text,
                // LabeledText's first parameter, is not passed on. Modifier flags land in slot one
                // (and 0xe), colors in slot two (and 0x70) and shape in slot three (and 0x380).
                // 0xc00 marks the lambda static, and the final 0 passes no defaults.
                val changedValue = mhhh shr 3
                SectionCard(modifier2During, overscrollEffect, focusRequester, sectionCardComposable, composer, changedValue and 0xe or 0xc00 or (changedValue and 0x70) or (changedValue and 0x380), 0)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                LabeledText(text, modifier2During, overscrollEffect, focusRequester, badge, nextComposer, i or 1)
            }
        }

        // Shows a LaTeX expression centered in a full-width box, with LatexText scrolling
        // horizontally so wide formulas can be scrolled. 18 is 2 + 16, so the method skips only
        // when both text and modifier read unchanged or static.
        @JvmStatic
        fun TitleText(text: String, modifier: Modifier, composer: Composer, i: Int) {
            composer.startRestartGroup(2106050961)
            val h = if ((i and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or i
            } else {
                i
            }
            val k = if ((i and 0x30) == 0) {
                h or (if (composer.changed(modifier)) 32 else 16)
            } else {
                h
            }
            if ((k and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val columnMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val startRestartGroup = composer.compoundKeyHash
                val alignTopLeftAdapterPopState = composer.currentCompositionLocalMap
                val invalidationWrapperTarget = composer.materializeModifier(fillModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                Updater(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater(composer).set(alignTopLeftAdapterPopState, ComposeUiNode.SetResolvedCompositionLocals)
                val updateBlock = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != startRestartGroup) {
                    composer.updateRememberedValue(startRestartGroup)
                    composer.apply(startRestartGroup, updateBlock)
                }
                Updater(composer).set(invalidationWrapperTarget, ComposeUiNode.SetModifier)
                val hiddenTextStyle = TextStyle(fontSize = 0.sp)
                val emptyModifier = Modifier
                val modifierCreateAnims = emptyModifier.alpha(0.0f)
                // Only the text flags are forwarded. The Text call adds 0x30 to mark its own
                // modifier slot static.
                val keyCheckResult = k and 0xe
                // Invisible copy of the expression, kept for text semantics next to the rendered formula.
                Text(text, modifierCreateAnims, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hiddenTextStyle, composer, keyCheckResult or 0x30, 1572864, 65532)
                LatexText(text, emptyModifier.horizontalScroll(rememberScrollState(0, composer, 0, 1)), composer, keyCheckResult)
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                TitleText(text, modifier, nextComposer, i or 1)
            }
        }

        // Keeps a lifecycle observer registered for as long as this call stays in composition.
        // PermissionCheckObserver is built from ON_RESUME and the permission state, and
        // DisposableEffect adds it to the current LocalLifecycleOwner's lifecycle and removes it
        // on dispose. The lifecycleEvent argument is overwritten with ON_RESUME on every
        // non-skipped run, and the restart lambda passes that value back.
        @JvmStatic
        fun ObservePermissionOnResume(permissionState: MutablePermissionState, lifecycleEvent: Lifecycle.Event?, composer: Composer, i: Int) {
            composer.startRestartGroup(-1770945943)
            var event = lifecycleEvent
            val k2 = (if ((i and 6) == 0) {
                (if (composer.changed(permissionState)) 4 else 2) or i
            } else {
                i
            }) or 0x30
            if ((k2 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                event = Lifecycle.Event.ON_RESUME
                composer.startReplaceGroup(-2101357749)
                // (k2 and 0xe) == 4 is true only when permissionState reads changed. The observer
                // is therefore rebuilt for a new state object and reused otherwise.
                val composer3 = (k2 and 0xe) == 4
                var rememberedObserver = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                if (composer3 || rememberedObserver === emptyMarker) {
                    rememberedObserver = PermissionCheckObserver(1, event, permissionState)
                    composer.updateRememberedValue(rememberedObserver)
                }
                val observer = rememberedObserver as LifecycleEventObserver
                composer.endReplaceGroup()
                val lifecycle = (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
                composer.startReplaceGroup(-2101338711)
                // When either the lifecycle or the observer instance changes, DisposableEffect
                // disposes the old effect first, removing the old observer, before the new one is
                // added. A lifecycle therefore never holds two observers from the same call.
                val composer4 = composer.changedInstance(lifecycle) or composer.changedInstance(observer)
                var rememberedEffect = composer.rememberedValue()
                if (composer4 || rememberedEffect === emptyMarker) {
                    val register: DisposableEffectScope.() -> DisposableEffectResult = {
                        lifecycle.addObserver(observer)
                        onDispose { lifecycle.removeObserver(observer) }
                    }
                    rememberedEffect = register
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as DisposableEffectScope.() -> DisposableEffectResult
                composer.endReplaceGroup()
                DisposableEffect(lifecycle, observer, effect, composer)
            }
            val finalEvent = event
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ObservePermissionOnResume(permissionState, finalEvent, nextComposer, i or 1)
            }
        }

        // Provides color as LocalContentColor to the content lambda, so content inside that reads
        // the local uses it. The color is compared through its packed Long value, and 18 = 2 + 16
        // means both slots must read unchanged or static for the method to skip.
        @JvmStatic
        fun BoxWithBackground(color: Color, contentDescription: ComposableLambda, composer: Composer, i: Int) {
            composer.startRestartGroup(-1750041639)
            val h = if ((i and 6) == 0) {
                (if (composer.changed(color.value.toLong())) 4 else 2) or i
            } else {
                i
            }
            val k = if ((i and 0x30) == 0) {
                h or (if (composer.changedInstance(contentDescription)) 32 else 16)
            } else {
                h
            }
            if ((k and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val lambda = composableLambdaOf(-2022547687, composer, ContentSlotLambda(contentDescription, 8))
                CompositionLocalProvider(provideColor(color, LocalContentColor), lambda, composer, 56)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                BoxWithBackground(color, contentDescription, nextComposer, i or 1)
            }
        }

        // Shows a Material 3 AlertDialog whose dismiss request calls onDismiss and whose confirm
        // button is a slot lambda built from onDismiss. The title and text come from
        // DialogContent, and the container color comes from LocalAppColors. (h and 3) == 2
        // requires the onDismiss slot to read unchanged and bit 0 to be clear for the method to
        // skip.
        @JvmStatic
        fun DismissableDialog(onDismiss: () -> Unit, composer: Composer, i: Int) {
            composer.startRestartGroup(-689560678)
            val h = if ((i and 6) == 0) {
                (if (composer.changedInstance(onDismiss)) 4 else 2) or i
            } else {
                i
            }
            if (((h and 3) == 2) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val containerColor = (composer.consume(LocalAppColors) as AppColors).containerValue
                val confirmButton = composableLambdaOf(2013914706, composer, DismissButtonLambda(0, onDismiss))
                AlertDialog(onDismiss, confirmButton, null, null, null, DialogContent.title, DialogContent.text, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, h and 0xe or 0x1b0030, 0, 16028)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                DismissableDialog(onDismiss, nextComposer, i or 1)
            }
        }

        /** Runs the initializer, then every collected clean-up step, rethrowing the first clean-up failure. */
        @JvmStatic
        suspend fun runWithCleanups(migrations: List<Any?>, initializer: DataInitializer) {
            // MigrationStep receives this list inside updateData, and the list is read only after
            // updateData returns. An exception from updateData propagates without running any
            // clean-up.
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.updateData(MigrationStep(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs even after an earlier one fails. The first failure is kept and
            // each later one is attached with addSuppressed, so three failing steps throw one
            // exception that carries two suppressed ones.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            val failure = cleanUpFailure
            if (failure != null) {
                throw failure
            }
        }

        // Throws a NullPointerException with a fixed message for a null value and does nothing for
        // any other value.
        @JvmStatic
        fun requireProvided(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Concatenates the chunks in order into an array of exactly totalLength bytes. The last
        // chunk may be only partly filled, so each copy takes min(remaining, chunk size). When the
        // first chunk alone is exactly totalLength, it is returned without copying. The deque is
        // consumed through remove.
        @JvmStatic
        fun joinChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val first = chunks.remove()
            if (first.size == totalLength) {
                return first
            }
            // Example: chunks of 128, 512 and 2048 bytes with a total of 700 take 128 bytes
            // through copyOf, then 512 at offset 128, then 60 at offset 640. With a total of 0 and
            // one 128-byte chunk, remaining starts at -128, copyOf yields an empty array and the
            // loop never runs.
            var remaining = totalLength - first.size
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val chunk = chunks.remove()
                val count = Math.min(remaining, chunk.size)
                System.arraycopy(chunk, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        // Tests whether an offset falls inside a rectangle whose left and top edges are inclusive
        // and whose right and bottom edges are exclusive; a null offset is outside. Coordinates
        // are truncated toward zero by toInt, so (-0.5, 3.9) becomes (0, 3) and counts as inside a
        // rect that starts at 0, 0.
        @JvmStatic
        fun containsOffset(rect: IntRect, offset: Offset?): Boolean {
            if (offset == null) {
                return false
            }
            val intOffset = IntOffset(offset.x.toInt(), offset.y.toInt())
            val x = intOffset.x
            if (x >= rect.left && x < rect.right) {
                val y = intOffset.y
                if (y >= rect.top && y < rect.bottom) {
                    return true
                }
            }
            return false
        }

        // Builds a component whose ConstantFactory hands out the same LibraryVersion made from
        // name and version, and which declares no dependencies.
        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): Component {
            val libraryVersion = LibraryVersion(name, version)
            val builder = Component.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.factory = ConstantFactory(libraryVersion)
            return builder.build()
        }

        // Creates a continuation that will run block with receiver and completion, without
        // starting it. A block that is itself a BaseContinuationImpl makes its own fresh instance
        // through create. Any other function is wrapped, with the restricted wrapper chosen only
        // when completion's context is the EmptyCoroutineContext singleton.
        @JvmStatic
        fun createUnintercepted(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Any?> {
            return if (block is BaseContinuationImpl) {
                block.create(receiver, completion) as Continuation<Any?>
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    RestrictedStartContinuation(completion, receiver, block)
                } else {
                    StartContinuation(completion, context, block, receiver)
                }
            }
        }

        // Instantiates modelClass through its no-argument constructor. The three reflection
        // failures caught below are wrapped in RuntimeException with the class named in the
        // message. An exception thrown by the constructor itself arrives as
        // InvocationTargetException and is not caught here, and a class that is not a ViewModel
        // fails at the cast with ClassCastException.
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /** Deletes everything below [directory], keeping the directory itself. */
        @JvmStatic
        fun deleteContents(fileStore: FileStore, directory: StorePath) {
            // A missing directory counts as already empty, and the method returns without error.
            val children = try {
                fileStore.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstFailure: IOException? = null
            // Each subdirectory is emptied before it is deleted. Every child is attempted; only
            // the first IOException is kept and thrown after the loop, and later ones are dropped.
            // A failure inside a subdirectory skips the delete of that subdirectory itself.
            for (child in children) {
                try {
                    if (fileStore.metadata(child).isDirectory) {
                        deleteContents(fileStore, child)
                    }
                    fileStore.delete(child)
                } catch (e: IOException) {
                    if (firstFailure == null) {
                        firstFailure = e
                    }
                }
            }
            val failure = firstFailure
            if (failure != null) {
                throw failure
            }
        }

        // Builds a component like libraryVersionComponent, except that the version is computed.
        // The component declares a required Context dependency, and its factory is a
        // ContextVersionFactory built from name and extractor.
        @JvmStatic
        fun contextLibraryVersionComponent(name: String, extractor: VersionExtractor): Component {
            val builder = Component.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = ContextVersionFactory(13, name, extractor)
            return builder.build()
        }

        // Resolves a theme attribute through resolveTypedValueOrThrow, passing along the view's
        // canonical class name. A non-zero resourceId means the attribute points at a color
        // resource, which is loaded with ContextCompat.getColor. Otherwise the attribute holds an
        // inline color in its data field.
        @JvmStatic
        fun resolveColorAttr(view: View, attr: Int): Int {
            val context = view.context
            val context1 = view.context
            val value: TypedValue = resolveTypedValueOrThrow(view.javaClass.canonicalName, attr, context1)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }

        // Returns the full resource name for an id, or the id's decimal text when no name is
        // available. Ids up to 0xffffff have a zero top byte, so they are printed without any
        // lookup, and so are negative ints. For example, 42 gives 42, while 0x7f0a0012 is looked
        // up and falls back to its decimal form if the resources do not know it.
        @JvmStatic
        fun resourceNameOf(context: Context, id: Int): String {
            return if (id <= 0xffffff) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }

        // Passes DestinationParents.parentOf and the starting destination to generateFrom, so the
        // contents of the sequence and where it ends are decided by those two functions.
        @JvmStatic
        fun hierarchyOf(destination: Destination): Sequence<Destination> {
            return generateFrom(DestinationParents.parentOf, destination)
        }
    }
}
