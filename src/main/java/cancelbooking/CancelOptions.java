/*
 * Holds one shared composable lambda, built once from CancelOptionsContent.instance.
 */
package cancelbooking;

import compose.ComposeLambda;

public abstract class CancelOptions {
  public static final ComposeLambda defaultOptions = new ComposeLambda(CancelOptionsContent.instance, false, 1837614237);
}
