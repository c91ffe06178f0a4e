// Stand-in for Intercom's IntercomSpace (the messenger's spaces that Intercom.present opens; the SDK
// is not served).
package io.intercom.android.sdk

enum class IntercomSpace { Home, HelpCenter, Messages, Tickets }
