/*
 * Subclasses supply a Random, and nextInt(until) draws from it in the range [0, until).
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomProvider {
   public abstract Random random();

   public final int nextInt(int until) {
      return random().nextInt(until);
   }
}
