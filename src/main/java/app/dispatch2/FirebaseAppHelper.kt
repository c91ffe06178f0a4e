package app.dispatch2

/**
 * A fixed size handed to the class that builds it: 3 for the conversation repo's cache, 25 for
 * a database version.
 */
class FirebaseAppHelper(val value: Int)
