package grok.history

import instance.ComponentProvider as FactoryProvider
import kotlin.jvm.internal.Intrinsics

/**
 * Only componentFactory is checked; secondFactory may be null in either case.
 */
class HistoryRootFactories(
    val componentFactory: FactoryProvider?,
    val secondFactory: FactoryProvider?,
    kind: Int,
) {
    init {
        // The kind decides under which parameter name a missing factory is reported.
        when (kind) {
            // A null componentFactory throws here, at construction, under the name chosen by kind.
            1 -> Intrinsics.checkNotNullParameter(componentFactory, "rootSettingsComponentFactory")
            else -> Intrinsics.checkNotNullParameter(componentFactory, "historyComponentFactory")
        }
    }
}
