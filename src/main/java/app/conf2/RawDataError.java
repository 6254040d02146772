package app.conf2;

/**
 * The error code for Custom Raw Data Interface
 */
public enum RawDataError {
    /**
     * success
     */
    MobileRTCRawData_Success,
    /**
     * SDK instance not initialized
     */
    MobileRTCRawData_Uninitialized,
    /**
     * system malloc failure
     */
    MobileRTCRawData_Malloc_Failed,
    /**
     * wrong useage
     */
    MobileRTCRawData_Wrongusage,
    /**
     * invalid parameter
     */
    MobileRTCRawData_Invalid_Param,
    /**
     * not in meeting
     */
    MobileRTCRawData_Not_In_Meeting,
    /**
     * no license
     */
    MobileRTCRawData_No_License,
    /**
     * video module not ready
     */
    MobileRTCRawData_Video_Module_Not_Ready,
    /**
     * video module error
     */
    MobileRTCRawData_Video_Module_Error,
    /**
     * video device error
     */
    MobileRTCRawData_Video_device_error,
    /**
     * video no data error
     */
    MobileRTCRawData_No_Video_Data,
    /**
     * share module not ready
     */
    MobileRTCRawData_Share_Module_Not_Ready,
    /**
     * share module error
     */
    MobileRTCRawData_Hare_Module_Error,
    /**
     * no share data
     */
    MobileRTCRawData_No_Share_Data,
    /**
     * audio module not ready
     */
    MobileRTCRawData_Audio_Module_Not_Ready,
    /**
     * audio module error
     */
    MobileRTCRawData_Audio_Module_Error,
    /**
     * no audio data
     */
    MobileRTCRawData_No_Audio_Data,
}
