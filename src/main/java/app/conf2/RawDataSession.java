/*
 * A subscription contract: subscribe2 picks a user and a data type, and unsubscribe ends it. Both
 * return a RawDataError.
 */
package app.conf2;

/**
 * A subscription to one participant's raw video or share frames.
 */
public interface RawDataSession {
    RawDataError subscribe2(long userId, RawDataType rawDataType);

    RawDataError unsubscribe();
}
