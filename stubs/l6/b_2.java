// Stands in for Play services' Api.ClientKey (obfuscated): an identity that names an Api's client.
package l6;

public final class b_2 {
	public final int kind;

	public b_2(int kind) {
		this.kind = kind;
	}
}
