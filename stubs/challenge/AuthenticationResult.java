// Stands in for Stripe 3DS2's ErrorData (a 3DS2 error message) under the invented name
// challenge.AuthenticationResult.
package challenge;

import threeds.SdkTransactionId;

/**
 * Equality here is object identity, unlike Stripe's ErrorData, a Kotlin data class that compares
 * these fields.
 */
public final class AuthenticationResult {
    public final String serverTransId;
    public final String acsTransId;
    public final String dsTransId;
    public final String errorCode;
    public final ErrorComponent errorComponent;
    public final String errorDescription;
    public final String errorDetail;
    public final String errorMessageType;
    public final String messageVersion;
    public final SdkTransactionId sdkTransId;

    public AuthenticationResult(String serverTransId, String acsTransId, String dsTransId, String errorCode, ErrorComponent errorComponent, String errorDescription, String errorDetail, String errorMessageType, String messageVersion, SdkTransactionId sdkTransId) {
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.dsTransId = dsTransId;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
    }
}
