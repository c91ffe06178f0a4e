/*
 * A mutable holder that is filled one field at a time.
 */
package delegate

import javax.inject.Provider

/** What the BriveVel settings factory builds its component with; filled field by field. */
class DelegateFactories {
    /**
     * Every field must be set before it is read; reading one that is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationHistoryRepo: Provider<*>
    lateinit var mediaHistoryRepo: Provider<*>
    lateinit var serviceRepo: Provider<*>
    lateinit var credentialsRepository: Provider<*>
    lateinit var analytics: Provider<*>
    lateinit var config: Provider<*>
    lateinit var mainImmediateContext: Provider<*>
}
