/*
 * Converts between byte arrays and Base64 text using the standard alphabet (A–Z, a–z, 0–9, '+',
 * '/') with '=' padding, through two lookup tables filled once in the static block. encode takes
 * the input three bytes at a time and writes four characters for each group, then pads a final
 * group of one or two bytes. decode removes whitespace in place and requires a multiple of four
 * characters. It decodes every quad but the last in a loop and treats the last one separately, so
 * padding is accepted only there. Both methods return null for null input, and decode also returns
 * null for any malformed text.
 */
package com.lv2000.easyha.support;

public final class Base64Codec
{

    private static final int ASCII_SIZE = 128;
    private static final int ENCODE_TABLE_SIZE = 64;
    private static final int BITS_PER_BLOCK = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_TWO_BYTES = 16;
    private static final int BITS_PER_SEXTET = 6;
    private static final int BITS_PER_NIBBLE = 4;
    private static final int HIGH_BIT_MASK = -128;
    private static final char PAD = 61;
    private static final boolean FLAG = false;
    /**
     * Maps an ASCII code to its 6-bit value; entries left at -1 mark characters outside the
     * alphabet, which is how isBase64 rejects them.
     */
    private static final byte DECODE_TABLE[] = new byte[128];
    /**
     * Inverse of DECODE_TABLE: the index is a 6-bit value from 0 to 63 and the entry is its output
     * character.
     */
    private static final char ENCODE_TABLE[] = new char[64];

    public static String encode(byte parms[])
    {
        if(parms == null)
            return null;
        int dataBits = parms.length * 8;
        if(dataBits == 0)
            return "";
        // Each 24-bit block becomes four characters, and a partial block still takes a full quad.
        // Example: 5 bytes give 40 bits, so one full triplet and 16 remaining bits, which makes
        // two quads and 8 characters.
        int remainderBits = dataBits % 24;
        int tripletCount = dataBits / 24;
        int quantumCount = remainderBits != 0 ? tripletCount + 1 : tripletCount;
        char encoded[] = new char[quantumCount * 4];
        int lowNibble = 0;
        int lowBits = 0;
        int out = 0;
        int in = 0;
        for(int triplet = 0; triplet < tripletCount; triplet++)
        {
            byte first = parms[in++];
            byte second = parms[in++];
            byte third = parms[in++];
            // The low 4 bits of the second byte and the low 2 bits of the first are the pieces
            // that spill over into the neighbouring output character.
            lowNibble = (byte)(second & 0xf);
            lowBits = (byte)(first & 3);
            // Java bytes are signed, so shifting a negative byte drags in copies of the sign bit,
            // and the XOR clears them. Example: first = -1 gives first >> 2 = 0xFFFFFFFF; XOR 0xc0
            // and the byte cast leave 0x3F = 63, the correct top six bits.
            byte sextet1 = ((first & 0xffffff80) == 0 ? (byte)(first >> 2) : (byte)((first >> 2) ^ 0xc0));
            byte sextet2 = ((second & 0xffffff80) == 0 ? (byte)(second >> 4) : (byte)((second >> 4) ^ 0xf0));
            byte sextet3 = ((third & 0xffffff80) == 0 ? (byte)(third >> 6) : (byte)((third >> 6) ^ 0xfc));
            encoded[out++] = ENCODE_TABLE[sextet1];
            // The second character is the first byte's low 2 bits above the second byte's high 4
            // bits; the third is the second byte's low 4 bits above the third byte's high 2 bits.
            encoded[out++] = ENCODE_TABLE[sextet2 | lowBits << 4];
            encoded[out++] = ENCODE_TABLE[lowNibble << 2 | sextet3];
            // Masking with 0x3f keeps the third byte's low six bits whatever its sign.
            encoded[out++] = ENCODE_TABLE[third & 0x3f];
        }

        // One leftover byte fills one full sextet plus 2 bits of a zero-filled second sextet, then
        // two pad characters follow. Example: byte 77 gives 77 >> 2 = 19 ('T') and (77 & 3) << 4 =
        // 16 ('Q'), so "TQ==".
        if(remainderBits == 8)
        {
            byte first = parms[in];
            lowBits = (byte)(first & 3);
            byte sextet1 = ((first & 0xffffff80) == 0 ? (byte)(first >> 2) : (byte)((first >> 2) ^ 0xc0));
            encoded[out++] = ENCODE_TABLE[sextet1];
            encoded[out++] = ENCODE_TABLE[lowBits << 4];
            encoded[out++] = 61;
            encoded[out++] = 61;
        } else
        if(remainderBits == 16)
        {
            byte first = parms[in];
            byte second = parms[in + 1];
            lowNibble = (byte)(second & 0xf);
            lowBits = (byte)(first & 3);
            byte sextet1 = ((first & 0xffffff80) == 0 ? (byte)(first >> 2) : (byte)((first >> 2) ^ 0xc0));
            byte sextet2 = ((second & 0xffffff80) == 0 ? (byte)(second >> 4) : (byte)((second >> 4) ^ 0xf0));
            encoded[out++] = ENCODE_TABLE[sextet1];
            encoded[out++] = ENCODE_TABLE[sextet2 | lowBits << 4];
            encoded[out++] = ENCODE_TABLE[lowNibble << 2];
            encoded[out++] = 61;
        }
        return new String(encoded);
    }

    protected static boolean isWhitespace(char c)
    {
        return c == 32 || c == 13 || c == 10 || c == 9;
    }

    protected static boolean isPad(char c)
    {
        return c == 61;
    }

    protected static boolean isBase64(char c)
    {
        // The range check keeps characters of 128 and above from indexing past DECODE_TABLE; '='
        // and whitespace hold -1 there, so they are rejected too.
        return c < '\u0080' && DECODE_TABLE[c] != -1;
    }

    protected static boolean isAcceptable(char c)
    {
        return isWhitespace(c) || isPad(c) || isBase64(c);
    }

    public static byte[] decode(String s)
    {
        if(s == null)
            return null;
        char chars[] = s.toCharArray();
        // Whitespace anywhere is ignored: the array is compacted in place, and only the first
        // length slots count afterwards.
        int length = stripWhitespace(chars);
        if(length % 4 != 0)
            return null;
        int quadCount = length / 4;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if(quadCount == 0)
            return new byte[0];
        int out = 0;
        int in = 0;
        // Sized for full quads; a padded final quad shortens the result by copying into a smaller
        // array.
        byte decoded[] = new byte[quadCount * 3];
        int quad = 0;
        // Every quad but the last must be four alphabet characters, so a '=' before the final quad
        // makes the whole input invalid.
        while(quad < quadCount - 1) 
        {
            char c1;
            char c2;
            char c3;
            char c4;
            if(!isBase64(c1 = chars[in++]) || !isBase64(c2 = chars[in++]) || !isBase64(c3 = chars[in++]) || !isBase64(c4 = chars[in++]))
                return null;
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            // Rebuilds three bytes from four sextets: b1's 6 bits plus b2's top 2, b2's low 4 plus
            // b3's top 4, and b3's low 2 plus b4's 6. The byte casts drop the higher bits the
            // shifts leave behind.
            decoded[out++] = (byte)(b1 << 2 | b2 >> 4);
            decoded[out++] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            decoded[out++] = (byte)(b3 << 6 | b4);
            quad++;
        }
        char c1;
        char c2;
        // The first two characters of the final quad can never be padding.
        if(!isBase64(c1 = chars[in++]) || !isBase64(c2 = chars[in++]))
            return null;
        byte b1 = DECODE_TABLE[c1];
        byte b2 = DECODE_TABLE[c2];
        char c3 = chars[in++];
        char c4 = chars[in++];
        if(isBase64(c3) && isBase64(c4))
        {
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            decoded[out++] = (byte)(b1 << 2 | b2 >> 4);
            decoded[out++] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            decoded[out++] = (byte)(b3 << 6 | b4);
            return decoded;
        }
        // "xx==" carries one byte, and b2's low 4 bits must be zero, as encode leaves them.
        // Example: "TQ==" gives b1 = 19 and b2 = 16, so the byte is 19 << 2 | 16 >> 4 = 77.
        if(isPad(c3) && isPad(c4))
        {
            if((b2 & 0xf) != 0)
                return null;
            // Here quad equals quadCount - 1 and out equals quad * 3, so the tail byte lands right
            // after the copied full quads.
            byte oneByteTail[] = new byte[quad * 3 + 1];
            System.arraycopy(decoded, 0, oneByteTail, 0, quad * 3);
            oneByteTail[out] = (byte)(b1 << 2 | b2 >> 4);
            return oneByteTail;
        }
        // "xxx=" carries two bytes, and b3's low 2 bits must be zero.
        if(!isPad(c3) && isPad(c4))
        {
            byte b3 = DECODE_TABLE[c3];
            if((b3 & 3) != 0)
                return null;
            byte twoByteTail[] = new byte[quad * 3 + 2];
            System.arraycopy(decoded, 0, twoByteTail, 0, quad * 3);
            twoByteTail[out++] = (byte)(b1 << 2 | b2 >> 4);
            twoByteTail[out] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            return twoByteTail;
        }
        // Any other shape is rejected, such as a pad followed by an alphabet character.
        return null;
    }

    protected static int stripWhitespace(char chars[])
    {
        if(chars == null)
            return 0;
        int i = 0;
        int j = chars.length;
        // Copies each non-whitespace character down to the next free slot; slots past the returned
        // count keep stale characters. Null input counts as zero.
        for(int k = 0; k < j; k++)
            if(!isWhitespace(chars[k]))
                chars[i++] = chars[k];

        return i;
    }

    static 
    {
        // Every entry starts at -1, so only the entries set below count as valid.
        for(int i = 0; i < 128; i++)
            DECODE_TABLE[i] = -1;

        for(int i = 90; i >= 65; i--)
            DECODE_TABLE[i] = (byte)(i - 65);

        for(int i = 122; i >= 97; i--)
            DECODE_TABLE[i] = (byte)((i - 97) + 26);

        for(int i = 57; i >= 48; i--)
            DECODE_TABLE[i] = (byte)((i - 48) + 52);

        // 43 and 47 are the codes of '+' and '/', which take values 62 and 63.
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for(int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char)(65 + i);

        int lowerIndex = 26;
        int lowerOffset = 0;
        for(; lowerIndex <= 51; lowerOffset++)
        {
            ENCODE_TABLE[lowerIndex] = (char)(97 + lowerOffset);
            lowerIndex++;
        }

        int digitIndex = 52;
        int digitOffset = 0;
        for(; digitIndex <= 61; digitOffset++)
        {
            ENCODE_TABLE[digitIndex] = (char)(48 + digitOffset);
            digitIndex++;
        }

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }
}
