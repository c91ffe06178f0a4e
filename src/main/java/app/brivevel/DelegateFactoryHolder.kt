/*
 * Holds one DelegateFactories instance, exposed unchanged as delegateFactory.
 */
package app.brivevel

import delegate.DelegateFactories as DelegateFactory

class DelegateFactoryHolder(
    val delegateFactory: DelegateFactory
)
