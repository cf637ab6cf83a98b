/*
 * Holds the loyalty screen's function objects: content blocks that draw the card, the row of
 * levels and the info rows into a Composer; a suspend effect that scrolls that row; and restart
 * blocks that rerun each composable with the arguments captured when they were built.
 * LoyaltyCardContent hands a loaded state on to LoyaltyBody, and each level button sends that
 * level's id to onLevelClick.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

/** The loyalty card's back action: ViewModelActionFunction [kind] as a plain `() -> Unit`. */
class ScreenCoroutine1(kind: Int, receiver: ViewModel) : () -> Unit {
    /**
     * The action is built once, at construction, and reused on every invoke.
     */
    private val action = ViewModelActionFunction(kind, receiver)

    override fun invoke() {
        action.invoke()
    }
}

/** The loyalty card: back, title, then the programme once loaded (a spinner before). */
class LoyaltyCardContent(
    private val cardState: kf.f_2, private val translations: lg.a_2, private val onBack: () -> Unit,
    private val onLevelClick: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        Ui.button(c, onBack) { Ui.text(c, "\u2190") }
        Ui.text(c, translations.a("loyalty.title"))
        // Only a kf.LoyaltyUiState counts as loaded; any other cardState, null included, shows the
        // loading indicator.
        if (cardState is kf.LoyaltyUiState) LoyaltyBody(translations, cardState, onLevelClick, c as H0.m_2, 0)
        else Ui.layout(c, "LoadingIndicator") {}
    }
}

/**
 * The levels in a row of cards: what each asks and gives, and its button: join, or for the rider's
 * level claim its bonus; a spinner on the level being joined, no clicks meanwhile.
 */
class LoyaltyLevelsContent(
    private val levels: List<LoyaltyLevel>, private val listState: p0.K_2, private val activeLevel: ActiveLevel?,
    private val translations: lg.a_2, private val pendingLevelId: Int?, private val onLevelClick: Function1<*, *>,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        Ui.layout(c, "LazyRow") {
            levels.forEach { level ->
                Ui.layout(c, "Card") {
                    Ui.text(c, level.title)
                    Ui.text(c, level.description)
                    InfoRow(translations.a("loyalty.points"), level.points, true, 0, c as H0.m_2, 0, 8)
                    InfoRow(translations.a("loyalty.rides"), level.rides, true, 0, c, 0, 8)
                    InfoRow(translations.a("loyalty.reward"), level.reward, false, 2, c, 0, 0)
                    // Non-null only on the card whose id matches the rider's active level; every
                    // other card gets null.
                    val active = activeLevel?.takeIf { it.id == level.id }
                    active?.activeReward?.let { Ui.text(c, it) }
                    // For example, with active level 3 holding a bonus certificate, card 3 reads
                    // claim bonus and every other card reads join; without a certificate, card 3
                    // reads active.
                    val label = when {
                        active == null -> "loyalty.join"
                        active.bonusCertificateId != null -> "loyalty.claim.bonus"
                        else -> "loyalty.active"
                    }
                    // Any pending join disables every level's button, not only the one being
                    // joined; the click casts onLevelClick unchecked and passes it the level's id.
                    Ui.button(c, { (onLevelClick as (Any?) -> Any?).invoke(level.id) }, enabled = pendingLevelId == null) {
                        // The spinner replaces the label only on the card whose id equals
                        // pendingLevelId.
                        if (pendingLevelId == level.id) Ui.layout(c, "LoadingIndicator") {} else Ui.text(c, translations.a(label))
                    }
                }
            }
        }
    }
}

/** Scrolls the levels to the rider's level, [offsetPx] short of its start. */
class LevelScrollEffect(
    private val activeLevel: ActiveLevel?, private val levels: List<LoyaltyLevel>, private val listState: p0.K_2,
    private val offsetPx: Int, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // indexOfFirst gives -1 when activeLevel is null or its id matches no level, and then
        // nothing scrolls.
        val index = levels.indexOfFirst { it.id == activeLevel?.id }
        if (index >= 0) listState.animateScrollToItem(index, -offsetPx)
    }
}

/** An InfoRow's content: its title and value side by side. */
class InfoRowContent(private val title: String?, private val value: String?, private val maxLines: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        Ui.layout(c, "Row") {
            Ui.text(c, title)
            Ui.text(c, value)
        }
    }
}

// The loyalty composables' restart blocks: each reruns its composable with the arguments it was given.

class LoyaltyScreenUpdateLambda(
    private val model: LoyaltyViewModel?, private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Each restart block sets the lowest bit of its stored changed flags before rerunning its
     * composable.
     */
    override fun invoke(composer: Any?, ignored: Any?) = LoyaltyScreen(model, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
}

class LoyaltyLevelsUpdateLambda(
    private val translations: lg.a_2, private val levels: List<LoyaltyLevel>, private val onLevelClick: Function1<*, *>,
    private val pendingLevelId: Int?, private val activeLevel: ActiveLevel?, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        LoyaltyLevels(translations, levels, onLevelClick, pendingLevelId, activeLevel, composer as H0.m_2, H0.r_2.q(changed or 1))
}

class InfoRowUpdateLambda(
    private val maxLines: Int, private val changed: Int, private val defaults: Int, private val title: String?,
    private val value: String?, private val showDivider: Boolean,
) : (Any?, Any?) -> Unit {
    /**
     * defaults is passed through unchanged, so the parameters left out the first time stay left
     * out on the rerun.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        InfoRow(title, value, showDivider, maxLines, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
}

class LoyaltyBodyUpdateLambda(
    private val translations: lg.a_2, private val uiState: kf.LoyaltyUiState, private val onLevelClick: Function1<*, *>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        LoyaltyBody(translations, uiState, onLevelClick, composer as H0.m_2, H0.r_2.q(changed or 1))
}
