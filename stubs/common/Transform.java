// Stands in for Guava's Function under the invented name common.Transform.
package common;

public interface Transform {
    Object apply(Object input);
}
