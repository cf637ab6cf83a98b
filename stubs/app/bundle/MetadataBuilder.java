// Stands in for media3's MediaMetadata.Builder under the invented name app.bundle.MetadataBuilder.
package app.bundle;

import android.net.Uri;
import android.os.Bundle;

/**
 * Only public fields with no setters or build method, unlike media3's Builder, whose fields are
 * private and set through chained setters.
 */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public byte[] artworkData;
    public Uri artworkUri;
    public Bundle extras;
    public UserRating userRating;
    public UserRating overallRating;
    public Integer artworkDataType;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public Integer discNumber;
    public Integer totalDiscCount;
    public Integer mediaType;
    public Boolean isBrowsable;
    public Boolean isPlayable;
}
