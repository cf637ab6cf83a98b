/*
 * Renders the payment-method, location-rationale and web-payment screens through a composer
 * runtime, and also builds slide transitions, a map chooser intent and navigation destinations.
 * Each screen function takes a view model from the local ViewModelStoreOwner when its model
 * argument is defaulted. It collects that model's streams as observed state and passes the values,
 * plus action objects bound to the model, to a content function that draws a Surface around a body
 * lambda. PaymentMethodColumn lays out the saved methods, the add options (each through
 * PaymentMethodItem) and an optional corporate row. Every composable opens a restart group, and
 * when the runtime keeps the scope it stores a block that re-invokes the function with the same
 * arguments. The destination builders serialize arguments to JSON, escape and URL-encode them, and
 * put the result into a route placeholder.
 */
package app.ui.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import activityresult.LauncherFactory;
import animspec.Easings;
import animspec.RationaleConfirmAction;
import animspec.Tweens;
import callbacks.SettingsResultCallback;
import collections.EmptyItems;
import colors.Palette;
import columns.Arrangements;
import columns.ColumnMeasure;
import columns.ColumnScopeDefault;
import contracts.StartForResult;
import corporate.CorporateDetails;
import di.InjectionScope;
import errors.ComposeErrors;
import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;
import flows.StateStream;
import fn.Action0;
import fn.Action1;
import handlers.MethodClickHandler;
import helpers.ComposeSteps;
import indicators.CheckIndicator;
import json.JsonMapper;
import json.JsonSettings;
import lambdas.ComposableBlock;
import launcher.ResultLauncher;
import locals.AndroidLocals;
import measure.MeasureRule;
import modifiers.UiModifier;
import motion.ContentTransitionScope;
import motion.EnterMotion;
import motion.ExitMotion;
import motion.IconSlot;
import navdsl.NavOptionsDsl;
import navigation.Destination;
import navopts.NavigationOptions;
import navopts.NavigationOptionsBuilder;
import nodes.KeyHashSetter;
import nodes.NodeFactory;
import nodes.UiNode;
import nodes.UiNodeCompanion;
import pager.PagerHandle;
import pagerstate.PagerModel;
import paging.PagedSectionBody;
import paging.PagedSectionRestart;
import paging.PagingConfig;
import payment.PaymentViewModelCompanion;
import paymentui.DefaultCallbacks;
import paymentui.LifecycleObserverTask;
import paymentui.PaymentMethodBody;
import paymentui.PaymentMethodContentRestart;
import paymentui.PaymentMethodsState;
import paymentui.SavedMethodRow;
import paymentui.SelectedMethod;
import paymentui.StaticContent;
import paymentui.ViewModelAction0;
import paymentui.ViewModelAction1;
import payments.PaymentCoordinator;
import permissionresult.PermissionResultHandler;
import permissions.PermissionHandle;
import rationale.LocationRationaleRestart;
import rationaleactions.RationaleAction;
import recompose.PaymentMethodColumnRestart;
import recompose.PaymentMethodItemRestart;
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs;
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs;
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel;
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs;
import tormevan.app.ui.screens.webpayment.WebPaymentArgs;
import tormevan.app.ui.screens.webpayment.WebPaymentViewModel;
import tormevan.core.data.map.Coordinates;
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel;
import tormevan.rider.data.payment.AddPaymentMethod;
import tormevan.rider.data.payment.CorporateMethod;
import tormevan.rider.data.payment.PaymentMethod;
import runtime.ComposerSlots;
import runtime.Effects;
import runtime.LocalValues;
import runtime.NodeApplier;
import runtime.ObservedState;
import runtime.RestartScope;
import runtime.SkippableUpdate;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import screenparts.PagerSyncTask;
import screenparts.WebPaymentBody;
import shared.EmptyToken;
import shared.TextSizes;
import strings.TranslationRepository;
import strings.Translations;
import subscriptions.SubscriptionNavConfig;
import system.SystemUi;
import text.TextOps;
import transitions.SlideTransitions;
import typography.Weight;
import uilayout.Alignments;
import uilayout.ModifierRoot;
import unnamed.EffectRestart;
import unnamed.ViewModelScreenRestart;
import updates.NodeUpdates;
import util.Checks;
import viewmodel.LocalStoreOwner;
import webcontent.WebPaymentContentRestart;
import webflow.WebPaymentRestart;
import webpay.DialogDismiss;
import webpay.WebPaymentAction;
import webpay.WebPaymentDialogState;
import widgets.ComposeSupport;
import widgets.Surfaces;
import widgets.Widgets;

/**
 * Static functions only: the composables share no fields and pass data only through their
 * parameters and the composer handed down from the caller.
 */
public abstract class PaymentComposablesKt {
    /**
     * Uses the same tween arguments as createEnterTransition, so the entering and leaving slides
     * for a direction stay matched in timing and easing.
     */
    public static final ExitMotion createExitTransition(ContentTransitionScope scope, int direction) {
        return SlideTransitions.slideOut(scope, direction, Tweens.tween(300, 0, Easings.STANDARD, 2), 4);
    }

    /**
     * Mirror of createExitTransition; only the slide helper differs, so changing the tween in one
     * without the other makes enter and exit animations diverge.
     */
    public static EnterMotion createEnterTransition(ContentTransitionScope scope, int direction) {
        return SlideTransitions.slideIn(scope, direction, Tweens.tween(300, 0, Easings.STANDARD, 2), 4);
    }

    /**
     * The coordinates serve both as the geo location and as the query. For example, latitude 52.5
     * and longitude 13.4 give "geo:52.5,13.4?q=52.5,13.4", built from the default Double string
     * form. The VIEW intent is wrapped in a chooser so the system lists the apps that can handle
     * it.
     */
    public static Intent createMapIntent(Coordinates coordinates) {
        double latitude = coordinates.latitude;
        double longitude = coordinates.longitude;
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        return Intent.createChooser(intent, "");
    }

    /**
     * Draws one add-payment-method row and marks it in progress only when progressKey equals the
     * key the view-model companion derives from this method's type. That comparison is remembered
     * and redone only when the method or progressKey changes.
     */
    public static final void PaymentMethodItem(AddPaymentMethod method, String progressKey, Action1 onClick,
            boolean enabled, UiComposer parentComposer, int changed) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(2072033660);
        composer.startReplaceableGroup(-1896937394);
        // Recomputes when the method changed, or when progressKey's bits in changed (mask 0x70)
        // are undecided and the composer reports a change, or when they already say changed. For
        // example, changed = 0x20 gives (changed & 0x30) == 32, which forces recomputation without
        // asking the composer.
        boolean invalid = composer.changed(method)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(progressKey) || (changed & 0x30) == 32);
        Object cached = composer.rememberedValue();
        // The remembered slot holds ComposerSlots.EMPTY on first composition, so the comparison
        // always runs at least once.
        if (invalid || cached == ComposerSlots.EMPTY) {
            PaymentViewModelCompanion companion = PaymentMethodViewModel.Companion;
            String type = method.getType();
            companion.getClass();
            // Only the method whose type produces the current progress key gets the in-progress
            // state and the check indicator below.
            cached = Checks.areEqual(progressKey, PaymentViewModelCompanion.inProgressKey(type));
            composer.updateRememberedValue(cached);
        }
        boolean inProgress = (Boolean) cached;
        // Closes the replaceable group opened before the remember block; every start must be
        // matched by an end, or the composer's slot table gets out of step.
        composer.end(false);
        String title = method.getTitle();
        Weight weight = Weight.SEMI_BOLD;
        long fontSize = TextSizes.sp(16);
        long lineHeight = TextSizes.sp(22);
        // MethodClickHandler carries both onClick and the method, so the callback learns which
        // option was tapped. The flags pass on the caller's bits in 0x1c00, the slot of the fourth
        // parameter, enabled, which is also ListRow's fourth argument.
        Widgets.ListRow(title, 0L, new MethodClickHandler(3, onClick, method), enabled, inProgress,
                ComposableLambdas.composableLambda(composer, -1768393272, new CheckIndicator(inProgress, 3)), null,
                null, fontSize, weight, lineHeight,
                ComposableLambdas.composableLambda(composer, -1790244459, new IconSlot(25, method)), composer,
                changed & 0x1c00 | 0x36c30000, 54, 66);
        // endRestartGroup yields a scope only when the runtime keeps one. The stored block then
        // replays the call with the original arguments and flags, so this row can recompose by
        // itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaymentMethodItemRestart(method, progressKey, onClick, enabled, changed, 10);
        }
    }

    /**
     * Shows a location alert with title, message, cancel and confirm labels from the model's
     * translations. The confirm label switches to the settings text while needsSettings is true.
     * The confirm action receives the settings launcher, the context, the fine-location permission
     * handle and the needs-settings state, and cancel goes to a model-bound rationale action.
     */
    public static final void LocationRationaleScreen(LocationRationaleViewModel model, UiComposer parentComposer,
            int changed, int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(-565417685);
        // Bit 1 of defaults means the caller omitted the model, and the function must then resolve
        // one itself.
        int defaultModel = defaults & 1;
        LocationRationaleViewModel viewModel;
        // With the model defaulted, changed is ORed with 2. So changed = 0 gives 2 & 0xb == 2, and
        // the whole body is skipped if the composer allows skipping. A set bit 1 or 8 in changed
        // forces the body to run.
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the passed model is reused as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else if (defaultModel != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Resolving a default model requires a ViewModelStoreOwner in the composition
                // locals. Without one the screen fails right away instead of building an unscoped
                // model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                InjectionScope scope = ComposeSupport.koinScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide a default factory also provide their creation extras; any
                // other owner gets the empty extras object.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE;
                ViewModel resolved = ComposeSupport.resolveViewModel(LocationRationaleViewModel.class, owner, null,
                        scope, extras, composer);
                // These two ends close the groups opened just above, innermost first; the order
                // must mirror the two starts.
                composer.end(false);
                composer.end(false);
                viewModel = (LocationRationaleViewModel) resolved;
            } else {
                viewModel = model;
            }
            // endDefaults must follow startDefaults on every path that reaches here, including the
            // reuse branches.
            composer.endDefaults();
            // Collected once; each translate call below reads the latest translations value, so
            // all five labels switch together when the translations change.
            ObservedState translationsState = StateCollectors.collectAsState(
                    ((TranslationRepository) viewModel.translationSource).translations(), composer);
            String title = SystemUi.translate((Translations) translationsState.getValue(), "alert.location.title",
                    composer);
            String message = SystemUi.translate((Translations) translationsState.getValue(),
                    "alert_use_current_location", composer);
            String cancelLabel = SystemUi.translate((Translations) translationsState.getValue(),
                    "alert.location.cancel", composer);
            String settingsLabel = SystemUi.translate((Translations) translationsState.getValue(), "action_settings",
                    composer);
            String okLabel = SystemUi.translate((Translations) translationsState.getValue(), "alert.ok", composer);
            // needsSettings is read through getValue to get the stream, which is then collected
            // like the translations.
            ObservedState needsSettingsState = StateCollectors.collectAsState(
                    (StateStream) viewModel.needsSettings.getValue(), composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // Registers a start-for-result launcher whose callback holds the context and the
            // model, so the result of the settings screen can reach the model.
            ResultLauncher launcher = LauncherFactory.rememberLauncher(new StartForResult(),
                    new SettingsResultCallback(26, context, viewModel), composer, 8);
            // Requests fine location; the two rationale actions and the result handler are all
            // bound to the same model.
            PermissionHandle permission = PermissionStates.rememberPermission("android.permission.ACCESS_FINE_LOCATION",
                    new RationaleAction(1, viewModel), new RationaleAction(2, viewModel),
                    new PermissionResultHandler(24, viewModel), composer, 6);
            // Example: when needsSettings is true the confirm button shows the settings label,
            // otherwise the OK label.
            String confirmLabel = ((Boolean) needsSettingsState.getValue()).booleanValue() ? settingsLabel : okLabel;
            Widgets.AlertDialog(null, "\ud83d\udce1", null, title, 0L, message, 0L, null, cancelLabel,
                    new RationaleAction(0, viewModel), confirmLabel,
                    new RationaleConfirmAction(launcher, context, permission, needsSettingsState, 6), 0L, false, false,
                    null, null, null, null, null, null, 0L, composer, 48, 0, 0, 4190421);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved view model, not the original argument, together
            // with the original defaults.
            scope.block = new LocationRationaleRestart(viewModel, changed, defaults, 3);
        }
    }

    /**
     * Full payment-methods screen. It collects the model's UI state, translations, method list and
     * progress key, and turns model calls into Action0/Action1 wrappers. It hands everything to
     * PaymentMethodContent, colors the status bar and starts a lifecycle-keyed task.
     */
    public static final void PaymentMethodScreen(PaymentMethodViewModel model, UiComposer parentComposer, int changed,
            int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(857172102);
        int defaultModel = defaults & 1;
        PaymentMethodViewModel viewModel;
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            PaymentMethodViewModel screenModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenModel = model;
            } else if (defaultModel != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                InjectionScope scope = ComposeSupport.koinScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE;
                ViewModel resolved = ComposeSupport.resolveViewModel(PaymentMethodViewModel.class, owner, null, scope,
                        extras, composer);
                composer.end(false);
                composer.end(false);
                screenModel = (PaymentMethodViewModel) resolved;
            } else {
                screenModel = model;
            }
            composer.endDefaults();
            // The owner's lifecycle is read before any other state and used later as the effect
            // key.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidLocals.LIFECYCLE_OWNER)).getLifecycle();
            ObservedState uiState = StateCollectors.collectAsState(screenModel.uiState, composer);
            ObservedState translationsState = StateCollectors.collectAsState(
                    screenModel.translationSource.translations(), composer);
            ObservedState listState = StateCollectors.collectAsState(screenModel.methodListState, composer);
            ObservedState progressState = StateCollectors.collectAsState(screenModel.progressKeyState, composer);
            Translations translations = (Translations) translationsState.getValue();
            // Each wrapper pairs a distinct index with the same model, so the content layer sees
            // plain callbacks and never the model itself.
            ViewModelAction0 onBack = new ViewModelAction0(0, screenModel);
            PaymentMethodsState state = (PaymentMethodsState) uiState.getValue();
            ViewModelAction1 onSelect = new ViewModelAction1(0, screenModel);
            ViewModelAction1 onRemove = new ViewModelAction1(1, screenModel);
            List items = (List) listState.getValue();
            ViewModelAction1 onAdd = new ViewModelAction1(2, screenModel);
            ViewModelAction1 onCorporate = new ViewModelAction1(3, screenModel);
            ViewModelAction1 onConfirm = new ViewModelAction1(4, screenModel);
            ViewModelAction0 onHelp = new ViewModelAction0(1, screenModel);
            ViewModelAction0 onAddCard = new ViewModelAction0(2, screenModel);
            String progressKey = (String) progressState.getValue();
            PaymentMethodArgs args = screenModel.args;
            // An amount in the screen arguments switches the content into selection mode; a null
            // amount leaves it in list mode.
            boolean selectMode = args.getAmount() != null;
            ViewModelAction1 onDefaultChange = new ViewModelAction1(5, screenModel);
            boolean googlePayAvailable = screenModel.googlePayAvailable;
            // onClose is passed as null and defaults as 512 (0x200), the onClose bit in
            // PaymentMethodContent, so that function substitutes its no-op callback.
            PaymentMethodContent(translations, onBack, state, onSelect, onRemove, items, onAdd,
                    screenModel.coordinator, onCorporate, null, onConfirm, onHelp, onAddCard, progressKey, selectMode,
                    googlePayAvailable, onDefaultChange, args.getSelectCorporate(), composer,
                    android.R.string.httpErrorUnsupportedScheme, 0, 512);
            SystemUi.statusBar(Palette.BAR_COLOR, true, false, null, composer, 54, 12);
            Lifecycle effectKey = lifecycle;
            viewModel = screenModel;
            // The observer task is keyed on the lifecycle object and holds the model; a new
            // lifecycle instance gives a new key.
            LifecycleObserverTask observerTask = new LifecycleObserverTask(effectKey, viewModel, null);
            Effects.keyedEffect(effectKey, observerTask, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved model in the restart block, so later recompositions don't
            // resolve it again.
            scope.block = new ViewModelScreenRestart(viewModel, changed, defaults, 27);
        }
    }

    /**
     * Fills the screen with a Surface on the background color and renders PaymentMethodBody with
     * every value and callback. There is no skip check here, so each call redraws the Surface and
     * rebuilds the body lambda.
     */
    public static final void PaymentMethodContent(Translations translations, Action0 onBack,
            PaymentMethodsState state, Action1 onSelect, Action1 onRemove, List items, Action1 onAdd,
            PaymentCoordinator coordinator, Action1 onCorporate, Action0 onClose, Action1 onConfirm, Action0 onHelp,
            Action0 onAddCard, String progressKey, boolean selectMode, boolean googlePayAvailable,
            Action1 onDefaultChange, boolean corporateEnabled, UiComposer parentComposer, int changed, int changed1,
            int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(851572530);
        Action0 closeAction;
        // Bit 0x200 of defaults marks the tenth parameter, onClose, as omitted. Example: defaults
        // = 512 makes the close action the shared no-op, whatever onClose holds.
        if ((defaults & 0x200) != 0) {
            closeAction = DefaultCallbacks.NO_OP;
        } else {
            closeAction = onClose;
        }
        long background = Palette.BACKGROUND;
        Surfaces.Surface(androidx.compose.foundation.layout.d_2.c, null, background, 0L, null, 0.0F,
                ComposableLambdas.composableLambda(composer, 1661423222,
                        new PaymentMethodBody(translations, googlePayAvailable, onBack, selectMode, state, coordinator,
                                onCorporate, closeAction, onConfirm, onHelp, onAddCard, onSelect, onRemove, items,
                                onAdd, progressKey, onDefaultChange, corporateEnabled)),
                composer, 1573254, 58);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores closeAction and the unchanged defaults, so a replay resolves an
            // omitted onClose to the no-op again.
            scope.block = new PaymentMethodContentRestart(translations, onBack, state, onSelect, onRemove, items, onAdd,
                    coordinator, onCorporate, closeAction, onConfirm, onHelp, onAddCard, progressKey, selectMode,
                    googlePayAvailable, onDefaultChange, corporateEnabled, changed, changed1, defaults);
        }
    }

    /**
     * Runs PagerSyncTask as an effect keyed on the pager, the page list and the page index. The
     * task receives both callbacks, the pager, the current context and the pages.
     */
    public static final void PagerSyncEffect(PagerHandle pager, Action0 onStart, Action0 onFinish, List pages, int page,
            UiComposer parentComposer, int changed) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(1431112844);
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Effects.tripleKeyedEffect(pager, pages, page, new PagerSyncTask(onStart, pager, context, pages, onFinish, null),
                composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EffectRestart(pager, onStart, onFinish, pages, page, changed, 11);
        }
    }

    /**
     * Computes per-parameter change flags for all eleven parameters and skips the call when every
     * flag says unchanged. Otherwise it remembers whether pageCount exceeds 2 and renders a
     * PagedContainer whose body gets every argument.
     */
    public static final void PagedSection(Translations translations, PagerModel pagerModel, PagingConfig config,
            Action1 onPageChange, int selectedIndex, UiModifier modifier, Action0 onNext, Action0 onSkip,
            int initialPage, int pageCount, Action0 onFinish, UiComposer parentComposer, int changed, int changed1,
            int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(-1312384702);
        // Compose change flags: each parameter owns three bits of "dirty"
        int dirty;
        // An omitted parameter gets the pattern 6 in its slot. The same pattern shifted by three
        // bits per slot gives 0x30, 0x180, 0xc00 and so on, up to 805306368 for the tenth slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(translations) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(pagerModel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(config) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // Lambda parameters are compared by instance, so a new callback object counts as a
            // change even if it behaves the same.
            dirty |= composer.changedInstance(onPageChange) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        UiModifier currentModifier;
        // For an omitted modifier the given value is kept for flag purposes but replaced with null
        // once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInt(initialPage) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changedInt(pageCount) ? 536870912 : 268435456;
        }
        // The eleventh parameter, onFinish, does not fit in the first int, so its flags live in
        // dirty1 with the same 4/2 and default 6 rules.
        int dirty1 = (defaults & 0x400) != 0 ? changed1 | 6
                : (changed1 & 0xe) == 0 ? changed1 | (composer.changedInstance(onFinish) ? 4 : 2) : changed1;
        // 306783378 is the sum of every unchanged code chosen above: 2+16+128+…+268435456. A
        // defaulted slot (6) masks to 2 and so also counts as unchanged. The body is skipped only
        // when all eleven parameters match and the composer allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = null;
            }
            composer.startReplaceableGroup(143210627);
            // The flag is true only when pageCount's slot holds 536870912, the changed code for
            // that parameter.
            boolean pageCountChanged = (dirty & 0x70000000) == 536870912;
            Object cached = composer.rememberedValue();
            if (pageCountChanged || cached == ComposerSlots.EMPTY) {
                // Example: pageCount 3 gives true and pageCount 2 gives false; the body receives
                // this flag as multiPage.
                cached = pageCount > 2;
                composer.updateRememberedValue(cached);
            }
            boolean multiPage = (Boolean) cached;
            composer.end(false);
            // The flags move pagerModel's slot (dirty >> 3 & 0xe) and initialPage's slot (dirty >>
            // 21 & 0x70) into the first two slots, which match PagedContainer's own first two
            // parameters.
            Widgets.PagedContainer(pagerModel, initialPage, null,
                    ComposableLambdas.composableLambda(composer, 922251766,
                            new PagedSectionBody(multiPage, initialPage, pageCount, translations, onFinish, config,
                                    onPageChange, pagerModel, selectedIndex, onSkip, currentModifier, onNext)),
                    composer, dirty >> 3 & 0xe | 0xc08 | dirty >> 21 & 0x70, 4);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets currentModifier, which is already null when the modifier was
            // omitted.
            scope.block = new PagedSectionRestart(translations, pagerModel, config, onPageChange, selectedIndex,
                    currentModifier, onNext, onSkip, initialPage, pageCount, onFinish, changed, changed1, defaults);
        }
    }

    /**
     * Emits a column layout node by hand. Each saved method sits inside animated visibility that
     * follows hiddenIds, and the add options come next, filtered by provider and type, then an
     * optional corporate row. A single enabled flag, derived from the progress key and the current
     * selection, governs the option rows and the corporate row.
     */
    public static final void PaymentMethodColumn(List savedMethods, SelectedMethod selected, List addMethods,
            Action1 onSelect, Translations translations, Action1 onRemove, List hiddenIds, Action1 onAdd,
            String progressKey, boolean selectionMode, boolean googlePayAvailable, CorporateMethod corporateMethod,
            Action1 onCorporate, boolean deletable, UiComposer parentComposer, int changed, int changed1,
            int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(-326594569);
        EmptyItems noItems = EmptyItems.INSTANCE;
        List methods;
        // Defaults bits 1, 2 and 4 replace the first three parameters with the empty list, no
        // selection and the empty list.
        if ((defaults & 1) != 0) {
            methods = noItems;
        } else {
            methods = savedMethods;
        }
        SelectedMethod current;
        if ((defaults & 2) != 0) {
            current = null;
        } else {
            current = selected;
        }
        List options;
        if ((defaults & 4) != 0) {
            options = noItems;
        } else {
            options = addMethods;
        }
        composer.startReplaceableGroup(-483455358);
        ModifierRoot root = ModifierRoot.INSTANCE;
        // The column measures children from the top, aligned at the start edge.
        MeasureRule measureRule = ColumnMeasure.policy(Arrangements.TOP, Alignments.START, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        LocalValues localValues = composer.currentLocalMap();
        UiNode.Companion.getClass();
        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
        ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(root);
        // The node can only be emitted under the node applier; any other applier reports an error
        // before a node is created.
        if (!(composer.getApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created on first insertion; on later passes the existing node is reused
        // and only its properties are updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, measureRule, UiNodeCompanion.SET_MEASURE_POLICY);
        NodeUpdates.set(composer, localValues, UiNodeCompanion.SET_LOCALS);
        KeyHashSetter keyHashSetter = UiNodeCompanion.SET_KEY_HASH;
        // The key hash is written on insertion, or when it differs from the remembered one, to
        // avoid redundant node updates.
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeSteps.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        ComposeSteps.applyMaterializer(0, materializer, new SkippableUpdate(composer), composer, 2058660585);
        ColumnScopeDefault column = ColumnScopeDefault.INSTANCE;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(root, 8), composer);
        // Translated once so that every saved row shares the same delete label.
        String deleteLabel = SystemUi.translate(translations, "payment.method.delete", composer);
        composer.startReplaceableGroup(-1822789158);
        // The EMPTY sentinel is captured into empty inside the loop, and the remember checks after
        // the loop reuse it.
        Iterator iterator = ((Iterable) methods).iterator();
        EmptyToken empty;
        while (true) {
            boolean hasNext = iterator.hasNext();
            empty = ComposerSlots.EMPTY;
            if (!hasNext) {
                break;
            }
            PaymentMethod saved = (PaymentMethod) iterator.next();
            composer.startReplaceableGroup(2080347056);
            // Visibility is redone when hiddenIds or the saved method changes. Example: hiddenIds
            // holding this method's id gives false, so the row stays in composition while the
            // animated visibility hides it.
            boolean invalid = composer.changed(hiddenIds) | composer.changed(saved);
            Object cached = composer.rememberedValue();
            if (invalid || cached == empty) {
                cached = !hiddenIds.contains(saved.getId());
                composer.updateRememberedValue(cached);
            }
            boolean visible = (Boolean) cached;
            composer.end(false);
            ComposeSupport.AnimatedVisibility(column, visible, null, null,
                    androidx.compose.animation.b_2.i(Tweens.tween(300, 200, null, 4), 14), null,
                    ComposableLambdas.composableLambda(composer, -92291079,
                            new SavedMethodRow(saved, visible, current, selectionMode, progressKey, onRemove,
                                    deleteLabel, onSelect, deletable)),
                    composer, 1597446, 22);
        }
        composer.end(false);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(root, 10), composer);
        // Boxed so that no selection gives null. The change check then also fires when a selection
        // appears or disappears, not only when processing flips.
        Boolean selectedProcessing = current != null ? Boolean.valueOf(current.processing) : null;
        composer.startReplaceableGroup(-1822782438);
        // progressKey and selectionMode use slots 0xe000000 and 0x70000000 and follow the same
        // changed-or-undecided rule as the progress check in PaymentMethodItem.
        boolean keyChanged = (changed & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(progressKey)
                || (changed & 0x6000000) == 67108864;
        boolean invalid = composer.changed(selectedProcessing) | keyChanged
                | ((changed & 0x70000000 ^ 0x30000000) > 536870912 && composer.changedBoolean(selectionMode)
                        || (changed & 0x30000000) == 536870912);
        Object cached = composer.rememberedValue();
        if (invalid || cached == empty) {
            PaymentMethodViewModel.Companion.getClass();
            // Example: progressKey "card-in-progress" disables every row. A key without that
            // suffix still disables them in selection mode when the current selection is
            // processing.
            cached = !TextOps.endsWith(progressKey, "-in-progress", false)
                    && (!selectionMode || current == null || !current.processing);
            composer.updateRememberedValue(cached);
        }
        boolean enabled = (Boolean) cached;
        composer.end(false);
        composer.startReplaceableGroup(-1822782178);
        // Options are walked in list order, each in its own replaceable group, so filtering one
        // out does not shift the slots of the others.
        for (AddPaymentMethod option : (List<AddPaymentMethod>) options) {
            composer.startReplaceableGroup(-1822782136);
            // Google Pay through Stripe is only listed when it is available
            if (!Checks.areEqual(option.getProvider(), "STRIPE") || !Checks.areEqual(option.getType(), "GOOGLE_PAY")
                    || googlePayAvailable) {
                // The flags move onAdd's slot (changed >> 15 & 0x380) and progressKey's slot
                // (changed >> 21 & 0x70) into PaymentMethodItem's onClick and progressKey
                // positions.
                PaymentMethodItem(option, progressKey, onAdd, enabled, composer,
                        changed >> 15 & 0x380 | (changed >> 21 & 0x70 | 8));
            }
            composer.end(false);
        }
        composer.end(false);
        composer.startReplaceableGroup(1916847281);
        // The corporate row is drawn only when a corporate method exists, shares the enabled flag
        // and is never shown as in progress.
        if (corporateMethod != null) {
            Weight weight = Weight.SEMI_BOLD;
            long fontSize = TextSizes.sp(16);
            long lineHeight = TextSizes.sp(22);
            MethodClickHandler clickHandler = new MethodClickHandler(5, onCorporate, corporateMethod);
            ComposableBlock icon = StaticContent.CORPORATE_ICON;
            ComposableBlock details = ComposableLambdas.composableLambda(composer, -922628185,
                    new CorporateDetails(corporateMethod, 1));
            Widgets.ListRow(corporateMethod.title, 0L, clickHandler, enabled, false, icon, null, null, fontSize, weight,
                    lineHeight, details, composer, 918749184, 54, 82);
        }
        // Closes the emitted node and its groups; the following end closes the column group opened
        // before measuring. The order must mirror the starts.
        ComposeSteps.closeNode(composer, false, false, true, false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the resolved values, such as the empty lists and null selection,
            // together with the original defaults, so a replay resolves them the same way.
            scope.block = new PaymentMethodColumnRestart(methods, current, options, onSelect, translations, onRemove,
                    hiddenIds, onAdd, progressKey, selectionMode, googlePayAvailable, corporateMethod, onCorporate,
                    deletable, changed, changed1, defaults);
        }
    }

    /**
     * Web payment screen. It collects translations and dialog state, renders WebPaymentContent
     * with the URL, the lowercased provider and seven model-bound actions, and adds success,
     * pending or failure dialogs as their flags require. It then sets the navigation and system
     * bar colors.
     */
    public static final void WebPaymentScreen(WebPaymentViewModel model, UiComposer parentComposer, int changed,
            int defaults) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(-1084302496);
        int defaultModel = defaults & 1;
        WebPaymentViewModel viewModel;
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else if (defaultModel != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                InjectionScope scope = ComposeSupport.koinScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE;
                ViewModel resolved = ComposeSupport.resolveViewModel(WebPaymentViewModel.class, owner, null, scope,
                        extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (WebPaymentViewModel) resolved;
            } else {
                viewModel = model;
            }
            composer.endDefaults();
            ObservedState translationsState = StateCollectors.collectAsState(
                    viewModel.translationSource.translations(), composer);
            // The dialog-state stream is obtained through a composer-aware call on the model and
            // collected like the translations.
            ObservedState dialogState = StateCollectors.collectAsState(viewModel.dialogState(composer), composer);
            Translations translations = (Translations) translationsState.getValue();
            WebPaymentArgs args = viewModel.args;
            String url = args.url;
            WebPaymentAction closeAction = new WebPaymentAction(0, viewModel);
            WebPaymentAction loadedAction = new WebPaymentAction(1, viewModel);
            Locale locale = Locale.getDefault();
            String provider = args.provider;
            // The content gets the provider lowercased with the default locale, while the dialogs
            // below get the provider as stored in the arguments.
            WebPaymentContent(translations, url, closeAction, loadedAction, provider.toLowerCase(locale),
                    new WebPaymentAction(2, viewModel), new WebPaymentAction(3, viewModel),
                    new WebPaymentAction(4, viewModel), new WebPaymentAction(5, viewModel),
                    new WebPaymentAction(6, viewModel), composer, 8);
            composer.startReplaceableGroup(1142465175);
            // Each dialog has its own replaceable group and flag, so several can be shown in the
            // same pass if more than one flag is true.
            if (((WebPaymentDialogState) dialogState.getValue()).successVisible) {
                Translations dialogTranslations = (Translations) translationsState.getValue();
                // Each dialog dismisses through DialogDismiss with its own index (1 success, 2
                // pending, 0 failure) on the same model.
                SuccessDialogs.show(8, composer, provider, new DialogDismiss(viewModel, 1), dialogTranslations);
            }
            composer.end(false);
            composer.startReplaceableGroup(1142465480);
            if (((WebPaymentDialogState) dialogState.getValue()).pendingVisible) {
                Translations dialogTranslations = (Translations) translationsState.getValue();
                PendingDialogs.show(8, composer, provider, new DialogDismiss(viewModel, 2), dialogTranslations);
            }
            composer.end(false);
            composer.startReplaceableGroup(1142465769);
            if (((WebPaymentDialogState) dialogState.getValue()).failureVisible) {
                Translations dialogTranslations = (Translations) translationsState.getValue();
                FailureDialogs.show(8, composer, provider, new DialogDismiss(viewModel, 0), dialogTranslations);
            }
            composer.end(false);
            // The bar colors are set after the content and dialogs, on every pass that isn't
            // skipped.
            SystemUi.navigationBar(Palette.BAR_COLOR, true, null, composer, 54, 4);
            SystemUi.systemBars(Palette.BACKGROUND, true, false, null, composer, 54, 12);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPaymentRestart(viewModel, changed, defaults, 27);
        }
    }

    /**
     * Computes change flags for its ten parameters in one int and skips when none changed.
     * Otherwise it draws a background Surface around WebPaymentBody. This function has no
     * defaults, so a slot is only ever the caller's value or the composer's 4/2 answer.
     */
    public static final void WebPaymentContent(Translations translations, String url, Action0 onClose,
            Action0 onLoaded, String provider, Action0 onSuccess, Action0 onFailure, Action0 onPending,
            Action0 onCancel, Action0 onError, UiComposer parentComposer, int changed) {
        UiComposerImpl composer = (UiComposerImpl) parentComposer;
        composer.startRestartGroup(345644090);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(translations) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onLoaded) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(provider) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onSuccess) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onFailure) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onPending) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        // onError's slot is folded in inline. The total is compared with the same sum of unchanged
        // codes, 306783378, used in PagedSection.
        if ((((0x70000000 & changed) == 0 ? dirty | (composer.changedInstance(onError) ? 536870912 : 268435456)
                : dirty) & 0x5b6db6db) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = Palette.BACKGROUND;
            Surfaces.Surface(androidx.compose.foundation.layout.d_2.c, null, background, 0L, null, 0.0F,
                    ComposableLambdas.composableLambda(composer, 1875485566,
                            new WebPaymentBody(translations, onClose, url, provider, onFailure, onSuccess, onPending,
                                    onCancel, onLoaded, onError)),
                    composer, 1573254, 58);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes the original changed, not dirty, so a replay repeats the same
            // comparisons.
            scope.block = new WebPaymentContentRestart(translations, url, onClose, onLoaded, provider, onSuccess,
                    onFailure, onPending, onCancel, onError, changed);
        }
    }

    /**
     * Serializes the arguments to JSON and escapes "%" before "+" so the "%2B" made by the second
     * replace is not escaped again. It then URL-encodes as UTF-8 into the route placeholder.
     * Example: JSON {"a":"1+1"} becomes {"a":"1%2B1"} and then %7B%22a%22%3A%221%252B1%22%7D.
     */
    public static final Destination subscriptionsDestination(SubscriptionArgs subscriptionArgs) {
        try {
            JsonSettings settings = new JsonSettings(2);
            String route = TextOps.replace("subscriptionsRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                    URLEncoder.encode(TextOps.replace(TextOps.replace(
                            new JsonMapper(settings).adapter(SubscriptionArgs.class).toJson(subscriptionArgs), "%",
                            "%25"), "+", "%2B"), "utf-8"));
            // Navigation options come from the shared subscriptions builder rather than from a
            // parameter.
            NavigationOptions options = NavOptionsDsl.navOptions(SubscriptionNavConfig.BUILDER);
            return new Destination(route, options, null);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception URLEncoder.encode declares, is rethrown
            // unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same escaping and encoding as subscriptionsDestination, but the caller supplies the
     * navigation options.
     */
    public static final Destination toIdVerificationRequiredDestination(
            IdVerificationRequiredArgs idVerificationRequiredArgs, NavigationOptions navOptions) {
        try {
            JsonSettings settings = new JsonSettings(2);
            String route = TextOps.replace("idVerificationRequiredRoute/{argumentPlaceholder}",
                    "{argumentPlaceholder}",
                    URLEncoder.encode(TextOps.replace(TextOps.replace(
                            new JsonMapper(settings).adapter(IdVerificationRequiredArgs.class)
                                    .toJson(idVerificationRequiredArgs),
                            "%", "%25"), "+", "%2B"), "utf-8"));
            return new Destination(route, navOptions, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single-top navigation without state restore, with the pop-up target passed as -1 and both
     * pop flags false.
     */
    public static Destination idVerificationRequiredDestination(IdVerificationRequiredArgs idVerificationRequiredArgs) {
        NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
        builder.launchSingleTop = true;
        builder.restoreState = false;
        builder.setPopUpTo(-1, false, false);
        return toIdVerificationRequiredDestination(idVerificationRequiredArgs, builder.build());
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(...), because
        // this method never returns normally.
        throw (T) thrown;
    }
}
