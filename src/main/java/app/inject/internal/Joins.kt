// Join for Dagger's internal names as app/conversation/ui/ProviderFactory imports them:
// app.inject.internal.Factory is dagger.internal.Factory, InstanceProvider is InstanceFactory.
package app.inject.internal

typealias Factory<T> = dagger.internal.Factory<T>

typealias InstanceProvider<T> = dagger.internal.InstanceFactory<T>
