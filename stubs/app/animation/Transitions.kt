// Stands in for Compose animation's AnimatedContentTransitionScope and ContentTransform under the invented
// names app.animation.TransitionScope (the indexes of the screen shown and the one coming) and
// TransitionTarget (a transition by name).
package app.animation

class TransitionScope(@JvmField val initialIndex: Int, @JvmField val targetIndex: Int)

class TransitionTarget(@JvmField val name: String)
