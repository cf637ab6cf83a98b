// Stands in for Play services' IAccountAccessor (obfuscated): gives a client the signed-in account.
package s6;

public interface i_2 {
}
