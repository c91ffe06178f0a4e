package app.reflect;

import kotlin.jvm.functions.Function2;

/**
 * Combines PropertyMember with Function2 and declares no members of its own.
 */
public interface Observable extends PropertyMember, Function2 {
}
