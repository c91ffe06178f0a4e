/*
 * Empty Serializable subclass of RandomProvider, kept there as a shared instance.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends RandomProvider implements Serializable {
}
