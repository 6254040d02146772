/*
 * Enum choosing between stack and heap memory modes for raw data.
 */
package app.conf2;

public enum RawDataMemoryMode {
    ZoomSDKRawDataMemoryModeStack,

    ZoomSDKRawDataMemoryModeHeap
}
