/*
 * Gathers unrelated helpers in one class: a Graph API app-indexing request, subtitle and metadata
 * decoder choice by MIME type, wiring of a dependency graph for a payment flow, phone-number
 * parsing, 3DS and Google Pay JSON parsing, JSON and YAML parsing, string escaping and Data Matrix
 * codeword writing. The class also implements many callback and factory interfaces. Several of
 * their methods do nothing or return a fixed value, so one instance can be passed wherever such an
 * interface is wanted. Two checks pair with two factories: isTextSubtitleType and isMetadataType
 * accept exactly the MIME types that createSubtitleDecoder and createMetadataDecoder build, so
 * checking first avoids their IllegalArgumentException. The only shared mutable state touched is
 * the static Cache.instance, which replaceInstance swaps, and a LocationClient's listener map,
 * which removeLocationUpdates locks.
 */
package app.helpers;

import api.ApiCall;

import binder.BaseProxy;

import bindings.EmptyBinding;

import bound.BoundProvider;

import bundle.Format;
import bundle.TrackGroup;

import callback.JsonCallback;

import callbacks.GraphCallback;

import cardscan.CardScanner;

import challenge.AuthenticationResult;
import challenge.ErrorComponent;

import checks.Checks;

import choices.GooglePay;
import choices.InlineLink;
import choices.Link;
import choices.NewPayment;
import choices.PaymentSelection;
import choices.Saved;

import collect.TrackMap;
import collect.TrackRef;

import collection.SimpleMap;

import collections.CollectionOpsKt;
import collections.EmptySet;

import common.ResultKt;

import component.Component;
import component.ComponentFactory;
import component.Defaults;
import component.ModuleProvider;
import component.ScopeFactory;

import compose.JsonFieldReader;
import compose.MetadataDecoder;
import compose.TokenParser;

import countries.CountryCode;

import datamatrix.Encoder;
import datamatrix.EncoderContext;

import decoders.DecoderSwitch;
import decoders.ParserSwitch;

import di.Binding;
import di.DelegateFactory;
import di.DoubleCheck;
import di.InstanceFactory;
import di.MapBuilder;
import di.MapProviderFactory;

import dispatch.Dispatcher;

import disposal.Disposable;

import drm.ErrorStateSession;
import drm.EventDispatcher;
import drm.DrmSession;
import drm.SessionException;
import drm.SessionReference;
import drm.Subscriber;
import drm.UnsupportedDrmException;

import dvb.DvbSubtitleDecoder;

import dynamite.ApiAvailability;
import dynamite.TaskHandler;

import events.Cache;
import events.Interceptor;

import extractor.ExtractorInput;
import extractor.SeekMap;
import extractor.UnseekableSeekMap;

import facebook.AccessToken;
import facebook.GraphRequest;
import facebook.Profile;
import facebook.ProfileManager;
import facebook.Sdk;
import facebook.SdkError;

import feature.Feature;

import flows.Flow;

import framework.FrameworkOpenHelper;

import functions.Action;

import guard.ReflectionGuard;

import icy.IcyDecoder;

import id3.Id3Decoder;

import inject.Provider;

import lifecycle.Lifecycle;

import listener.ListenerKey;

import locale.LocaleList;
import locale.LocaleStore;

import location.CallbackRequest;
import location.ClientRequest;
import location.Codec;
import location.LocationCallback;
import location.LocationClient;
import location.LocationListener;
import location.LocationService;
import location.ResultCallback;
import location.StatusCallback;

import logging.Logger;

import markers.MutableMap;
import markers.ReadOnlyMap;

import messages.Messages;

import misc.EncodingUtils;
import misc.SubtitleParserFactory;

import modules.ModuleBinding;

import parsing.Yaml;

import pathio.Document;
import pathio.ParserOptions;
import pathio.StringSource;

import payments.Address;
import payments.ApplyRoute;
import payments.BackRoute;
import payments.CardDetails;
import payments.CardOptions;
import payments.CreateRoute;
import payments.ErrorRoute;
import payments.HomeRoute;
import payments.LoginRoute;
import payments.PaymentInfo;
import payments.PaymentMethodRaw;
import payments.PaymentMethodType;
import payments.ProfileRoute;
import payments.ReviewRoute;
import payments.ShareRoute;
import payments.SkipRoute;
import payments.TokenDetails;
import payments.TokenType;

import phone.CountryCodes;
import phone.CountryEntry;
import phone.KnownCountry;
import phone.PhoneFormatter;
import app.ui.flow.PhoneNumberController;
import phone.UnknownCountry;

import phonemeta.PhoneMetadata;

import phoneutil.PhoneUtils;

import player.PlayerCallback;

import playback.MessageSink;

import providers.ProviderPair;
import providers.Settings;

import registry.Registry;

import render.RenderOptions;
import render.RenderResult;
import render.Renderer;

import reporting.Reporter;

import requests.RequestFactory;

import rules.Rule;

import scte35.SpliceInfoDecoder;

import session.DeviceSession;

import sqlite.Callback;
import sqlite.Configuration;
import sqlite.Factory;
import sqlite.OpenHelper;

import ssa.SsaDecoder;

import stream.JsonTokenReader;
import stream.MalformedJsonError;

import subrip.SubripDecoder;

import subtitle.SubtitleDecoder;

import tables.TableDecoder;

import tasks.Handler;
import tasks.ResultSink;

import text.Matcher;

import textutil.Strings;

import threeds.SdkTransactionId;

import trackselection.AdaptiveSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;
import trackselection.TrackSelectionFactory;
import trackselection.TrackSelectionOption;

import transition.Geometry;
import transition.ScaledRect;
import transition.ShapeProcessor;

import ttml.TtmlDecoder;

import tx3g.Tx3gDecoder;

import versions.SelectionResult;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputFilter;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ObjectConstructor;
import com.stripe.android.model.StripeIntent$Status;
import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import tormevan.rider.data.app.ControlFlow;

/**
 * Each overridden method below serves one of these interfaces. The methods share no instance
 * fields, so sharedHelper, secondaryHelper and any new instance behave the same.
 */
public class MiscHelpers implements Lifecycle, Renderer, PlayerCallback, Reporter, TaskHandler, ShapeProcessor, ObjectConstructor, Encoder, JsonCallback, Handler, LocationListener, CardScanner, Disposable, PhoneFormatter, Subscriber, store.Cache, Factory, TrackSelectionFactory, Interceptor {

    public static MiscHelpers currentInstance;

    public static final MiscHelpers sharedHelper = new MiscHelpers();
    public static final MiscHelpers secondaryHelper = new MiscHelpers();

    /**
     * Builds a request for the "<str2>/app_indexing" path and puts the tree string, the app's
     * version name, fixed platform and request-type values and the current device session id into
     * its parameters, then attaches GraphCallback(1).
     */
    public static GraphRequest buildAppIndexingRequest(String str, AccessToken accessToken, String str2) {
        String tag = GraphRequest.TAG;
        // Locale.US keeps the path formatting independent of the device locale.
        GraphRequest e2 = RequestFactory.newRequest(accessToken, String.format(Locale.US, "%s/app_indexing", str2), null, null);
        // Parameters the factory already set are kept and extended, and a fresh Bundle is used
        // only when there are none.
        Bundle bundle = e2.parameters;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("tree", str);
        Context context = Sdk.getApplicationContext();
        String str4 = "";
        // If the package lookup fails, app_version is sent as the empty string instead of aborting
        // the request.
        try {
            str4 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        bundle.putString("app_version", str4);
        bundle.putString("platform", "android");
        bundle.putString("request_type", "app_indexing");
        if (ResultKt.areEqual("app_indexing", "app_indexing")) {
            bundle.putString("device_session_id", DeviceSession.currentId());
        }
        // Assigns the bundle back so that a newly created Bundle actually reaches the request.
        e2.parameters = bundle;
        e2.setCallback(new GraphCallback(1));
        return e2;
    }

    /**
     * Appends one Rule to Rule.all() for each top-level key whose value is an object with a
     * non-empty "k". For example {"email":{"k":"mail,e-mail","v":"x"}} adds Rule("email", split of
     * "mail,e-mail" on commas, "x"). Keys whose value is not an object are skipped, and so are
     * those with a missing or empty "k", since optString yields "" for a missing key.
     */
    public static void parseKeyValueRules(JSONObject jSONObject) {
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject optJSONObject = jSONObject.optJSONObject(next);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("k");
                // A missing "v" becomes "", so a rule is still added with an empty value.
                String optString2 = optJSONObject.optString("v");
                if (optString.length() != 0) {
                    Rule.all().add(new Rule(next, Matcher.split(optString, new String[]{","}, 0, 6), optString2));
                }
            }
        }
    }

    /**
     * Maps the format's MIME type to an index and then to a decoder in two passes. A null or
     * unknown type leaves the index at -1, which falls through to the exception. For example
     * "text/x-ssa" gives 5, and then an SsaDecoder built from the initialization data. The
     * exception message reads "Unsupported MIME type: null" when the format has no MIME type.
     */
    public static SubtitleDecoder createSubtitleDecoder(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            int c = -1;
            switch (str) {
                case "application/dvbsubs":
                    c = 0;
                    break;
                case "application/pgs":
                    c = 1;
                    break;
                case "application/x-mp4-vtt":
                    c = 2;
                    break;
                case "text/vtt":
                    c = 3;
                    break;
                case "application/x-quicktime-tx3g":
                    c = 4;
                    break;
                case "text/x-ssa":
                    c = 5;
                    break;
                case "application/x-subrip":
                    c = 6;
                    break;
                case "application/ttml+xml":
                    c = 7;
                    break;
                default:
                    break;
            }
            // Only the DVB, tx3g and SSA decoders receive the format's initialization data; the
            // others are built from fixed arguments.
            List list = format.initializationData;
            switch (c) {
                case 0:
                    return new DvbSubtitleDecoder(list);
                case 1:
                    return new ParserSwitch(6);
                case 2:
                    return new SubtitleParserFactory(14);
                case 3:
                    return new DecoderSwitch(10);
                case 4:
                    return new Tx3gDecoder(list);
                case 5:
                    return new SsaDecoder(list);
                case 6:
                    return new SubripDecoder();
                case 7:
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(Strings.concat("Unsupported MIME type: ", str));
    }

    /**
     * Wraps card options and details in a PaymentInfo of type Card with every other slot null. The
     * trailing constant is passed unchanged to the constructor.
     */
    public static PaymentInfo createCardPaymentInfo(MiscHelpers helpers, CardOptions cardOptions, CardDetails cardDetails) {
        helpers.getClass();
        return new PaymentInfo(PaymentMethodType.Card, cardOptions, null, null, null, null, null, cardDetails, null, 212988);
    }

    /**
     * Wires the object graph for the flow and returns its root Component. The wrapped booleans,
     * the context and the caller's providers are turned into instance factories, and every derived
     * binding is wrapped with DoubleCheck.provider. Route classes are then mapped to the binding
     * that serves each one. Order matters here: the DelegateFactory is handed to other bindings
     * before it has a target, so its delegate must be set last, just before get(). Calling get()
     * earlier would find no delegate.
     */
    public static Component createComponent(Context context, Dispatcher dispatcher, Map handlers, Set keys, Provider mainProvider, Provider secondProvider, Action action, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        Boolean first = firstFlag;
        Boolean second = secondFlag;
        Boolean third = thirdFlag;
        RequestFactory requestFactory = new RequestFactory();
        Registry adaptersManagerModule = new Registry(21);
        // Placeholder for the root binding, needed because some bindings built below depend on the
        // root before the root itself exists.
        DelegateFactory factory = new DelegateFactory();
        Binding fragmentFactory = DoubleCheck.provider(new ModuleBinding(factory, 17));
        Binding factory2 = DoubleCheck.provider(new ModuleBinding(fragmentFactory, 14));
        InstanceFactory contextFactory = InstanceFactory.create(context);
        Binding contextBinding = DoubleCheck.provider(new ModuleBinding(contextFactory, 16));
        Binding locationSelection = DoubleCheck.provider(new ProviderPair(factory, contextBinding, 8));
        InstanceFactory firstFactory = InstanceFactory.create(first);
        // Pairs the first flag's bound provider with the caller's main provider. This pair feeds
        // both the logger binding and extensionState.
        ProviderPair screenFragmentModal = ProviderPair.of(DoubleCheck.provider(BoundProvider.of(adaptersManagerModule, firstFactory)), InstanceFactory.create(mainProvider));
        InstanceFactory dispatcherFactory = InstanceFactory.create(dispatcher);
        InstanceFactory secondProviderFactory = InstanceFactory.create(secondProvider);
        InstanceFactory actionFactory = InstanceFactory.create(action);
        InstanceFactory secondFactory = InstanceFactory.create(second);
        Binding internalLogger = DoubleCheck.provider(new ComponentFactory(locationSelection, fragmentFactory, screenFragmentModal, dispatcherFactory, firstFactory, secondProviderFactory, actionFactory, secondFactory));
        Binding dismissDocumentPick = DoubleCheck.provider(new ModuleBinding(fragmentFactory, 15));
        BoundProvider requestBinding = new BoundProvider(requestFactory, dismissDocumentPick, 1);
        InstanceFactory handlersFactory = InstanceFactory.create(handlers);
        Settings settings = Defaults.value;
        // extensionState serves five route classes in the map below, and the three ProviderPair
        // bindings that follow wrap it together with factory2.
        Binding extensionState = DoubleCheck.provider(new ModuleProvider(locationSelection, screenFragmentModal, dispatcherFactory, firstFactory, secondProviderFactory, handlersFactory, actionFactory, secondFactory, contextBinding, settings, 0));
        Binding injector = DoubleCheck.provider(new ProviderPair(extensionState, factory2, 7));
        Binding fragmentWrapper = DoubleCheck.provider(new ProviderPair(extensionState, factory2, 6));
        Binding customBadgeTemplate = DoubleCheck.provider(new ProviderPair(extensionState, factory2, 5));
        Binding someVariables = DoubleCheck.provider(EmptyBinding.INSTANCE);
        InstanceFactory keysFactory = InstanceFactory.create(keys);
        Binding nextStep = DoubleCheck.provider(new ScopeFactory(someVariables, firstFactory, actionFactory, keysFactory, 1));
        int initialSize = MapProviderFactory.initialSize;
        // Insertion order of these puts is kept, because the map is passed on as a LinkedHashMap.
        MapBuilder routeBuilder = new MapBuilder(0);
        routeBuilder.put(CreateRoute.class, requestBinding);
        routeBuilder.put(HomeRoute.class, extensionState);
        routeBuilder.put(ReviewRoute.class, extensionState);
        routeBuilder.put(LoginRoute.class, extensionState);
        routeBuilder.put(BackRoute.class, injector);
        routeBuilder.put(SkipRoute.class, fragmentWrapper);
        routeBuilder.put(ShareRoute.class, customBadgeTemplate);
        routeBuilder.put(ApplyRoute.class, extensionState);
        routeBuilder.put(ProfileRoute.class, extensionState);
        routeBuilder.put(ErrorRoute.class, nextStep);
        MapProviderFactory routes = new MapProviderFactory((LinkedHashMap) routeBuilder.map);
        InstanceFactory thirdFactory = InstanceFactory.create(third);
        // The root binding combines factory2, the logger binding, the route map and the third
        // flag; it becomes the delegate target below.
        Binding injector2 = DoubleCheck.provider(new ScopeFactory(factory2, internalLogger, routes, thirdFactory, 0));
        // A delegate that is already set means the graph was wired twice, which is rejected.
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = injector2;
        return (Component) factory.get();
    }

    /**
     * Builds a phone controller from a raw number and an optional country. Bit 2 of i10 discards
     * str2 and bit 4 forces z10 to false. With no country and a number starting with "+", the
     * leading digits pick the country. If a country is found, its prefix is removed from the
     * number and the input is filtered; otherwise the number is kept as given, with the initial
     * country, which may be null.
     */
    public static PhoneNumberController createPhoneNumberController(String str, String str2, boolean z10, int i10) {
        CountryCodes country = null;
        String initialCountry;
        if ((i10 & 2) != 0) {
            initialCountry = null;
        } else {
            initialCountry = str2;
        }
        if ((i10 & 4) != 0) {
            z10 = false;
        }
        PhoneMetadata phoneMetadata = PhoneUtils.metadata;
        boolean startsWith = str.startsWith("+");
        lookup: {
            // Country detection runs only when no country was given and the number carries a "+"
            // prefix; a given country is looked up directly in the else branch.
            if (initialCountry == null && startsWith) {
                CountryCode defaultCode = CountryCodes.defaultCode;
                int j10 = 1;
                String regionCode;
                do {
                    // only prefixes of up to four characters ("+" and three digits) are tried
                    if (j10 >= Matcher.lastIndex(str) || j10 >= 4) {
                        break lookup;
                    }
                    // j10 grows before each substring, so the candidates are "+d", "+dd" and then
                    // "+ddd". For example, with "+4420..." the code tries "+4" and then "+44",
                    // stopping at the first prefix that some metadata entry carries.
                    j10++;
                    String substring = str.substring(0, j10);
                    LocaleStore localeStore = LocaleStore.current();
                    Map regionCodeMap = CountryCodes.metadata;
                    LinkedHashMap resultMap = new LinkedHashMap<>();
                    // Collects every metadata entry whose dialing prefix equals the current
                    // candidate. Several regions can share one prefix.
                    for (Map.Entry entry : (Set<Map.Entry>) regionCodeMap.entrySet()) {
                        if (ResultKt.areEqual(((CountryEntry) entry.getValue()).prefix, substring)) {
                            resultMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList countryRegionCodes = new ArrayList<>(resultMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
                        countryRegionCodes.add(((CountryEntry) entry.getValue()).regionCode);
                    }
                    ArrayList regionCodes = !countryRegionCodes.isEmpty() ? countryRegionCodes : null;
                    if (regionCodes != null) {
                        LocaleList localeList = localeStore.locales;
                        int i11 = localeList.size();
                        int i12 = 0;
                        // When several regions share the prefix, the first region that appears
                        // among the user's locales wins, and otherwise the first matching entry is
                        // used. For example, if two regions match and the second is the country of
                        // a user locale, the second is chosen.
                        while (true) {
                            if (i12 >= i11) {
                                regionCode = (String) CollectionOpsKt.first(regionCodes);
                                break;
                            }
                            Locale locale = localeList.get(i12);
                            if (regionCodes.contains(locale.getCountry())) {
                                regionCode = locale.getCountry();
                                break;
                            }
                            i12++;
                        }
                    } else {
                        regionCode = null;
                    }
                } while (regionCode == null);
                // Reached only when a region was chosen; breaking out of lookup skips this and
                // leaves country null.
                country = countryForCode(regionCode);
            } else if (initialCountry != null) {
                CountryCode defaultCode = CountryCodes.defaultCode;
                country = countryForCode(initialCountry);
            }
        }
        PhoneNumberController controller;
        if (country != null) {
            String prefix = country.prefix();
            // The prefix is stripped, the rest is filtered by the country, and then the prefix is
            // stripped once more. The controller is given only the national part together with the
            // country's code.
            String number = country.filterInput(Matcher.stripPrefix(prefix, str));
            controller = new PhoneNumberController(Matcher.stripPrefix(prefix, number), country.countryCode(), z10, false, null, 52);
        } else {
            controller = new PhoneNumberController(str, initialCountry, z10, false, null, 52);
        }
        return controller;
    }

    /**
     * Upper-cases the code with Locale.ROOT before the metadata lookup, so "gb" and "GB" find the
     * same entry; a code with no entry becomes an UnknownCountry holding the original string.
     */
    public static CountryCodes countryForCode(String str) {
        CountryEntry entry = (CountryEntry) CountryCodes.metadata.get(str.toUpperCase(Locale.ROOT));
        return entry != null ? new KnownCountry(entry) : new UnknownCountry(str);
    }

    /**
     * Linear scan over Flow.entries that compares ids; returns null when no entry has the action's
     * id.
     */
    public static Flow flowFor(ControlFlow action) {
        for (Flow item : Flow.entries) {
            if (ResultKt.areEqual(item.id, action.id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the status whose code field equals str, or null when none matches (including when
     * str is null and no code is null).
     */
    public static StripeIntent$Status statusFromCode(String str) {
        for (StripeIntent$Status item : StripeIntent$Status.k) {
            if (ResultKt.areEqual(item.a, str)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Reads the 3DS authentication fields with optString, which gives "" for a missing key, so
     * absent fields become empty strings. errorComponent stays null unless some ErrorComponent
     * code equals the "errorComponent" value.
     */
    public static AuthenticationResult parseAuthenticationResult(JSONObject authenticationJSON) {
        String threeDSServerTransId = authenticationJSON.optString("threeDSServerTransID");
        String acsTransId = authenticationJSON.optString("acsTransID");
        String dsTransId = authenticationJSON.optString("dsTransID");
        String errorCode = authenticationJSON.optString("errorCode");
        ErrorComponent.helper.getClass();
        String str = authenticationJSON.optString("errorComponent");
        ErrorComponent errorComponent = null;
        for (ErrorComponent errorComponentTmp : ErrorComponent.entries) {
            if (ResultKt.areEqual(errorComponentTmp.code, str)) {
                errorComponent = errorComponentTmp;
                break;
            }
        }
        String errorDescription = authenticationJSON.optString("errorDescription");
        String errorDetail = authenticationJSON.optString("errorDetail");
        String errorMessageType = authenticationJSON.optString("errorMessageType");
        String messageVersion = authenticationJSON.optString("messageVersion");
        String sdkTransId = authenticationJSON.optString("sdkTransID");
        // The SDK transaction id is wrapped in its value type before being stored in the result.
        SdkTransactionId sdkTransactionId = sdkTransId != null ? new SdkTransactionId(sdkTransId) : null;
        return new AuthenticationResult(threeDSServerTransId, acsTransId, dsTransId, errorCode, errorComponent, errorDescription, errorDetail, errorMessageType, messageVersion, sdkTransactionId);
    }

    /**
     * Feeds the file's path string into a StringSource and parses it with Yaml.parse using the
     * same false flag as parseString.
     */
    public static Document parseFile(File file) {
        String separator = Document.separator;
        String path = file.toString();
        ParserOptions options = Yaml.options;
        StringSource scanner = new StringSource();
        scanner.writeFile(path);
        return Yaml.parse(scanner, false);
    }

    /**
     * Same parse as parseFile, but the source is filled with the given text itself.
     */
    public static Document parseString(String str) {
        ParserOptions options = Yaml.options;
        StringSource scanner = new StringSource();
        scanner.writeString(str);
        return Yaml.parse(scanner, false);
    }

    /**
     * Reads fields["billing_details"][key] and returns it only if it is a String. A null map, a
     * missing key, a non-map billing_details or a non-string value each yields null. For example,
     * with {"billing_details":{"email":"a@b"}}, key "email" gives "a@b" and key "phone" gives
     * null.
     */
    public static String billingDetail(PaymentInfo paymentInfo, String key) {
        Map map = paymentInfo.fields;

        Object billingDetails = map != null ? map.get("billing_details") : null;

        Map map2 = (billingDetails instanceof Map) ? (Map) billingDetails : null;

        Object billingDetail = map2 != null ? map2.get(key) : null;

        return (billingDetail instanceof String) ? (String) billingDetail : null;
    }

    /**
     * Level 3 is sent to Log.d and level 2 to Log.v under the tag "Paging"; any other level throws
     * IllegalArgumentException.
     */
    public static void logPaging(int i, String str) {
        if (i == 3) {
            Log.d("Paging", str);
        } else if (i == 2) {
            Log.v("Paging", str);
        } else {
            throw new IllegalArgumentException(Messages.format("debug level ", i, " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
        }
    }

    /**
     * Parses one JSON value from a string leniently and then requires the whole input to be
     * consumed. Malformed input and bad numbers become JsonSyntaxException, and read failures
     * become JsonIOException.
     */
    public static JsonElement parseJson(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            if (false) {
                throw (MalformedJsonError) null;
            }
            JsonTokenReader reader = new JsonTokenReader(stringReader);
            JsonElement element = parseJsonReader(reader);
            element.getClass();
            // After a non-null element, any next token other than 10 means trailing content, so
            // the document is rejected. A JsonNull result skips this check.
            if (!(element instanceof JsonNull) && reader.peekToken() != 10) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonError e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e2) {
            throw new JsonIOException(e2);
        } catch (NumberFormatException e11) {
            throw new JsonSyntaxException(e11);
        }
    }

    /**
     * Forces lenient mode only for the duration of the parse. The finally block restores the
     * caller's setting even when parsing throws. Stack and memory exhaustion from deeply nested or
     * huge input are turned into JsonParseException, naming the reader.
     */
    public static JsonElement parseJsonReader(JsonTokenReader reader) {
        boolean z = reader.lenient;
        reader.lenient = true;
        try {
            return ResultKt.parseElement(reader);
        } catch (StackOverflowError e2) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e2);
        } catch (OutOfMemoryError e11) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e11);
        } finally {
            reader.lenient = z;
        }
    }

    /**
     * Accepts exactly the eight MIME types that createSubtitleDecoder handles, so a true result
     * means that method will not throw for this format.
     */
    public static boolean isTextSubtitleType(Format format) {
        String str = format.sampleMimeType;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    /**
     * Maps a selection to its analytics label. GooglePay gives "googlepay", Saved gives "savedpm",
     * Link or InlineLink gives "link" and NewPayment gives "newpm". Anything else, including null,
     * gives "unknown". The checks run in this order, so the first one that matches decides.
     */
    public static final String selectionAnalyticsValue(PaymentSelection selection) {
        return ResultKt.areEqual(selection, GooglePay.INSTANCE) ? "googlepay" : selection instanceof Saved ? "savedpm" : (ResultKt.areEqual(selection, Link.INSTANCE) || (selection instanceof InlineLink)) ? "link" : selection instanceof NewPayment ? "newpm" : "unknown";
    }

    /**
     * Joins the pieces with underscores; for example a mode whose string form is "custom" and str
     * "sheet_newpm_show" give "mc_custom_sheet_newpm_show".
     */
    public static final String eventName(EventReporter$Mode eventReporter$Mode, String str) {
        return "mc_" + eventReporter$Mode + "_" + str;
    }

    /**
     * Stores value under a path of keys, creating maps along the way. For example, keys
     * ["billing","address","city"] on an empty map give {billing:{address:{city:value}}}. An empty
     * key list leaves the map unchanged. An existing value on the path is reused only if it is a
     * Map that may be written to; otherwise it is replaced by a new LinkedHashMap.
     */
    public static void putNested(Map map, List keys, String value) {
        if (!keys.isEmpty()) {
            String first = (String) keys.get(0);
            if (keys.size() == 1) {
                map.put(first, value);
                return;
            }
            Object existing = map.get(first);
            // A ReadOnlyMap is reused only if it is also a MutableMap, so a read-only map on the
            // path is replaced rather than written into.
            Map nestedMap = (existing instanceof Map && (!(existing instanceof ReadOnlyMap) || (existing instanceof MutableMap))) ? (Map) existing : null;
            if (nestedMap == null) {
                nestedMap = new LinkedHashMap();
                map.put(first, nestedMap);
            }
            // subList is a view of the key list, so each recursive call walks the same list one
            // key further without copying it.
            putNested(nestedMap, keys.subList(1, keys.size()), value);
        }
    }

    @Override
    public void adjustRect(RectF rectF, float f, ScaledRect scaledRect) {
        float width = (Math.abs(scaledRect.endWidth - scaledRect.startWidth) / 2.0f) * f;
        rectF.left += width;
        rectF.right -= width;
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public ScaledRect evaluate(float f, float f2, float f4, float f5, float f6, float f7, float f8) {
        float d = Geometry.lerp(f6, f8, f2, f4, f, true);
        float f9 = d / f6;
        float f10 = d / f8;
        return new ScaledRect(f9, f10, f5 * f9, d, f7 * f10, d);
    }

    /**
     * Builds the metadata decoder for one of five MIME types. AIT and emsg share TableDecoder with
     * different arguments. A null or unlisted type throws, so isMetadataType should be checked
     * first.
     */
    public MetadataDecoder createMetadataDecoder(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            str.hashCode();
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new TableDecoder(0);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/x-emsg":
                    return new TableDecoder(1);
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
            }
        }
        throw new IllegalArgumentException(Strings.concat("Attempted to create decoder for unsupported MIME type: ", str));
    }

    /**
     * Turns a Google Pay result into card PaymentInfo. paymentMethodData, tokenizationData, token
     * and info are required, and getJSONObject or getString throws JSONException when one is
     * missing. The token string is itself JSON and is parsed again. The billing address is
     * optional, and the name and phone come from it. Email is read from the top level.
     */
    public PaymentInfo parseGooglePayMethod(JSONObject json) throws JSONException {
        JSONObject googlePayJSON2 = json.getJSONObject("paymentMethodData");
        JSONObject jSONObject = googlePayJSON2.getJSONObject("tokenizationData");
        String tokenString = jSONObject.getString("token");
        PaymentMethodRaw q = TokenParser.parse(new JSONObject(tokenString));
        JSONObject googlePayData = googlePayJSON2.getJSONObject("info");
        JSONObject googlePayBillingJSON = googlePayData.optJSONObject("billingAddress");
        Address address;
        if (googlePayBillingJSON != null) {
            String city = JsonFieldReader.readString("address1", googlePayBillingJSON);
            String region = JsonFieldReader.readString("address2", googlePayBillingJSON);
            String str3 = JsonFieldReader.readString("locality", googlePayBillingJSON);
            String str4 = JsonFieldReader.readString("administrativeArea", googlePayBillingJSON);
            String countryCode = JsonFieldReader.readString("countryCode", googlePayBillingJSON);
            String postalCode = JsonFieldReader.readString("postalCode", googlePayBillingJSON);
            // Address arguments are passed as locality, countryCode, address1, address2,
            // postalCode and administrativeArea, in that order.
            address = new Address(str3, countryCode, city, region, postalCode, str4);
        } else {
            address = null;
        }
        String str6 = JsonFieldReader.readString("name", googlePayBillingJSON);
        String email = JsonFieldReader.readString("email", json);
        String str8 = JsonFieldReader.readString("phoneNumber", googlePayBillingJSON);
        JSONObject shippingJSON = json.optJSONObject("shippingAddress");
        if (shippingJSON != null) {
            JsonFieldReader.readString("address1", shippingJSON);
            JsonFieldReader.readString("address2", shippingJSON);
            JsonFieldReader.readString("postalCode", shippingJSON);
            JsonFieldReader.readString("locality", shippingJSON);
            JsonFieldReader.readString("administrativeArea", shippingJSON);
            JsonFieldReader.readString("countryCode", shippingJSON);
            JsonFieldReader.readString("name", shippingJSON);
            JsonFieldReader.readString("phoneNumber", shippingJSON);
        }
        // A token without an id gives an empty string rather than null, so CardOptions always
        // receives a string.
        String token = q != null ? q.id : null;
        if (token == null) {
            token = "";
        }
        String networkString = null;
        if (q != null) {
            TokenDetails tokenDetails2 = q.details;
            if (tokenDetails2 != null) {
                TokenType networkType = tokenDetails2.network;
                if (networkType != null) {
                    networkString = networkType.toString();
                }
            }
        }
        Set networks;
        // The card network, when present, becomes a one-element set; otherwise the empty set is
        // used.
        if (networkString != null) {
            networks = Collections.singleton(networkString);
        } else {
            networks = EmptySet.INSTANCE;
        }
        CardOptions cardOptions = new CardOptions(null, null, null, null, token, networks, null, 79);
        CardDetails cardDetails = new CardDetails(address, email, str6, str8);
        return createCardPaymentInfo(this, cardOptions, cardDetails);
    }

    /**
     * Returns an array parallel to the definitions. A null definition or one with no tracks leaves
     * its slot null. A single track gets a FixedTrackSelection, and several tracks get an
     * AdaptiveSelection. Adaptive slots take their checkpoints from the map built over all
     * definitions, looked up by the same index i.
     */
    public TrackSelection[] createTrackSelections(TrackDefinition[] trackDefinitions) {
        TrackMap trackSelectionMap = AdaptiveSelection.adaptationCheckpoints(trackDefinitions);
        TrackSelection[] selections = new TrackSelection[trackDefinitions.length];
        TrackDefinition definition;
        TrackSelectionOption selectionOrig;
        int i = 0;
        while (i < trackDefinitions.length) {
            definition = trackDefinitions[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    TrackGroup group = definition.group;
                    if (tracks.length == 1) {
                        selectionOrig = new FixedTrackSelection(tracks[0], definition.type, group);
                    } else {
                        // The checkpoint entry is looked up by position, so the definitions array
                        // must keep the same order that adaptationCheckpoints saw.
                        TrackRef trackRef = (TrackRef) trackSelectionMap.get(i);
                        selectionOrig = new AdaptiveSelection(group, tracks);
                        if ((long) 25000 < 10000) {
                            Logger.warn("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
                        }
                        ((AdaptiveSelection) selectionOrig).checkpoints = TrackRef.build(trackRef);
                    }
                    selections[i] = selectionOrig;
                }
            }
            i++;
        }
        return selections;
    }

    @Override
    public boolean isExpanded(ScaledRect scaledRect) {
        // True when the shape starts wider than it ends, meaning the transition narrows.
        return scaledRect.startWidth > scaledRect.endWidth;
    }

    public InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        // Returns the given filters unchanged; no filter is added.
        return inputFilterArr;
    }

    /**
     * Reports whether the Places SDK class can be loaded. Any load failure, such as a
     * ClassNotFoundException, yields false instead of propagating.
     */
    public boolean isPlacesAvailable() {
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
            return true;
        } catch (Exception e2) {
            return false;
        }
    }

    public boolean shouldUseFallback() {
        return false;
    }

    @Override
    public void prepare() {
    }

    public void setBooleanOption(boolean z) {
    }

    @Override
    public RenderResult render(RenderOptions options) {
        return null;
    }

    @Override
    public Object construct() {
        // Supplies a TreeMap as the empty instance when a map must be constructed, so its keys
        // iterate in sorted order.
        return new TreeMap();
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Installs store as the shared Cache.instance and reports whether an instance was already set.
     * Both the read and the write are skipped once ReflectionGuard lists Cache as crashing. Any
     * Throwable from touching the class is handed to ReflectionGuard.handle instead of being
     * thrown. The method is synchronized, so two calls cannot interleave their check and their
     * replacement.
     */
    public synchronized boolean replaceInstance(Cache store) {
        boolean z = false;
        if (!ReflectionGuard.crashingClasses.contains(Cache.class)) {
            try {
                if (Cache.instance != null) {
                    z = true;
                }
            } catch (Throwable th) {
                ReflectionGuard.handle(Cache.class, th);
            }
        }
        // Checked again because the handle call above may have added Cache to crashingClasses in
        // the meantime.
        if (!ReflectionGuard.crashingClasses.contains(Cache.class)) {
            try {
                Cache.instance = store;
            } catch (Throwable th2) {
                ReflectionGuard.handle(Cache.class, th2);
            }
        }
        return z;
    }

    @Override
    public int getCryptoType(Format format) {
        // Returns 1 for formats that carry DRM init data and 0 for clear content.
        return format.drmInitData != null ? 1 : 0;
    }

    public void setSecondaryFlag(boolean z) {
    }

    @Override
    public void release() {
    }

    /**
     * Accepts exactly the five MIME types that createMetadataDecoder handles.
     */
    public boolean isMetadataType(Format format) {
        String str = format.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public void appendEscaped(StringBuilder builder, String text) {
        try {
            int length = text.length();
            for (int index = 0; index < length; index++) {
                char charAt = text.charAt(index);

                switch (charAt) {
                    case '\b':
                        ((Appendable) builder).append("\\b");
                        break;
                    case '\t':
                        ((Appendable) builder).append("\\t");
                        break;
                    case '\n':
                        ((Appendable) builder).append("\\n");
                        break;
                    case '\f':
                        ((Appendable) builder).append("\\f");
                        break;
                    case '\r':
                        ((Appendable) builder).append("\\r");
                        break;
                    case '\"':
                        ((Appendable) builder).append("\\\"");
                        break;
                    default:
                        // Each hex digit is taken from the code unit 4 bits at a time, most
                        // significant first.
                        if ((charAt >= 0 && charAt <= 31) || ((charAt >= 127 && charAt <= 159) || (charAt >= 8192 && charAt <= 8447))) {
                            ((Appendable) builder).append("\\u");
                            ((Appendable) builder).append("0123456789ABCDEF".charAt((charAt >> 12) & 15));
                            ((Appendable) builder).append("0123456789ABCDEF".charAt((charAt >> 8) & 15));
                            ((Appendable) builder).append("0123456789ABCDEF".charAt((charAt >> 4) & 15));
                            ((Appendable) builder).append("0123456789ABCDEF".charAt(charAt & 15));
                            break;
                        } else {
                            ((Appendable) builder).append(charAt);
                            break;
                        }
                    case '\\':
                        ((Appendable) builder).append("\\\\");
                        break;
                }
            }
        } catch (IOException unused) {
            throw new RuntimeException("Impossible Exception");
        }
    }

    @Override
    public SelectionResult selectModule(Context context, String str, ApiAvailability apiAvailability) {
        SelectionResult status = new SelectionResult(1);
        int localVersion = apiAvailability.getLocalVersion(context, str, false);
        status.localVersion = localVersion;
        status.selection = localVersion == 0 ? 0 : 1;
        return status;
    }

    /**
     * Unregisters the callback registered under key and reports through sink. An unknown key gives
     * FALSE. When z is false the callback is only cleared locally and TRUE is reported at once.
     * Otherwise the service is told, with the newer callback request if the client advertises
     * "location_updates_with_callback" at version 1 or higher, and with the older client request
     * if not. The lock on the listener map covers the removal and the send, so a concurrent
     * register or remove cannot interleave.
     */
    public void removeLocationUpdates(LocationClient client, ListenerKey key, boolean z, ResultSink sink) {
        SimpleMap listeners;
        listeners = client.listeners;
        synchronized (listeners) {
            LocationCallback callback = (LocationCallback) client.listeners.remove(key);
            if (callback == null) {
                sink.setResult(Boolean.FALSE);
            } else {
                // Clearing the holder before contacting the service keeps the callback from
                // delivering further updates.
                callback.holder.get().clear();
                send: {
                    if (z) {
                        Feature[] features = client.getAvailableFeatures();
                        // A null feature list falls through to the older request below, just as a
                        // missing or too old feature does.
                        if (features != null) {
                            int i = 0;
                            Feature feature;
                            while (true) {
                                if (i >= features.length) {
                                    feature = null;
                                    break;
                                }
                                feature = features[i];
                                if ("location_updates_with_callback".equals(feature.name)) {
                                    break;
                                }
                                i++;
                            }
                            if (feature != null && feature.getVersion() >= 1L) {
                                BaseProxy service = (LocationService) client.getService();
                                int identityHashCode = System.identityHashCode(callback);
                                // 18 is the length of "ILocationCallback@", so the builder is
                                // sized for the tag exactly; for example, hash 12345 gives
                                // "ILocationCallback@12345".
                                int capacity = String.valueOf(identityHashCode).length() + 18;
                                String callbackTag = new StringBuilder(capacity).append("ILocationCallback@").append(identityHashCode)
                                        .toString();
                                CallbackRequest request = new CallbackRequest(2, null, callback, null, callbackTag);
                                Boolean result = Boolean.TRUE;
                                // On the newer path the service replies through this binder
                                // callback, which forwards TRUE to sink.
                                ResultCallback resultCallback = new ResultCallback(result, sink);
                                Parcel parcel = service.obtainData();
                                Codec.writeParcelable(parcel, request);
                                parcel.writeStrongBinder(resultCallback);
                                service.transact(parcel, 89);
                                break send;
                            }
                        }
                        // Older path: the request carries a StatusCallback that completes sink
                        // from the service's reply.
                        BaseProxy service = (LocationService) client.getService();
                        StatusCallback statusCallback = new StatusCallback(sink);
                        ClientRequest request = new ClientRequest(2, null, null, callback, null, statusCallback, null);
                        Parcel parcel = service.obtainData();
                        Codec.writeParcelable(parcel, request);
                        service.transact(parcel, 59);
                    } else {
                        sink.setResult(Boolean.TRUE);
                    }
                }
            }
        }
    }

    @Override
    public OpenHelper create(Configuration configuration) {
        String name = configuration.name;
        Callback callback = configuration.callback;
        Context context = configuration.context;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        return new FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public void setPlayer(Looper looper, MessageSink sink) {
    }

    @Override
    public void onSuccess(JSONObject json) {
        Uri uri = null;
        String id;
        if (json == null) {
            id = null;
        } else {
            id = json.optString("id");
        }
        if (id == null) {
            Log.w("K", "No user ID returned on Me request");
            return;
        }
        String link = json.optString("link");
        String picture = json.optString("profile_picture", null);
        Profile profile = new Profile(id, json.optString("first_name"), json.optString("middle_name"),
                json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null,
                picture != null ? Uri.parse(picture) : uri);
        ProfileManager.companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object apply(ApiCall call) {
        Checks.verify(call);
        throw null;
    }

    @Override
    public void onRendered(RenderOptions options, Bitmap bitmap, Map map, int i) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public SeekMap createSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public void onFailure(SdkError error) {
        Log.e("K", ResultKt.prefixed(error, "Got unexpected exception: "));
    }

    @Override
    public SessionReference preacquireSession(EventDispatcher dispatcher, Format format) {
        return SessionReference.EMPTY;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public long read(ExtractorInput input) {
        return -1L;
    }

    @Override
    public DrmSession acquireSession(EventDispatcher dispatcher, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorStateSession(new SessionException(6001, new UnsupportedDrmException()));
    }

    @Override
    public void startSeek(long timeUs) {
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        int i = 0;
        // placeholder for the length field, filled in below
        buffer.append('\0');
        while (context.hasMoreCharacters()) {
            buffer.append(context.currentChar());
            int position = ++context.position;
            if (EncodingUtils.lookAheadTest(context.message, position, 5) != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        // The placeholder is not data, so it is excluded from dataCount.
        int dataCount = buffer.length() - 1;
        StringBuilder codewords = context.codewords;
        // Counts the codewords already written, the data and one length char. This decides whether
        // the symbol would have spare capacity.
        int currentSize = codewords.length() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        int mustPad = context.symbolInfo.dataCapacity - currentSize > 0 ? 1 : 0;
        // A length is written only if more characters follow or the symbol still has room;
        // otherwise the first char stays 0.
        if (context.hasMoreCharacters() || mustPad != 0) {
            // Up to 249 fits in one char. Longer runs use two: dataCount / 250 + 249, then
            // dataCount % 250. For example 300 gives 250 and 50. 1555 is the largest value whose
            // first char, 6 + 249 = 255, still fits a byte.
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else {
                if (dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
                }
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            }
        }
        int length = buffer.length();
        for (; i < length; i++) {
            char charAt = buffer.charAt(i);
            // 255-state randomization of each codeword
            int randomized = (codewords.length() + 1) * 149 % 255 + 1 + charAt;
            if (randomized > 255) {
                randomized -= 256;
            }
            context.writeCodeword((char) randomized);
        }
    }
}
