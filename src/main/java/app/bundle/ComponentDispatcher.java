/*
 * Groups several unrelated callback implementations in one class, where the int kind fixed at
 * construction picks the branch each interface method takes. apply converts one argument,
 * fromBundle rebuilds settings, metadata, rating, timeline, track and cue objects from Bundle
 * keys, invoke fires one of two listener calls, and create supplies component instances from a
 * container. The same kind number means different things in each method, so an instance built for
 * one interface gives unrelated results through another. Inside fromBundle, nested Bundles are
 * rebuilt through the CREATOR of their own type, and stream-key lists through a new instance of
 * kind 3 used as a Transform.
 */
package app.bundle;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import androidx.appcompat.widget.N1_2;

import analytics.AnalyticsCallback;
import analytics.SessionTracker;
import collect.ArrayFixedList;
import collect.ArrayFixedMap;
import collect.FixedCollection;
import collect.FixedList;
import collect.FixedMap;
import collect.OrderComparator;
import collect.OrderRule;
import common.Transform;
import components.InstanceFactory;
import concurrent.SharedExecutor;
import cue.CueInfo;
import errors.TimeoutFailure;
import holders.MultiHolder;
import platforminfo.VersionEntry;
import platforminfo.VersionPublisher;
import platforminfo.VersionRegistry;
import player.PlayerController;
import player.PlayerFailure;
import primitives.IntArrayView;
import sorting.EntryOrders;
import stream.StreamKeyItem;
import subtitle.SubtitleInfoBuilder;
import text.TextFormat;
import timing.TimedValue;
import timing.TimedValues;
import util.BundleChecks;
import util.FlagsEvent;
import util.ListenerEvent;
import util.TimeSource;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

// Each instance performs the behaviour selected by kind for whichever callback interface it is used through.
public final class ComponentDispatcher implements BundleFactory, ListenerEvent, FlagsEvent, Transform, InstanceFactory {
    /**
     * Selector read by every dispatch method; it is final, set once by the constructor and never
     * range-checked, so any value no switch lists falls to that switch's default branch.
     */
    public final int kind;

    /**
     * Kind 0 wraps a TimeSource in a new SessionTracker, kinds 1 and 2 return the time and the
     * value of a TimedValue, kind 3 returns the argument cast to StreamKeyItem, and any other kind
     * returns the time with one special value replaced by 0.
     */
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: {
                TimeSource timeSource = (TimeSource) arg;
                return new SessionTracker(timeSource);
            }
            case 1: {
                TimedValue timedValue = (TimedValue) arg;
                OrderRule defaultOrder = EntryOrders.DEFAULT;
                return timedValue.timeUs;
            }
            case 2: {
                TimedValue timedValue = (TimedValue) arg;
                OrderRule defaultOrder = EntryOrders.DEFAULT;
                return timedValue.value;
            }
            case 3: {
                // The cast alone is the work: fromBundle case 2 maps a parcelable list through
                // this kind, so each element is kept as is, and an element of another type fails
                // here with ClassCastException.
                return (StreamKeyItem) arg;
            }
            // The timeUs result is boxed as a Long because apply returns Object.
            default: {
                TimedValue timedValue = (TimedValue) arg;
                OrderComparator comparator = TimedValues.COMPARATOR;
                long timeUs = timedValue.timeUs;
                // The same value that fromBundle uses as its default for absent times is mapped to
                // 0, so a timeUs of -9223372036854775807 gives 0L while 1500 gives 1500L.
                if (timeUs == -9223372036854775807L) {
                    return 0L;
                }
                return timeUs;
            }
        }
    }

    /**
     * The cast to T is unchecked under generic erasure, so any Throwable, checked or not, is
     * thrown on unchanged without a throws clause; the RuntimeException return type only lets
     * callers write throw sneakyRethrow(...) so the branch reads as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads one Bundle into the type picked by kind; absent keys fall back to the default passed
     * to each getter, and nested Bundles are rebuilt by their type's CREATOR. Any exception, such
     * as NullPointerException from requireNonNull on a required key or ClassCastException from a
     * wrongly typed parcelable, leaves through the catch unchanged.
     */
    @Override
    public final BundleValue fromBundle(Bundle bundle) {
        try {
            switch (kind) {
                case 0: {
                    // The scheme UUID is required: a missing key throws NullPointerException, and
                    // a malformed string throws IllegalArgumentException from UUID.fromString.
                    UUID schemeUuid = UUID.fromString(Objects.requireNonNull(bundle.getString(DrmSettings.KEY_SCHEME_UUID)));
                    Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                    Bundle emptyBundle = Bundle.EMPTY;
                    Bundle headersBundle = bundle.getBundle(DrmSettings.KEY_HEADERS);
                    // A missing headers Bundle is replaced by Bundle.EMPTY, so the identity check
                    // below picks the shared empty map instead of building one.
                    if (headersBundle == null) {
                        headersBundle = emptyBundle;
                    }
                    ArrayFixedMap emptyHeaders = ArrayFixedMap.EMPTY;
                    FixedMap headers;
                    if (headersBundle == emptyBundle) {
                        headers = emptyHeaders;
                    } else {
                        HashMap<String, String> headerMap = new HashMap<>();
                        // Only String values are kept: getString returns null for a key holding
                        // another type, so such an entry is skipped rather than failing the whole
                        // read.
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            if (value != null) {
                                headerMap.put(key, value);
                            }
                        }
                        headers = FixedMap.copyOf(headerMap);
                    }
                    // The three flags default to false when their keys are absent.
                    boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                    boolean playClearContent = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR_CONTENT, false);
                    boolean forceDefaultUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_URI, false);
                    ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmSettings.KEY_TRACK_TYPES);
                    // A missing track-type list becomes an empty list rather than null.
                    FixedList trackTypes = FixedList.copyOf(integerArrayList == null ? new ArrayList<Integer>() : integerArrayList);
                    byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                    DrmSettingsBuilder builder = new DrmSettingsBuilder(0);
                    builder.schemeUuid = schemeUuid;
                    builder.headers = emptyHeaders;
                    builder.trackTypes = ArrayFixedList.EMPTY;
                    builder.licenseUri = licenseUri;
                    builder.headers = FixedMap.copyOf(headers);
                    builder.multiSession = multiSession;
                    builder.forceDefaultUri = forceDefaultUri;
                    builder.playClearContent = playClearContent;
                    builder.trackTypes = FixedList.copyOf(trackTypes);
                    // The key-set id array is copied, so the settings never share the array held
                    // by the Bundle; a missing array stays null.
                    builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                    return new DrmSettings(builder);
                }
                case 1:
                    // All three offsets default to -9223372036854775807 and both speeds to
                    // -3.4028235E38, the negative of Float.MAX_VALUE, when their keys are absent;
                    // the argument order is target, min and max offset, then min and max speed.
                    return new LiveSettings(bundle.getLong(LiveSettings.KEY_TARGET_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L), bundle.getFloat(LiveSettings.KEY_MIN_SPEED, -3.4028235E38f), bundle.getFloat(LiveSettings.KEY_MAX_SPEED, -3.4028235E38f));
                case 2: {
                    Bundle drmBundle = bundle.getBundle(SourceInfo.KEY_DRM);
                    // DRM and ads settings are optional and stay null when their Bundles are
                    // missing.
                    DrmSettings drmSettings = drmBundle == null ? null : (DrmSettings) DrmSettings.CREATOR.fromBundle(drmBundle);
                    AdsSettings adsSettings = null;
                    Bundle adsBundle = bundle.getBundle(SourceInfo.KEY_ADS);
                    if (adsBundle != null) {
                        adsSettings = (AdsSettings) AdsSettings.CREATOR.fromBundle(adsBundle);
                    }
                    ArrayList streamKeyList = bundle.getParcelableArrayList(SourceInfo.KEY_STREAM_KEYS);
                    // Each stream-key element goes through a kind-3 instance, which only casts it;
                    // a missing list becomes the shared empty list.
                    ArrayFixedList streamKeys = streamKeyList == null ? ArrayFixedList.EMPTY : BundleChecks.mapBundles((Transform) new ComponentDispatcher(3), streamKeyList);
                    ArrayList subtitleList = bundle.getParcelableArrayList(SourceInfo.KEY_SUBTITLES);
                    ArrayFixedList subtitles = subtitleList == null ? ArrayFixedList.EMPTY : BundleChecks.mapBundles(SubtitleInfo.CREATOR, subtitleList);
                    long imageDuration = bundle.getLong(SourceInfo.KEY_IMAGE_DURATION, -9223372036854775807L);
                    // The URI is required, mime type and cache key stay null when absent, and the
                    // eighth constructor argument is always null on this path.
                    return new SourceInfo(Objects.requireNonNull((Uri) bundle.getParcelable(SourceInfo.KEY_URI)), bundle.getString(SourceInfo.KEY_MIME_TYPE), drmSettings, adsSettings, streamKeys, bundle.getString(SourceInfo.KEY_CACHE_KEY), subtitles, null, imageDuration);
                }
                case 3:
                    // Playback type and both volume bounds default to 0 when absent.
                    return new OutputDevice(bundle.getInt(OutputDevice.KEY_PLAYBACK_TYPE, 0), bundle.getInt(OutputDevice.KEY_MIN_VOLUME, 0), bundle.getInt(OutputDevice.KEY_MAX_VOLUME, 0));
                case 4: {
                    // The holder's three slots carry link URI, search query and extras, each null
                    // when absent, into the RequestMetadata constructor.
                    MultiHolder holder = new MultiHolder(18);
                    holder.first = (Uri) bundle.getParcelable(RequestMetadata.KEY_LINK_URI);
                    holder.second = bundle.getString(RequestMetadata.KEY_SEARCH_QUERY);
                    holder.third = bundle.getBundle(RequestMetadata.KEY_EXTRAS);
                    return new RequestMetadata(holder);
                }
                case 5: {
                    // The subtitle URI is required; both flag fields default to 0, and language,
                    // label and id stay null when absent.
                    Uri subtitleUri = Objects.requireNonNull((Uri) bundle.getParcelable(SubtitleInfo.KEY_URI));
                    String mimeType = bundle.getString(SubtitleInfo.KEY_MIME_TYPE);
                    SubtitleInfoBuilder subtitleBuilder = new SubtitleInfoBuilder();
                    subtitleBuilder.uri = subtitleUri;
                    subtitleBuilder.mimeType = mimeType;
                    subtitleBuilder.selectionFlags = bundle.getInt(SubtitleInfo.KEY_SELECTION_FLAGS, 0);
                    subtitleBuilder.roleFlags = bundle.getInt(SubtitleInfo.KEY_ROLE_FLAGS, 0);
                    subtitleBuilder.language = bundle.getString(SubtitleInfo.KEY_LANGUAGE);
                    subtitleBuilder.label = bundle.getString(SubtitleInfo.KEY_LABEL);
                    subtitleBuilder.id = bundle.getString(SubtitleInfo.KEY_ID);
                    return new SubtitleInfo(subtitleBuilder);
                }
                case 6: {
                    MetadataBuilder metadataBuilder = new MetadataBuilder();
                    metadataBuilder.title = bundle.getCharSequence(MediaInfo.KEY_TITLE);
                    metadataBuilder.artist = bundle.getCharSequence(MediaInfo.KEY_ARTIST);
                    metadataBuilder.albumTitle = bundle.getCharSequence(MediaInfo.KEY_ALBUM_TITLE);
                    metadataBuilder.albumArtist = bundle.getCharSequence(MediaInfo.KEY_ALBUM_ARTIST);
                    metadataBuilder.displayTitle = bundle.getCharSequence(MediaInfo.KEY_DISPLAY_TITLE);
                    metadataBuilder.subtitle = bundle.getCharSequence(MediaInfo.KEY_SUBTITLE);
                    metadataBuilder.description = bundle.getCharSequence(MediaInfo.KEY_DESCRIPTION);
                    byte[] artworkData = bundle.getByteArray(MediaInfo.KEY_ARTWORK_DATA);
                    String artworkTypeKey = MediaInfo.KEY_ARTWORK_DATA_TYPE;
                    // containsKey is checked first because getInt returns 0 for a missing key,
                    // which could not be told apart from a stored 0; an absent type gives null
                    // instead.
                    Integer artworkDataType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                    // Artwork bytes are cloned, so later changes to the Bundle's array do not
                    // reach the metadata.
                    metadataBuilder.artworkData = artworkData == null ? null : (byte[]) artworkData.clone();
                    metadataBuilder.artworkDataType = artworkDataType;
                    metadataBuilder.artworkUri = (Uri) bundle.getParcelable(MediaInfo.KEY_ARTWORK_URI);
                    metadataBuilder.writer = bundle.getCharSequence(MediaInfo.KEY_WRITER);
                    metadataBuilder.composer = bundle.getCharSequence(MediaInfo.KEY_COMPOSER);
                    metadataBuilder.conductor = bundle.getCharSequence(MediaInfo.KEY_CONDUCTOR);
                    metadataBuilder.genre = bundle.getCharSequence(MediaInfo.KEY_GENRE);
                    metadataBuilder.compilation = bundle.getCharSequence(MediaInfo.KEY_COMPILATION);
                    metadataBuilder.station = bundle.getCharSequence(MediaInfo.KEY_STATION);
                    metadataBuilder.extras = bundle.getBundle(MediaInfo.KEY_EXTRAS);
                    // A rating is rebuilt through UserRating.CREATOR only when its key is present
                    // and holds a Bundle; otherwise the builder field is left as it was.
                    if (bundle.containsKey(MediaInfo.KEY_USER_RATING)) {
                        Bundle userRatingBundle = bundle.getBundle(MediaInfo.KEY_USER_RATING);
                        if (userRatingBundle != null) {
                            metadataBuilder.userRating = (UserRating) UserRating.CREATOR.fromBundle(userRatingBundle);
                        }
                    }
                    if (bundle.containsKey(MediaInfo.KEY_OVERALL_RATING)) {
                        Bundle overallRatingBundle = bundle.getBundle(MediaInfo.KEY_OVERALL_RATING);
                        if (overallRatingBundle != null) {
                            metadataBuilder.overallRating = (UserRating) UserRating.CREATOR.fromBundle(overallRatingBundle);
                        }
                    }
                    // Each numeric and boolean field below is set only when its key exists, so the
                    // builder keeps its own default for an absent key instead of getInt's 0 or
                    // getBoolean's false.
                    if (bundle.containsKey(MediaInfo.KEY_TRACK_NUMBER)) {
                        metadataBuilder.trackNumber = Integer.valueOf(bundle.getInt(MediaInfo.KEY_TRACK_NUMBER));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_TOTAL_TRACK_COUNT)) {
                        metadataBuilder.totalTrackCount = Integer.valueOf(bundle.getInt(MediaInfo.KEY_TOTAL_TRACK_COUNT));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_FOLDER_TYPE)) {
                        metadataBuilder.folderType = Integer.valueOf(bundle.getInt(MediaInfo.KEY_FOLDER_TYPE));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_IS_BROWSABLE)) {
                        metadataBuilder.isBrowsable = Boolean.valueOf(bundle.getBoolean(MediaInfo.KEY_IS_BROWSABLE));
                    }
                    String playableKey = MediaInfo.KEY_IS_PLAYABLE;
                    if (bundle.containsKey(playableKey)) {
                        metadataBuilder.isPlayable = Boolean.valueOf(bundle.getBoolean(playableKey));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RECORDING_YEAR)) {
                        metadataBuilder.recordingYear = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RECORDING_YEAR));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RECORDING_MONTH)) {
                        metadataBuilder.recordingMonth = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RECORDING_MONTH));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RECORDING_DAY)) {
                        metadataBuilder.recordingDay = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RECORDING_DAY));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RELEASE_YEAR)) {
                        metadataBuilder.releaseYear = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RELEASE_YEAR));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RELEASE_MONTH)) {
                        metadataBuilder.releaseMonth = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RELEASE_MONTH));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_RELEASE_DAY)) {
                        metadataBuilder.releaseDay = Integer.valueOf(bundle.getInt(MediaInfo.KEY_RELEASE_DAY));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_DISC_NUMBER)) {
                        metadataBuilder.discNumber = Integer.valueOf(bundle.getInt(MediaInfo.KEY_DISC_NUMBER));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_TOTAL_DISC_COUNT)) {
                        metadataBuilder.totalDiscCount = Integer.valueOf(bundle.getInt(MediaInfo.KEY_TOTAL_DISC_COUNT));
                    }
                    if (bundle.containsKey(MediaInfo.KEY_MEDIA_TYPE)) {
                        metadataBuilder.mediaType = Integer.valueOf(bundle.getInt(MediaInfo.KEY_MEDIA_TYPE));
                    }
                    return new MediaInfo(metadataBuilder);
                }
                case 7: {
                    // Fails through BundleChecks.checkArgument unless the stored rating type is 1,
                    // so a Bundle of another rating type is never read as a percent rating.
                    BundleChecks.checkArgument(bundle.getInt(UserRating.KEY_RATING_TYPE, -1) == 1);
                    float percent = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0f);
                    // A missing percent and a stored -1.0 both lead to the no-argument
                    // constructor; any other value, such as 42.5, goes to new
                    // PercentRating(42.5f).
                    return percent == -1.0f ? new PercentRating() : new PercentRating(percent);
                }
                case 12: {
                    // Dispatches on the stored type: 0 heart, 1 percent, 2 star, 3 thumb, each
                    // sub-CREATOR re-reading the same Bundle; a missing key yields -1 and, like
                    // any other unmatched value, throws IllegalArgumentException naming the type.
                    int ratingType = bundle.getInt(UserRating.KEY_RATING_TYPE, -1);
                    UserRating rating;
                    if (ratingType == 0) {
                        rating = (UserRating) HeartRating.CREATOR.fromBundle(bundle);
                    } else if (ratingType == 1) {
                        rating = (UserRating) PercentRating.CREATOR.fromBundle(bundle);
                    } else if (ratingType == 2) {
                        rating = (UserRating) StarRating.CREATOR.fromBundle(bundle);
                    } else if (ratingType == 3) {
                        rating = (UserRating) ThumbRating.CREATOR.fromBundle(bundle);
                    } else {
                        throw new IllegalArgumentException(TextFormat.concat("Unknown RatingType: ", ratingType));
                    }
                    return rating;
                }
                case 13: {
                    BundleChecks.checkArgument(bundle.getInt(UserRating.KEY_RATING_TYPE, -1) == 2);
                    // The maximum defaults to 5 stars; a star rating of -1.0, stored or absent,
                    // builds a rating that carries only the maximum.
                    int maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
                    float starRating = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0f);
                    return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(starRating, maxStars);
                }
                case 14: {
                    BundleChecks.checkArgument(bundle.getInt(UserRating.KEY_RATING_TYPE, -1) == 3);
                    // The thumbs-up flag is read only when the rated flag is true; otherwise an
                    // unrated ThumbRating is built whatever thumbs-up holds.
                    return bundle.getBoolean(ThumbRating.KEY_RATED, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.KEY_THUMBS_UP, false)) : new ThumbRating();
                }
                case 16: {
                    PeriodInfo periodInfo = new PeriodInfo();
                    // Window index and position default to 0 and duration to -9223372036854775807;
                    // the two leading arguments to set are always null, and a missing ad Bundle
                    // gives AdPlaybackInfo.NONE.
                    int windowIndex = bundle.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                    long durationUs = bundle.getLong(PeriodInfo.KEY_DURATION_US, -9223372036854775807L);
                    long positionInWindowUs = bundle.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW_US, 0L);
                    boolean isPlaceholder = bundle.getBoolean(PeriodInfo.KEY_PLACEHOLDER, false);
                    Bundle adBundle = bundle.getBundle(PeriodInfo.KEY_AD_PLAYBACK_INFO);
                    periodInfo.set(null, null, windowIndex, durationUs, positionInWindowUs, adBundle != null ? (AdPlaybackInfo) AdPlaybackInfo.CREATOR.fromBundle(adBundle) : AdPlaybackInfo.NONE, isPlaceholder);
                    return periodInfo;
                }
                case 17: {
                    Bundle entryBundle = bundle.getBundle(WindowInfo.KEY_MEDIA_ENTRY);
                    // A missing media-entry Bundle becomes MediaEntry.EMPTY and missing live
                    // settings stay null; the three times and the duration default to
                    // -9223372036854775807, while the default position, period indices and
                    // first-period position default to 0.
                    MediaEntry mediaEntry = entryBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle) : MediaEntry.EMPTY;
                    long presentationStartTimeMs = bundle.getLong(WindowInfo.KEY_PRESENTATION_START_TIME, -9223372036854775807L);
                    long windowStartTimeMs = bundle.getLong(WindowInfo.KEY_WINDOW_START_TIME, -9223372036854775807L);
                    long elapsedRealtimeOffsetMs = bundle.getLong(WindowInfo.KEY_ELAPSED_REALTIME_OFFSET, -9223372036854775807L);
                    boolean isSeekable = bundle.getBoolean(WindowInfo.KEY_SEEKABLE, false);
                    boolean isDynamic = bundle.getBoolean(WindowInfo.KEY_DYNAMIC, false);
                    Bundle liveBundle = bundle.getBundle(WindowInfo.KEY_LIVE_SETTINGS);
                    LiveSettings liveSettings = liveBundle != null ? (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle) : null;
                    boolean isPlaceholder = bundle.getBoolean(WindowInfo.KEY_PLACEHOLDER, false);
                    long defaultPositionUs = bundle.getLong(WindowInfo.KEY_DEFAULT_POSITION, 0L);
                    long durationUs = bundle.getLong(WindowInfo.KEY_DURATION, -9223372036854775807L);
                    int firstPeriodIndex = bundle.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                    int lastPeriodIndex = bundle.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                    long positionInFirstPeriodUs = bundle.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD, 0L);
                    WindowInfo windowInfo = new WindowInfo();
                    windowInfo.set(WindowInfo.SINGLE_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                    // Placeholder is assigned after set, which takes no such argument here, so the
                    // value read from the Bundle is the one left on the object.
                    windowInfo.isPlaceholder = isPlaceholder;
                    return windowInfo;
                }
                case 18: {
                    ArrayList formatList = bundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                    FixedCollection formats = formatList == null ? ArrayFixedList.EMPTY : BundleChecks.mapBundles(TrackFormat.CREATOR, formatList);
                    // A missing id becomes the empty string and a missing format list an empty
                    // array; otherwise each element is rebuilt by TrackFormat.CREATOR.
                    return new TrackGroupInfo(bundle.getString(TrackGroupInfo.KEY_ID, ""), (TrackFormat[]) formats.toArray(new TrackFormat[0]));
                }
                case 19: {
                    Bundle groupBundle = bundle.getBundle(TrackOverride.KEY_TRACK_GROUP);
                    // getClass() throws NullPointerException when the key is absent, making the
                    // group Bundle required; the track indices are required the same way below.
                    groupBundle.getClass();
                    TrackGroupInfo group = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(groupBundle);
                    int[] trackIndices = bundle.getIntArray(TrackOverride.KEY_TRACK_INDICES);
                    trackIndices.getClass();
                    // An empty index array maps to Collections.emptyList(); otherwise an
                    // IntArrayView spanning 0 to the array length wraps it.
                    return new TrackOverride(group, trackIndices.length == 0 ? Collections.emptyList() : new IntArrayView(0, trackIndices.length, trackIndices));
                }
                case 22: {
                    // The track group is required here, via requireNonNull.
                    TrackGroupInfo group = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(Objects.requireNonNull(bundle.getBundle(TrackGroupState.KEY_TRACK_GROUP)));
                    int[] trackSupport = bundle.getIntArray(TrackGroupState.KEY_TRACK_SUPPORT);
                    // Missing support or selection arrays are sized to the group length, so for a
                    // 3-track group they become int[3] of zeros and boolean[3] of false.
                    if (trackSupport == null) {
                        trackSupport = new int[group.length];
                    }
                    boolean[] trackSelected = bundle.getBooleanArray(TrackGroupState.KEY_TRACK_SELECTED);
                    if (trackSelected == null) {
                        trackSelected = new boolean[group.length];
                    }
                    return new TrackGroupState(group, bundle.getBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, false), trackSupport, trackSelected);
                }
                case 24: {
                    String textKey = CueInfo.KEY_TEXT;
                    CharSequence text = bundle.getCharSequence(textKey);
                    if (text == null) {
                        text = null;
                    }
                    Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CueInfo.KEY_TEXT_ALIGNMENT);
                    if (textAlignment == null) {
                        textAlignment = null;
                    }
                    Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(CueInfo.KEY_MULTI_ROW_ALIGNMENT);
                    if (multiRowAlignment == null) {
                        multiRowAlignment = null;
                    }
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(CueInfo.KEY_BITMAP);
                    if (bitmap == null) {
                        bitmap = null;
                    }
                    String lineKey = CueInfo.KEY_LINE;
                    // Line and line type are read only as a pair: if either key is missing, both
                    // keep the defaults -3.4028235E38 and Integer.MIN_VALUE, so a Bundle with a
                    // line but no line type yields no line.
                    float line = -3.4028235E38f;
                    int lineType = Integer.MIN_VALUE;
                    if (bundle.containsKey(lineKey)) {
                        String lineTypeKey = CueInfo.KEY_LINE_TYPE;
                        if (bundle.containsKey(lineTypeKey)) {
                            line = bundle.getFloat(lineKey);
                            lineType = bundle.getInt(lineTypeKey);
                        }
                    }
                    String lineAnchorKey = CueInfo.KEY_LINE_ANCHOR;
                    // Each single optional field uses containsKey so an absent key gives
                    // Integer.MIN_VALUE or -3.4028235E38 rather than the getter's 0.
                    int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                    String positionKey = CueInfo.KEY_POSITION;
                    float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                    String positionAnchorKey = CueInfo.KEY_POSITION_ANCHOR;
                    int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                    String textSizeKey = CueInfo.KEY_TEXT_SIZE;
                    // Text size and its type are likewise read only when both keys are present.
                    float textSize = -3.4028235E38f;
                    int textSizeType = Integer.MIN_VALUE;
                    if (bundle.containsKey(textSizeKey)) {
                        String textSizeTypeKey = CueInfo.KEY_TEXT_SIZE_TYPE;
                        if (bundle.containsKey(textSizeTypeKey)) {
                            textSize = bundle.getFloat(textSizeKey);
                            textSizeType = bundle.getInt(textSizeTypeKey);
                        }
                    }
                    String sizeKey = CueInfo.KEY_SIZE;
                    float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                    String bitmapHeightKey = CueInfo.KEY_BITMAP_HEIGHT;
                    float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                    String windowColorKey = CueInfo.KEY_WINDOW_COLOR;
                    boolean hasWindowColor = bundle.containsKey(windowColorKey);
                    int windowColor = hasWindowColor ? bundle.getInt(windowColorKey) : -16777216;
                    // The colour only counts as set when a colour value is present as well.
                    boolean windowColorSet = bundle.getBoolean(CueInfo.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                    String verticalTypeKey = CueInfo.KEY_VERTICAL_TYPE;
                    int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                    String shearKey = CueInfo.KEY_SHEAR_DEGREES;
                    // Shear defaults to 0.0 rather than to the lowest-float default used above,
                    // and textSizeType is passed before textSize in this constructor.
                    return new CueInfo(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, bundle.containsKey(shearKey) ? bundle.getFloat(shearKey) : 0.0f);
                }
                default:
                    // Any kind not matched above, including the gaps 8 to 11, 15, 20, 21 and 23,
                    // builds a PlayerFailure straight from the Bundle.
                    return new PlayerFailure(bundle);
            }
        } catch (Throwable thrown) {
            // The caught exception is thrown on without wrapping, so callers see its original type
            // even when it is checked.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Kind 27 reports an error to the listener as a PlayerFailure built from 2, a
     * TimeoutFailure(1) and 1003; every other kind calls onUpdate. The argument must be a
     * PlayerListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        int selected = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        switch (selected) {
            case 27:
                int defaultState = PlayerController.DEFAULT_STATE;
                listener.onError(new PlayerFailure(2, new TimeoutFailure(1), 1003));
                break;
            default:
                listener.onUpdate();
                break;
        }
    }

    /**
     * Stores the selector for all dispatch methods; the same number chooses different behaviour in
     * apply, fromBundle, invoke and create.
     */
    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 6 and 8 onward return whatever the named executor or registrar call yields for
     * the container; kind 7 builds a VersionPublisher from the set container.j returns for
     * VersionEntry.class and a shared VersionRegistry. Kind 13 and every value above 12 reach the
     * same default call.
     */
    @Override
    public Object create(N1_2 container) {
        switch (this.kind) {
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return ExecutorsRegistrar.c.get();
            case 2:
                return ExecutorsRegistrar.b.get();
            case 3:
                return SharedExecutor.INSTANCE;
            case 4:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            case 7:
                Set<VersionEntry> versions = container.j(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The registry is created lazily: the unlocked check skips locking once an
                // instance exists, and the second check under the class lock covers a thread that
                // stored one while this thread waited, so this path creates at most one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(versions, registry);
            case 8:
                return FirebaseSessionsRegistrar.e(container);
            case 9:
                return FirebaseSessionsRegistrar.f(container);
            case 10:
                return FirebaseSessionsRegistrar.a(container);
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            case 12:
                return FirebaseSessionsRegistrar.d(container);
            default:
                return FirebaseSessionsRegistrar.c(container);
        }
    }

    /**
     * Only casts the argument, so an object that is not an AnalyticsCallback throws
     * ClassCastException.
     */
    @Override
    public void bind(Object obj, EventFlags flags) {
        AnalyticsCallback callback = (AnalyticsCallback) obj;
    }
}
