/*
 * Enum separating raw video data from raw shared-content data.
 */
package app.conf2;

public enum RawDataType {
    RAW_DATA_TYPE_VIDEO,

    RAW_DATA_TYPE_SHARE
}
