// Stands in for kotlin.jvm.functions.Function5 under the invented name functions.Function5Block.
package functions;

public interface Function5Block extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
