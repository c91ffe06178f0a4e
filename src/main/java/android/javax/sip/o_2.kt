/*
 * Being a fun interface, it can be given as a lambda whose body runs when D() is called.
 */
package android.javax.sip

/** The login component's host (the root): D() is called once the user is signed in. */
fun interface o_2 {
    fun D()
}
