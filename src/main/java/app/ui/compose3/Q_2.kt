package app.ui.compose3

/** ComposeLambda under the compiled name IndexOverflow's ThemedLabel builds it with (tag 24: a label in a colour). */
typealias Q_2 = ComposeLambda
