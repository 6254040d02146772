/*
 * Counts varint bytes, 7 value bits per byte, without encoding anything.
 */
package app.util;

/**
 * Sizes of protocol-buffer encodings.
 */
public class ProtoUtil {

    /**
     * Bytes that the varint encoding of the value takes: 1 to 5, and 10 for a negative value.
     */
    public static int computeVarintSize(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        // For example, 300 loops once (300 >>> 7 is 2) and gives 2 bytes, while 127 gives 1.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
