package app.ui.compose;

import android.content.Context;
import android.util.TypedValue;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import routes.RouteArguments;
import routing.Destination;
import tormevan.app.ui.screens.rateride.RateRideArgs;

/** Route builders and measures the home screens use. */
public final class ScreenComposablesKt3 {
    private ScreenComposablesKt3() {}

    /** The rate-ride screen for args, encoded (as the JSON of its argument type, with its own adapter) into its route. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Destination rateRideRoute(RateRideArgs args, RouteArguments arguments) {
        Class type = arguments.getTypes().get(0).getArgsClass();
        String json = new Z9.Moshi.Builder().build().adapter(type).toJson(args);
        try {
            String argument = URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8");
            return new Destination("rateRideRoute/" + argument, null, "rateRideRoute/{argumentPlaceholder}");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** dp as pixels on context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The home's grid mode. */
    public static void HomeGridContent(app.ui.home.HomeAction onMenu, int index, app.ui.map.MapPosition position,
            app.ui.home.HomeMapCallback onMapReady, Object modifier, app.ui.home.PermissionState permission, Object navController,
            Object backStackEntry, kotlin.jvm.functions.Function1<?, ?> onEvent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HomeGridKt.HomeGridContent(onMenu, index, position, onMapReady, modifier, permission, navController, backStackEntry, onEvent, composer, changed, defaults);
    }

    /** The wallet screen; the fleet, provider, user id, section and some actions are kept for its sheets. */
    public static void PaymentContent(tormevan.rider.data.user.Fleet service, app.ui.wallet.WalletAction onBack,
            app.data.provider.PaymentProvider provider, Integer userId, String firstName, String lastName, app.ui.wallet.WalletSection section,
            app.ui.wallet.WalletAction onTopUp, app.ui.snackbar.SnackbarAction onMessage, app.ui.wallet.WalletAction onPaymentMethods,
            app.ui.wallet.WalletAction onAutoTopUp, String currency, boolean topUpEnabled, boolean refreshing,
            app.ui.wallet.WalletCallback onRefresh, String balance, String balanceLabel, boolean promoEnabled, app.ui.wallet.WalletAction onPromo,
            String promoText, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WalletContentKt.WalletContent(onBack.model, onBack, firstName, lastName, currency, topUpEnabled, refreshing, onTopUp, onAutoTopUp, onRefresh, balance,
                balanceLabel, promoEnabled, onPromo, promoText, onPaymentMethods);
    }
    /** Calls the channel's undelivered-element handler; its failure comes back wrapped (added to [prior] if any). */
    public static Throwable callUndelivered(kotlin.jvm.functions.Function1<Object, ?> handler, Object element, Throwable prior) {
        if (handler == null) {
            return prior;
        }
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (prior != null && prior.getCause() != e) {
                prior.addSuppressed(e);
                return prior;
            }
            return new RuntimeException("Exception in undelivered element handler for " + element, e);
        }
        return prior;
    }

    /** The intent that opens this app's page in the system settings. */
    public static android.content.Intent createAppSettingsIntent(Context context) {
        return new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
    }

    /** The activity [context] is or wraps. */
    public static android.app.Activity findActivity(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("No activity in the context chain");
    }
}
