// Stand-in for Intercom's io.intercom.android.sdk.exceptions.IntercomIntegrationException (an AAR
// that is not served): thrown when the SDK is used before it is set up.
package io.intercom.android.sdk.exceptions

class IntercomIntegrationException(message: String? = null) : RuntimeException(message)
