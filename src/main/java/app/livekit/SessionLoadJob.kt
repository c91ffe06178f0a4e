/*
 * A two-argument suspend function whose behaviour depends on kind. Kind 0 turns a map of
 * publications into one combined flow of their tracks and collects it into the given collector.
 * Kind 1 calls b(null) on the previous value's holder and returns the next value. Kind 2, built by
 * the secondary constructor, runs block on a target taken from source. Any other kind logs a read
 * error and emits a fallback value. Only kind 2 sets or reads source and block.
 */
package app.livekit

import Hb.C0_2

import Kb.F0_2
import Kb.N0_2

import android.util.Log

class SessionLoadJob(val kind: Int) : suspend (Any?, Any?) -> Any? {
  var source: Any? = null
  var block: Any? = null

  constructor(source: E4.e_2, block: Y.U_2) : this(2) {
    this.source = source
    this.block = block
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(first: Any?, second: Any?): Any? =
    when (kind) {
      0 -> {
        val collector = first as Kb.i<Any?>
        val publications = second as Map<*, *>
        val flow: Kb.h_2<Any?> =
          if (publications.isEmpty()) {
            E2.t_2(2, db.x_2.m)
          } else {
            val trackFlows: List<Kb.h_2<Any?>> =
              publications.values.map { item ->
                val publication = item as La.J_2
                // The track of each publication is observed through a kind 0 PropertyGetterRef.
                val trackFlow: F0_2 =
                  i5.a_2.J(
                    PropertyGetterRef(
                      0,
                      0,
                      La.J_2::class.java,
                      publication,
                      "track",
                      "getTrack()Lio/livekit/android/room/track/Track;",
                    ),
                  )
                Ja.S_2(trackFlow, publication, 0)
              }
            A4.i(db.p_2.b1(trackFlows).toTypedArray<Kb.h_2<Any?>>(), 2)
          }
        if (collector is N0_2) {
          throw collector.m
        }
        // The call suspends until the combined flow completes, and the branch then returns Unit.
        flow.collect(collector)
        Unit
      }
      1 -> {
        val previous = first as d4.H_2
        val next = second as d4.H_2
        (previous.b.q as C0_2).b(null)
        next
      }
      2 -> {
        val target = (source as E4.e_2).n as x0.q_2
        (block as suspend (x0.q_2) -> Any?).invoke(target)
        Unit
      }
      else -> {
        val collector = first as Kb.i<Any?>
        // The throwable is logged and not rethrown, and the collector then receives a fallback
        // value.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
        collector.emit(I2.b_2(true))
        Unit
      }
    }
}
