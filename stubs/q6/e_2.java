// Stands in for Play services' Api (obfuscated): a named API descriptor with its client key and
// client builder.
package q6;

public final class e_2 {
	public final String name;
	public final l6.b_2 clientKey;
	public final d_2 builder;

	public e_2(String name, l6.b_2 clientKey, d_2 builder) {
		this.name = name;
		this.clientKey = clientKey;
		this.builder = builder;
	}
}
