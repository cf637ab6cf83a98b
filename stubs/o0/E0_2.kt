// Stands in for Compose foundation-layout's WindowInsets under its obfuscated name o0.E0_2: the modal
// sheet's insets (A6.a_2.d), kept without effect as nothing is measured.
package o0

interface E0_2
