// Stands in for the library's transport handler under its obfuscated name nb.a_2 (what a
// ServiceFactory registration sends through).
package nb;

public interface a_2 {
}
