package app.conf2;

/**
 * The result of a SDK function
 */
public enum SmsVerifyErrorCode {
    /** unknown */
    SMSVerificationCodeErr_Unknown,
    /** no error */
    SMSVerificationCodeErr_Success,
    /** send sms to phone number fails */
    SMSVerificationCodeErr_Retrieve_SendSMSFailed,
    /** phone number is invalid */
    SMSVerificationCodeErr_Retrieve_InvalidPhoneNum,
    /** phone number is already bound */
    SMSVerificationCodeErr_Retrieve_PhoneNumAlreadyBound,
    /** send out SMS verification code too frequently */
    SMSVerificationCodeErr_Retrieve_PhoneNumSendTooFrequent,
    /** verification code is incorrect */
    SMSVerificationCodeErr_Verify_CodeIncorrect,
    /** mobile verification code expired */
    SMSVerificationCodeErr_Verify_CodeExpired,
    /** unknown error */
    SMSVerificationCodeErr_Verify_UnknownError,
};
