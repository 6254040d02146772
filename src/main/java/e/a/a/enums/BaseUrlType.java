/*
 * Selects which base URL an ApiRequest or a payment submission targets.
 */
package e.a.a.enums;

public enum BaseUrlType
{
    PACS_VIEWER,
    AHFA_BASE_URL,
    PACS_IMAGE_DOWNLOAD,
    BASE_URL_FOR_LAB,
    BASE_URL_FOR_FMIC,
    PAYMENT_GATEWAY_URL
    
}
