// Stands in for Compose UI's ComposeUiNode companion (Constructor, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash) under the invented name node.NodeSetters:
// the same object as node.UiNodeOps.
package node

typealias NodeSetters = UiNodeOps
