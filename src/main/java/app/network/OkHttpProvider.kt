package app.network

/** What ProviderFactory kind 3 gives once it has checked that its provider holds an OkHttpClient. */
class OkHttpProvider
