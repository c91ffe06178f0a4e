/*
 * Packs one composable call into a function object: a constructor stores a kind code, two untyped
 * arguments and an int, and invoke casts the stored arguments to the types that kind needs and
 * calls the matching composable with the composer it receives. For most kinds the int is a changed
 * mask, which gets bit 0 set and goes through updateChangedFlags before the call. Kind 11 reads
 * the int as a box count and kind 20 reads it as an item index. invoke returns Unit on every
 * branch.
 */
package app.compose.lazy

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.badges.BadgeView
import app.badges.model.BadgeModel
import app.banners.BannerModel
import app.blocks.BlockContainer
import app.blocks.BlockGroup
import app.blocks.BlockGroupContainer
import app.blocks.BlockModel
import app.blocks.BlockRenderer
import app.cards.BannerView
import app.cards.CardView
import app.cards.model.CardModel
import app.chips.ChipView
import app.chips.model.ChipModel
import app.compose.helpers.updateCompositeKeyHash
import app.frames.ContentFrame
import app.frames.HolderFrame
import app.lists.ListSection
import app.media.MediaView
import app.media.model.MediaModel
import app.overlays.OverlayHost
import app.overlays.OverlayModel
import app.rows.RowView
import app.rows.model.RowModel
import app.screens.ScreenContent
import app.screens.ScreenFrame
import app.screens.host.ScreenHost
import app.screens.model.ScreenModel
import app.screens.state.ScreenState
import app.sheets.SheetView
import app.sheets.model.SheetModel
import app.sources.SourceCard
import app.sources.WebSearchResultCard
import app.sources.XPostCard
import app.sources.model.SourceModel
import app.tabs.TabView
import app.tabs.model.TabModel
import app.tiles.TileModel
import pellevo.WebSearchResult
import pellevo.XPost

// Composable bodies taking (composer, changed); kind selects which one runs.
class ComposeBlock2 : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Kinds 11 and 20 are fixed by their constructors and every
     * other kind comes from the caller. Any value outside 0 to 28 falls to the OverlayHost branch.
     */
    val kind: Int
    /**
     * first and second stay untyped until invoke casts them, so a kind that does not match the
     * stored objects throws ClassCastException only when invoke runs.
     */
    val first: Any?
    val second: Any?
    val number: Int

    /**
     * General constructor. Its argument order is number, kind, first, second, unlike the modifier
     * constructor below.
     */
    constructor(number: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Fixes kind 11: number is the box count, first feeds each box's modifier and second is the
     * per-box content.
     */
    constructor(count: Int, padding: c0.s0_2, content: H0.d_2) {
        this.kind = 11
        this.number = count
        this.first = padding
        this.second = content
    }

    /**
     * Fixes kind 20: number is the index and second is the key passed to the provider's e call.
     */
    constructor(index: Int, itemProvider: g0.I_2, key: Any?) {
        this.kind = 20
        this.first = itemProvider
        this.number = index
        this.second = key
    }

    /**
     * Stores the modifier in second, which is where the Modifier-taking branches such as 0, 1, 4,
     * 6 and 21 read it.
     */
    constructor(modifier: Modifier, first: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.second = modifier
        this.first = first
        this.number = number
    }

    /**
     * Only kinds 11 and 20 read changedArg, to decide whether to skip. Every other branch builds
     * its mask from number instead.
     */
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            0 -> WebSearchResultCard(first as WebSearchResult, second as Modifier, composer, updateChangedFlags(number or 1))
            1 -> XPostCard(first as XPost, second as Modifier, composer, updateChangedFlags(number or 1))
            2 -> ScreenContent(first as ScreenModel, second as ScreenState, composer, updateChangedFlags(number or 1))
            // Unlike the other branches, updateChangedFlags is applied first and 1 is ORed onto
            // its result. second is passed without a cast.
            3 -> (first as H0.d_2).d(second, composer, updateChangedFlags(number) or 1)
            4 -> CardView(first as CardModel, second as Modifier, composer, updateChangedFlags(number or 1))
            5 -> android.support.v4.media.session.b_2.a(first as TileModel, second as Modifier, composer, updateChangedFlags(number or 1))
            // The modifier is passed before the lambda, the reverse of the order in which they are
            // stored.
            6 -> ContentFrame(second as Modifier, first as (Any?, Any?) -> Any?, composer, updateChangedFlags(number or 1))
            7 -> SourceCard(first as SourceModel, second as Modifier, composer, updateChangedFlags(number or 1))
            8 -> RowView(first as RowModel, second as Modifier, composer, updateChangedFlags(number or 1))
            9 -> (first as BlockRenderer).Content(second as BlockModel, composer, updateChangedFlags(number or 1))
            10 -> BlockContainer(first as BlockModel, second as H0.d_2, composer, updateChangedFlags(number or 1))
            11 -> {
                // Skips only when the composer is skipping and bits 0, 1 and 3 of changedArg read
                // exactly 2. For example, 0b0010 skips, while 0b0011 (bit 0 set) or 0b1010 (bit 3
                // set) composes every box.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One box per index, each holding the shared content for that index.
                    for (index in 0 until number) {
                        // The modifier is rebuilt from first on each pass. With number 0 or less
                        // the loop emits nothing.
                        val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, first as c0.s0_2)
                        // The groups opened here are closed in reverse order at the end of each
                        // pass. Their fixed integer keys must stay the same across recompositions
                        // so the slot table lines up.
                        composer.startReplaceableGroup(733328855)
                        // Top-start alignment without propagating minimum constraints, remembered
                        // in the composer's slots.
                        val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val factory = ComposeUiNode.Constructor
                        val materializer = modifierMaterializerOf(modifier)
                        // The node is created with the ComposeUiNode factory on first insertion
                        // and reused afterwards. Then its measure policy and composition locals
                        // are set through Updater.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written on insertion, or when the remembered hash
                        // differs from the composer's current compound key.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        // Applies the modifier chain to the node before the content inside it is
                        // composed.
                        materializer(SkippableUpdater(composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        (second as H0.d_2).invoke(index, composer, 0)
                        // Closes the content group, then the node and the two outer groups,
                        // matching the four start calls above.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                }
            }
            12 -> BlockGroupContainer(first as BlockGroup, second as H0.d_2, composer, updateChangedFlags(number or 1))
            13 -> (first as V.C0_2).a(second, composer, updateChangedFlags(number or 1))
            14 -> BannerView(first as BannerModel, second as Modifier, composer, updateChangedFlags(number or 1))
            15 -> (first as X.k_2).a(second as X.d_2, composer, updateChangedFlags(number or 1))
            16 -> ChipView(first as ChipModel, second as Modifier, composer, updateChangedFlags(number or 1))
            17 -> ListSection(first as J0.u_2, second as List<*>, composer, updateChangedFlags(number or 1))
            18 -> HolderFrame(first as I0.g_2, second as H0.d_2, composer, updateChangedFlags(number or 1))
            19 -> BadgeView(first as BadgeModel, second as Modifier, composer, updateChangedFlags(number or 1))
            20 -> {
                val changed = (changedArg as Number).toInt()
                // Composes the item unless the low two bits of changedArg equal 2 and the composer
                // allows skipping. For example, changed 2 may skip, while 0, 1 or 3 always runs
                // the provider's e with index number and key second.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as g0.I_2).e(number, second, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The model and modifier are read from the fields opposite to those used by the other
            // view branches.
            21 -> SheetView(second as Modifier, first as SheetModel, composer, updateChangedFlags(number or 1))
            22 -> AndroidCompositionLocals_androidKt.a(first as l1.u_2, second as H0.d_2, composer, updateChangedFlags(number or 1))
            23 -> MediaView(first as MediaModel, second as Modifier, composer, updateChangedFlags(number or 1))
            24 -> m0.d_2.a(first as v1.g_2, second as List<*>, composer, updateChangedFlags(number or 1))
            25 -> m0.W_2.f(first as q0.s0_2, second as H0.d_2, composer, updateChangedFlags(number or 1))
            26 -> m0.W_2.e(first as q0.W_2, second as H0.d_2, composer, updateChangedFlags(number or 1))
            27 -> TabView(first as TabModel, second as Modifier, composer, updateChangedFlags(number or 1))
            28 -> ScreenFrame(first as ScreenHost, second as H0.d_2, composer, updateChangedFlags(number or 1))
            else -> OverlayHost(first as OverlayModel, second as H0.d_2, composer, updateChangedFlags(number or 1))
        }
        // The called composables' results are not returned.
        return Unit
    }
}
