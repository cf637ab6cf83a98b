// Stands in for Play services' Api.Client (obfuscated): a client that an Api builds.
package q6;

public interface c_2 {
}
