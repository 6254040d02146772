package app.conf2;

/**
 * The result of a SDK function
 */
public enum SdkErrorCode {
    /**
     * success
     */
    SDKERR_SUCCESS,
    /**
     * wrong usage
     */
    SDKERR_WRONG_USEAGE,
    /**
     * invalid parameter
     */
    SDKERR_INVALID_PARAMETER,
    /**
     * SDK Instance is not initializd
     */
    SDKERR_UNINITIALIZE,
    /**
     * The user is not authenticated
     */
    SDKERR_UNAUTHENTICATION,
    /**
     * The user has no permission to perform the operation
     */
    SDKERR_NO_PERMISSION,
    /**
     * service failed
     */
    SDKERR_SERVICE_FAILED,
    /**
     * other opration failure
     */
    SDKERR_OTHER_ERROR;
}
