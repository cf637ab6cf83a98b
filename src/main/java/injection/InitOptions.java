/*
 * Holds one shared composable lambda, built once from InitOptionsContent.instance.
 */
package injection;

import compose.ComposeLambda;

public abstract class InitOptions {
  public static final ComposeLambda defaultOptions = new ComposeLambda(InitOptionsContent.instance, false, -655758421);
}
