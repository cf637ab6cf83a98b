// Stands in for kotlin.jvm.functions.Function2 (a function of 2 arguments) under its obfuscated name Dd.e_2.
package Dd;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
