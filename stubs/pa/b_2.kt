// Stands in for Stripe's ResolvableString under its obfuscated name pa.b_2: a text a form shows (a string
// resource with its arguments, or a literal).
package pa

interface b_2
