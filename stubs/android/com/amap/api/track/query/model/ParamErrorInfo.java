// Stands for the AMap track service SDK (com.amap.api.track, not served): a request the service refused for its parameters.
package com.amap.api.track.query.model;

public class ParamErrorInfo extends BaseResponse {

    public ParamErrorInfo(String errorDetail) {
        super("parameter error", errorDetail);
    }
}
