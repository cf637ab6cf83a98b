// Stands in for Play services' Api.ApiOptions (obfuscated): the options a client is built with.
package q6;

public interface b_2 {
}
