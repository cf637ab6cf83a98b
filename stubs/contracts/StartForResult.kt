// Stands in for androidx activity's ActivityResultContracts.StartActivityForResult under the invented
// name contracts.StartForResult: the g.f_2 one.
package contracts

class StartForResult : g.f_2()
