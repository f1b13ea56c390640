package com.peldador.onpoint.InAppBilling.Util;

/**
 * The result of an in-app billing operation: the response code (one of Result's codes) and a message that says
 * what was being done.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        if (message == null || message.trim().length() == 0)
            this.message = Result.fromCode(response).toErrorString();
        else
            this.message = message + " (response: " + Result.fromCode(response).toErrorString() + ")";
    }

    public int getResponse() {
        return response;
    }

    public Result getResult() {
        return Result.fromCode(response);
    }

    public boolean isSuccess() {
        return response == Result.OK.code;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
