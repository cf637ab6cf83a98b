// Stands in for a Play services client instance type under the obfuscated name O7.E_2 (the type of
// IndexOverflow.cachedInstance, which the app never sets or reads).
package O7

class E_2
