// Stands in for kotlin.jvm.functions.Function0 (a function of 0 arguments) under its obfuscated name Dd.a_2.
package Dd;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
