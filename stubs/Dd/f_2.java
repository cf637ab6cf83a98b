// Stands in for kotlin.jvm.functions.Function3 (a function of 3 arguments) under its obfuscated name Dd.f_2.
package Dd;

public interface f_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
