// Stands in for media3's Cue under the invented name cue.CueInfo: its Bundle keys and the fields of
// its full constructor (ComponentDispatcher's fromBundle kind 24).
package cue;

import android.graphics.Bitmap;
import android.text.Layout;

import app.bundle.BundleValue;

public final class CueInfo implements BundleValue {
    /**
     * media3's Cue keys its Bundle with short radix-encoded numbers, not these readable names.
     */
    public static final String KEY_TEXT = "cue_text";
    public static final String KEY_TEXT_ALIGNMENT = "cue_text_alignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "cue_multi_row_alignment";
    public static final String KEY_BITMAP = "cue_bitmap";
    public static final String KEY_LINE = "cue_line";
    public static final String KEY_LINE_TYPE = "cue_line_type";
    public static final String KEY_LINE_ANCHOR = "cue_line_anchor";
    public static final String KEY_POSITION = "cue_position";
    public static final String KEY_POSITION_ANCHOR = "cue_position_anchor";
    public static final String KEY_TEXT_SIZE = "cue_text_size";
    public static final String KEY_TEXT_SIZE_TYPE = "cue_text_size_type";
    public static final String KEY_SIZE = "cue_size";
    public static final String KEY_BITMAP_HEIGHT = "cue_bitmap_height";
    public static final String KEY_WINDOW_COLOR = "cue_window_color";
    public static final String KEY_WINDOW_COLOR_SET = "cue_window_color_set";
    public static final String KEY_VERTICAL_TYPE = "cue_vertical_type";
    public static final String KEY_SHEAR_DEGREES = "cue_shear_degrees";

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Stores each argument as given, while media3's private Cue constructor needs a bitmap when
     * text is null, forbids having both, and copies the text; unlike Cue, this stub has no equals
     * or hashCode.
     */
    public CueInfo(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
