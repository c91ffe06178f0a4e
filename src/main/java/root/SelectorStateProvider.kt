/*
 * A Dagger factory with no inputs, where each get() builds a new DataSource.
 */
package root

import dagger.internal.Factory
import data.DataSource

/** Provides the model selector's state (the data source of the session controller). */
object SelectorStateProvider : Factory<DataSource> {
    override fun get(): DataSource = DataSource()
}
