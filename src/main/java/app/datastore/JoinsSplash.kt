@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Join of the renamed datastore type (GUIDE.md): a typealias.
package app.datastore

import androidx.datastore.core.InitializerApi

/** InitializerApi: updateData(transform) during the store's initialisation */
internal typealias DataInitializer = InitializerApi<Any?>
