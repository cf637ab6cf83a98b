// Stands in for the library's output type that a binding hands out (BaseBinding.output).
package app.output;

public interface Output {
}
