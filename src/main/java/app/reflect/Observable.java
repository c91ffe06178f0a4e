package app.reflect;

/**
 * Combines PropertyMember with pb.e_2 and declares no members of its own.
 */
public interface Observable extends PropertyMember, pb.e_2 {
}
