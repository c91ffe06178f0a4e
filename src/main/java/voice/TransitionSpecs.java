/*
 * Builds three static specs once, at class load. Each pairs one of the idle, active and error
 * content lambdas from StatusContentLambda with its own fixed int key and false.
 */
package voice;

public abstract class TransitionSpecs {
   public static final H0.d_2 idleSpec;
   public static final H0.d_2 activeSpec;
   public static final H0.d_2 errorSpec;

   static {
      StatusContentLambda idleContent = StatusContentLambda.idleContent;
      idleSpec = new H0.d_2(-1884371137, idleContent, false);
      StatusContentLambda activeContent = StatusContentLambda.activeContent;
      activeSpec = new H0.d_2(-7102242, activeContent, false);
      StatusContentLambda errorContent = StatusContentLambda.errorContent;
      errorSpec = new H0.d_2(1870166653, errorContent, false);
   }
}
