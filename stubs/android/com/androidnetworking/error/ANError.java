// Stands for android-networking's com.androidnetworking.error.ANError (not served): a failed request, with the
// server's error code and body (0 and none when the connection itself failed).
package com.androidnetworking.error;

public class ANError extends Exception {

    private int errorCode = 0;
    private String errorBody;

    public ANError() {
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
