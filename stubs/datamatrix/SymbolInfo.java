// Stands in for ZXing's Data Matrix SymbolInfo: a symbol size, here by its data capacity.
package datamatrix;

public final class SymbolInfo {
    /** Data codewords of the ECC 200 symbols (square and rectangular), smallest first. */
    private static final int[] DATA_CAPACITIES = {3, 5, 5, 8, 10, 12, 16, 18, 22, 22, 30, 32, 36, 44, 49, 62, 86,
            114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final int dataCapacity;

    private SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }

    /** The smallest symbol holding dataCodewords; more than the largest holds throws. */
    public static SymbolInfo lookup(int dataCodewords) {
        for (int capacity : DATA_CAPACITIES) {
            if (dataCodewords <= capacity) {
                return new SymbolInfo(capacity);
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }
}
