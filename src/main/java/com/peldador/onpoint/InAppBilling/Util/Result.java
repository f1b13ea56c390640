package com.peldador.onpoint.InAppBilling.Util;

/**
 * The outcome of an in-app billing operation: the response codes of Google Play's billing service (version 3)
 * and the codes IabHelper adds for errors on this side of the service.
 */
public enum Result {
    // Google Play's billing response codes
    OK(0, "OK"),
    USER_CANCELED(1, "User Canceled"),
    BILLING_UNAVAILABLE(3, "Billing Unavailable"),
    ITEM_UNAVAILABLE(4, "Item unavailable"),
    DEVELOPER_ERROR(5, "Developer Error"),
    ERROR(6, "Error"),
    ITEM_ALREADY_OWNED(7, "Item Already Owned"),
    ITEM_NOT_OWNED(8, "Item not owned"),

    // IabHelper's own error codes
    ERROR_BASE(-1000, "IAB Helper Error"),
    REMOTE_EXCEPTION(-1001, "Remote exception during initialization"),
    BAD_RESPONSE(-1002, "Bad response received"),
    VERIFICATION_FAILED(-1003, "Purchase signature verification failed"),
    SEND_INTENT_FAILED(-1004, "Send intent failed"),
    ERROR_USER_CANCELLED(-1005, "User cancelled"),
    UNKNOWN_PURCHASE(-1006, "Unknown purchase response"),
    MISSING_TOKEN(-1007, "Missing token"),
    UNKNOWN_ERROR(-1008, "Unknown error"),
    SUBSCRIPTIONS_NOT_AVAILABLE(-1009, "Subscriptions not available"),
    INVALID_CONSUMPTION(-1010, "Invalid consumption attempt"),

    // any other code
    UNDEFINED("Unknown");

    final Integer code;
    private final String description;

    Result(int code, String description) {
        this.code = code;
        this.description = description;
    }

    Result(String description) {
        this.code = null;
        this.description = description;
    }

    static Result fromCode(int code) {
        for (Result result : values()) {
            if (result.code != null && result.code == code)
                return result;
        }
        return UNDEFINED;
    }

    public String toErrorString() {
        return description;
    }
}
