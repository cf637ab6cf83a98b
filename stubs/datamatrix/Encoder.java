// Stands in for ZXing's Data Matrix Encoder (one encodation mode's step of the high-level encoder).
package datamatrix;

public interface Encoder {
    void encode(EncoderContext context);
}
