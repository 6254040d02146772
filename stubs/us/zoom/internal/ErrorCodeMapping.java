// Stand-in for the meeting SDK's us.zoom.internal.ErrorCodeMapping: the media engine's result codes as
// raw-data errors (the codes follow the error list's order).
package us.zoom.internal;

import app.conf2.RawDataError;

public class ErrorCodeMapping {
  public static RawDataError mapping(int code) {
    RawDataError[] errors = RawDataError.values();
    return code >= 0 && code < errors.length ? errors[code] : RawDataError.MobileRTCRawData_Wrongusage;
  }
}
