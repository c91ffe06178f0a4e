// Stands for androidx.datastore:datastore-preferences (an Android AAR, not served): the Context
// delegate preferencesDataStore(name), over the served PreferenceDataStoreFactory. One DataStore
// per file, as the real delegate keeps; the file is <filesDir>/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadOnlyProperty

private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { context, _ ->
        val file = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        // Stores are keyed by file path, so delegates naming one file share a store. The library
        // makes one store per delegate.
        stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
