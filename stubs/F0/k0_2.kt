// Stands in for Compose Material 3's SheetState under its obfuscated name F0.k0_2 (material3 AAR): the
// modal sheet's state, passed through to the sheet (A6.a_2.d).
package F0

interface k0_2
