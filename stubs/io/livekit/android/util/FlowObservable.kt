// Stand-in for LiveKit's io.livekit.android.util flow delegates (FlowObservable.kt of the LiveKit
// Android SDK, which is not served): a property declared `by flowDelegate(initial)` keeps its value
// in a StateFlow, and `owner::property.flow` reads that StateFlow. The SDK finds the delegate by
// reflection; this one keeps each owner's delegates by property name instead.
package io.livekit.android.util

import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val delegatesByOwner: MutableMap<Any, MutableMap<String, MutableStateFlowDelegate<*>>> =
    Collections.synchronizedMap(WeakHashMap())

class MutableStateFlowDelegate<T>(
    initialValue: T,
    private val onSetValue: ((newValue: T, oldValue: T) -> Unit)? = null,
) : ReadWriteProperty<Any?, T> {
    val flow = MutableStateFlow(initialValue)

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): MutableStateFlowDelegate<T> {
        // A top-level property has no owner and is never registered, so `.flow` on it throws here,
        // while the SDK's lookup by reflection needs no registration.
        if (thisRef != null) delegatesByOwner.getOrPut(thisRef) { HashMap() }[property.name] = this
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = flow.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = flow.value
        flow.value = value
        onSetValue?.invoke(value, oldValue)
    }
}

fun <T> flowDelegate(
    initialValue: T,
    onSetValue: ((newValue: T, oldValue: T) -> Unit)? = null,
): MutableStateFlowDelegate<T> = MutableStateFlowDelegate(initialValue, onSetValue)

/** The StateFlow behind a property bound to its owner (`owner::property`) declared by flowDelegate. */
@Suppress("UNCHECKED_CAST")
val <T> KProperty0<T>.flow: StateFlow<T>
    get() {
        val owner = (this as CallableReference).boundReceiver
        val delegate = delegatesByOwner[owner]?.get(name) as? MutableStateFlowDelegate<T>
        return delegate?.flow ?: throw IllegalArgumentException("$name is not declared by flowDelegate")
    }
