// Stands in for Compose foundation's AnchoredDraggableState under the invented name app.gestures.DragState
// (the drawer's swipe state, wg.B1_2).
package app.gestures

typealias DragState = wg.B1_2
