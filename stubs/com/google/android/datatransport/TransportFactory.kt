// Stand-in for Google's data-transport TransportFactory (not served). Sends nothing.
package com.google.android.datatransport

interface TransportFactory
