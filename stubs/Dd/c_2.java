// Stands in for kotlin.jvm.functions.Function1 (a function of 1 arguments) under its obfuscated name Dd.c_2.
package Dd;

public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {
}
