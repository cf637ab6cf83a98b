// Stands in for ZXing's Data Matrix EncoderContext: the message, the read position, the codewords
// written so far, the symbol they need and the encodation the next step uses.
package datamatrix;

public final class EncoderContext {
    public final String message;
    public final StringBuilder codewords;
    public int position;
    /** The encodation mode to switch to (0 ASCII ... 5 Base 256), -1 while unchanged. */
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    /** Every character must be in ISO-8859-1 (0 to 255): Data Matrix encodes bytes. */
    public EncoderContext(String message) {
        for (int i = 0; i < message.length(); i++) {
            if (message.charAt(i) > 255) {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return position < message.length();
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Moves to a larger symbol when len codewords no longer fit the current one. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }
}
