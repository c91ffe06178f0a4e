// Stand-in for Intercom's io.intercom.android.sdk.IntercomSpace (an AAR that is not served): the
// messenger's spaces that Intercom.present opens.
package io.intercom.android.sdk

enum class IntercomSpace {
    Home,
    Messages,
    HelpCenter,
}
