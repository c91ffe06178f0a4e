/*
 * Runs a nullable composable content function through one of 26 branches picked by caseId. Every
 * branch shares the same skip check before doing any work. Cases 0 to 9, 11, 14 to 16 and 23 call
 * the content directly. Cases 10 and 12 wrap it in a new ContentLambda with case 9 or 11 and pass
 * that wrapper on. Cases 17 to 22 and the fallback emit a layout node around the content, and
 * cases 13 and 24 add a further call. Both fields are fixed at construction, so an instance always
 * takes the same branch.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda
import w0.h3_2
import w0.p3_2
import z0.*

class ContentLambda(
    @JvmField val content: Function2<Composer, Int, Unit>?,
    @JvmField val caseId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Each branch first masks the changed flags: if the result equals 2 and the composer is
    // skipping, it calls skipToGroupEnd and does nothing else. With mask 3, changed = 2 may skip,
    // while changed = 3 or 0 always runs, because bit 0 is set or bit 1 is clear.
    override fun invoke(composer: Composer, changed: Int) {
        // Any caseId outside 0 to 24, including negative values, falls through to the final else
        // branch.
        when (caseId) {
            // Skips when the composer reports nothing changed, otherwise runs the content.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Content must be non-null here. A null content throws NullPointerException rather
                // than being skipped.
                content!!.invoke(composer, 0)
            }
            // Cases 0 to 2 mask with 0xb, so bit 3 must also be clear to skip. For example,
            // changed = 10 gives 10 and 0xb = 10, so these cases always run, while cases from 3 on
            // mask 10 down to 2 and may skip.
            1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            2 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            // From case 3 on the mask is 3, so only bits 0 and 1 decide whether the group may be
            // skipped.
            3 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            4 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            5 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Cases 5 to 8 use a safe call, so a null content makes the branch run nothing
                // instead of throwing.
                content?.invoke(composer, 0)
            }
            6 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content?.invoke(composer, 0)
            }
            7 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content?.invoke(composer, 0)
            }
            8 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content?.invoke(composer, 0)
            }
            9 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            10 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The g field of the value read from the composer is cast to v1.P and passed on
                // with FontWeight.Medium and a wrapped content. The cast throws ClassCastException
                // if g holds another type.
                val typography = a2.d_2.m0(composer)
                val fontWeight = FontWeight.Medium
                // The wrapper is a new ContentLambda with case 9. When the original content
                // finally runs, it still goes through case 9's skip check and non-null
                // requirement.
                val wrappedContent = H0.e_2.e(479203298, composer, ContentLambda(content, 9))
                E4.f_2.l(typography.g as v1.P, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, wrappedContent, composer, 24576, 6, 1006)
            }
            11 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            12 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This case has the same shape as case 10. It builds the first argument by calling
                // v1.P.b on the h field and wraps content in case 11, so case 11's skip check
                // guards the final content call.
                E4.f_2.l(
                    v1.P.b(a2.d_2.m0(composer).h as v1.P, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 66562, 14680063),
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    H0.e_2.e(-1440156113, composer, ContentLambda(content, 11)), composer, 0, 6, 1022,
                )
            }
            13 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Content runs first and the b_2.r call second. Swapping them changes the order in
                // which they run within this group.
                content!!.invoke(composer, 0)
                android.support.v4.media.session.b_2.r(composer, 0)
            }
            14 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            15 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            16 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            17 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(L0.o_2.m, w0.h_2.f)
                val alignment = L0.c_2.z
                val modifier = c0.D_2.a.b(paddedModifier, alignment)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.m, false)
                // The key hash, local map and materialized modifier are all captured before
                // startReusableNode opens the node.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                // startReusableNode must come before createNode or useNode, and endNode after the
                // content closes it. The content's own nodes are emitted inside this node only
                // because the content runs between the two calls.
                composer.startReusableNode()
                // While inserting, the composer builds a new node from factory. Otherwise it
                // reuses the node already present at this position.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, local map and modifier are each written through z0.b_2.y with
                // their own k1.k_2 target. This block repeats unchanged in cases 18 to 22 and the
                // fallback, so an edit to one copy needs matching edits in the others.
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                // The key-hash call runs only on insert or when the remembered value differs from
                // keyHash. For example, with keyHash 42 and a remembered value of 42 on
                // recomposition, the call is skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                // Content is asserted non-null inside the open node. A null content throws after
                // startReusableNode but before endNode.
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            18 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxScope = c0.D_2.a
                // This differs from case 17 only in how the modifier is built: boxScope.c(false)
                // feeds a_2.l together with w0.h_2.h, and b then applies L0.c_2.y.
                val modifier = boxScope.b(androidx.compose.foundation.layout.a_2.l(boxScope.c(false), w0.h_2.h), L0.c_2.y)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.m, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            19 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Cases 19 and 20 pass L0.c_2.q to c0.s_2.d and build the modifier from c_2.a or
                // c_2.k with y0 values. The node sequence below is unchanged.
                val modifier = androidx.compose.foundation.layout.c_2.a(L0.o_2.m, y0.j_2.c, y0.j_2.b)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.q, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            20 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.k(L0.o_2.m, y0.m_2.b, y0.m_2.a)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.q, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            21 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Cases 21 and 22 differ only in the y0.o_2 field passed to c_2.b. Both pass 0.0f
                // and 2 as the further arguments.
                val modifier = androidx.compose.foundation.layout.c_2.b(L0.o_2.m, y0.o_2.d, 0.0f, 2)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.m, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            22 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.b(L0.o_2.m, y0.o_2.e, 0.0f, 2)
                // Emits a box layout node around the content.
                val measurePolicy = c0.s_2.d(L0.c_2.m, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
            23 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
            24 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Here content is not invoked but handed to h3_2.a, together with a v1.P copied by
                // v1.P.b from the p3_2.a result. The !! still throws if content is null.
                h3_2.a(
                    v1.P.b(p3_2.a(composer, y0.t_2.e), 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744447),
                    content!!, composer, 0,
                )
            }
            else -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The fallback tags its modifier with the string "Container" and, unlike cases 17
                // to 22, passes true to c0.s_2.d.
                val modifier = androidx.compose.ui.layout.a_2.c(L0.o_2.m, "Container")
                // Emits a box layout node that propagates min constraints to the content.
                val measurePolicy = c0.s_2.d(L0.c_2.m, true)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = L0.a_2.d(composer, modifier)
                val factory = k1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.r_2.s(keyHash, composer as z0.n_2, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materializedModifier, k1.k_2.d)
                content!!.invoke(composer, 0)
                composer.endNode()
            }
        }
    }
}
