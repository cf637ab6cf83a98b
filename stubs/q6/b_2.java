// Stands in for Play services' Api.ApiOptions (obfuscated): the options a client is built with.
package q6;

public interface b_2 {
	/** Api.ApiOptions.NO_OPTIONS: a client built without options. */
	b_2 k1 = new b_2() {
	};
}
