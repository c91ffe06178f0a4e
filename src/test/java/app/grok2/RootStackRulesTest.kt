/*
 * Checks the root stack rules on plain lists. StackFilter pushes a Login entry, StackTrimmer steps
 * back, and the Config list serializer saves and restores the stack.
 */
package app.grok2

import app.auth.GrokLoginArgs
import app.navigation.GrokRootNavigationArgs
import app.navigation.RootInitial
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the root stack's navigation rests on: pushing Login, going back, and saving the stack. */
class RootStackRulesTest {
    /**
     * A Login whose four args are all null. Stacks are compared by equality, so this one instance
     * stands for the pushed entry throughout.
     */
    private val login = Login(GrokLoginArgs(null, null, null, null))

    @Test fun loginIsPushedOnceAndReplacesEarlierLoginsInMode1() {
        val start = listOf<Config>(Landing)
        // Worked: [Landing] becomes [Landing, login]. Running the filter again on its own output
        // adds no second copy.
        val pushed = StackFilter(login, 0)(start)
        assertEquals(listOf(Landing, login), pushed)
        assertEquals(pushed, StackFilter(login, 0)(pushed))
        val deeper = listOf(login, Home, Login(GrokLoginArgs(code = "c")))
        // Mode 1 drops every earlier Login, whatever its args, and appends the new one. [login,
        // Home, Login(code c)] gives [Home, login].
        assertEquals(listOf(Home, login), StackFilter(login, 1)(deeper))
    }

    @Test fun backNeverEmptiesTheStack() {
        // TRIM_0 pops the top entry. TRIM_3 leaves a one-entry stack as it is.
        assertEquals(listOf<Any>(Home), StackTrimmer.TRIM_0(listOf(Home, login)))
        assertEquals(listOf<Any>(Home), StackTrimmer.TRIM_3(listOf(Home)))
    }

    @Test fun savedStackDecodesUnderItsSerialNames() {
        val serializer = ListSerializer(Config.serializer())
        val stack = listOf(Landing, Home, login, SuperGrok("banner"))
        val saved = Json.encodeToString(serializer, stack)
        // Entries are written under their full serial names, which a saved stack needs in order to
        // decode.
        assertEquals(true, saved.contains("\"com.x.grok.DefaultGrokComponent.Config.SuperGrok\""))
        assertEquals(stack, Json.decodeFromString(serializer, saved))
        // The outer stack (DefaultGrokStack) saves its landing the same way.
        val outer = Json.encodeToString(GrokRootNavigationArgs.serializer(), RootInitial)
        assertEquals(RootInitial, Json.decodeFromString(GrokRootNavigationArgs.serializer(), outer))
    }
}
