// Stands in for kotlin.jvm.functions.Function6 (a function of 6 arguments) under its obfuscated name Dd.i_2.
package Dd;

public interface i_2 extends kotlin.jvm.functions.Function6<Object,Object,Object,Object,Object,Object,Object> {
}
