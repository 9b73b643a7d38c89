// Stands for the AMap track service SDK (com.amap.api.track, not served): what every answer of the service carries.
package com.amap.api.track.query.model;

public class BaseResponse {

    private final String errorMsg;
    private final String errorDetail;

    public BaseResponse(String errorMsg, String errorDetail) {
        this.errorMsg = errorMsg;
        this.errorDetail = errorDetail;
    }

    public boolean isSuccess() {
        return errorMsg == null;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
