// Stands in for Play services' Api.AbstractClientBuilder (obfuscated): the builder an Api holds.
package q6;

public class d_2 {
}
