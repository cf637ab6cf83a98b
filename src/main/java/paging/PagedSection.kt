/*
 * Draws one page of a paged walkthrough and can rebuild the whole paged section. PagingConfig
 * gives each page's translation key, and PagedSectionBody is the per-page lambda that shows that
 * text, a position counter, an optional skip and either next or done. PagedSectionRestart calls
 * PaymentComposablesKt.PagedSection again with the arguments it holds and the changed flags.
 */
package paging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import app.ui.compose.PaymentComposablesKt
import fn.Action0
import fn.Action1
import pagerstate.PagerModel

/** A paged walkthrough's pages: the translation key of each page's text. */
class PagingConfig(@JvmField val pageKeys: List<String>)

/**
 * One page of a paged walkthrough: its text, where the rider is ([selectedIndex] of [pageCount]), a skip button
 * when there are several pages, and next (or, on the last page, done).
 */
class PagedSectionBody(
    private val multiPage: Boolean,
    private val initialPage: Int,
    private val pageCount: Int,
    private val translations: strings.Translations,
    private val onFinish: Action0,
    private val config: PagingConfig,
    private val onPageChange: Action1,
    private val pagerModel: PagerModel,
    private val selectedIndex: Int,
    private val onSkip: Action0,
    private val modifier: Modifier?,
    private val onNext: Action0,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The scope, page, composer and flags arrive untyped, and the casts below fix the page as an
     * Int and the composer as a Composer.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        val index = page as Int
        fun text(key: String) = system.SystemUi.translate(translations, key, c)
        Ui.layout(c, "Column", modifier) {
            // An index past the end of pageKeys shows no text instead of failing; with 3 keys and
            // index 4, nothing is drawn.
            config.pageKeys.getOrNull(index)?.let { Ui.text(c, text(it)) }
            // The counter reads selectedIndex rather than the page index and shows it 1-based, so
            // selectedIndex 0 of 3 reads 1/3.
            Ui.text(c, "${selectedIndex + 1}/$pageCount")
            if (multiPage) Ui.button(c, { onSkip() }) { Ui.text(c, text("action.skip")) }
            // Every page but the last gets next; with pageCount 3, indexes 0 and 1 show next and
            // index 2 shows done.
            if (index < pageCount - 1) {
                Ui.button(c, {
                    // The page change is reported with the following index before onNext runs.
                    onPageChange(index + 1)
                    onNext()
                }) { Ui.text(c, text("action.next")) }
            } else {
                Ui.button(c, { onFinish() }) { Ui.text(c, text("action.done")) }
            }
        }
    }
}

/** Re-runs PagedSection with its arguments. */
class PagedSectionRestart(
    private val translations: strings.Translations, private val pagerModel: PagerModel, private val config: PagingConfig,
    private val onPageChange: Action1, private val selectedIndex: Int, private val modifier: modifiers.UiModifier?,
    private val onNext: Action0, private val onSkip: Action0, private val initialPage: Int, private val pageCount: Int,
    private val onFinish: Action0, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * ORing 1 into the first changed mask sets Compose's force bit, so the restarted call runs
     * again instead of being skipped.
     */
    override fun invoke(composer: Any?, ignored: Any?) = PaymentComposablesKt.PagedSection(
        translations, pagerModel, config, onPageChange, selectedIndex, modifier, onNext, onSkip, initialPage, pageCount, onFinish,
        composer as runtime.UiComposer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}
