/*
 * Decides, from an upload response, which point IDs the caller may drop from its cache.
 * filterPoints branches on success and on the error code. For code 20100 it reads the errorpoints
 * field of the response data and holds back the points listed there by position.
 */
package com.amap.api.cache;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.amap.api.track.internal.response.TrackResponse;

/**
 * 轨迹点错误返回代码过滤
 */
public final class ErrorPointFilter extends TrackResponse {

    public ErrorPointFilter(TrackResponse response) {
        super(response);
    }

    /**
     * Keeps only the values of zero or more found under _err_point_index, with -1 passed as the
     * fallback. Empty input gives an empty set, and a parse exception is printed and returns
     * whatever was collected before it.
     */
    private static HashSet<Integer> parseErrorIndexes(String bodyJson) {
        HashSet errorIndexes = new HashSet<Integer>();
        if (TextUtils.isEmpty(bodyJson)) {
            return errorIndexes;
        }

        try {
            org.c.a_2 errorArray = new org.c.a_2(bodyJson);
            int i = 0;
            while (i < errorArray.a()) {
                int index = errorArray.e(i).a("_err_point_index", -1);
                if (index >= 0) {
                    errorIndexes.add(index);
                }
                ++i;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return errorIndexes;
    }

    private static Set<Long> collectIds(List<TrackPoint> points) {
        Set<Long> ignoreIds = new HashSet();
        if (points == null) {
            return ignoreIds;
        }

        // 收集points信息
        int i = 0;
        while (i < points.size()) {
            ignoreIds.add(points.get(i).getId());
            ++i;
        }
        return ignoreIds;
    }

    /**
     * Positions refer to the order of the points passed in: with five points and error indexes 1
     * and 3, the IDs of points 0, 2 and 4 are returned.
     */
    private Set<Long> idsExcludingErrors(List<TrackPoint> points) {
        Set<Long> ignoreIds = new HashSet();
        JsonHelper finder = new JsonHelper();
        finder.parseJson(this.getData());

        HashSet errorIndexes = parseErrorIndexes(finder.getString("errorpoints"));
        if (points == null) {
            return ignoreIds;
        }

        int i = 0;
        while (i < points.size()) {
            if (!errorIndexes.contains(i)) {
                ignoreIds.add(points.get(i).getId());
            }
            ++i;
        }
        return ignoreIds;
    }

    /**
     * 过滤上传的轨迹点
     *
     * @param points           List<TrackPoint>
     * @return Set<Long>
     */
    public final Set<Long> filterPoints(List<TrackPoint> points) {
        if (this.isSuccess()) {
            return collectIds(points);
        }

        // Code 20101 returns an empty set, so the caller removes no point.
        boolean any20101 = (20101 == this.getErrorCode()) ? true : false;
        if (any20101) {
            return new HashSet();
        }

        boolean shouldCollect;
        switch (this.getErrorCode()) {
            case 20010:
            case 20050:
            case 20051:
                shouldCollect = true;
                break;
            default:
                shouldCollect = false;
                break;
        }

        // Codes 20010, 20050 and 20051 are handled like success, and every point's ID is returned.
        if (shouldCollect) {
            return collectIds(points);
        }

        boolean errorPoint = (20100 == this.getErrorCode()) ? true : false;
        if (errorPoint) {
            return idsExcludingErrors(points);
        }

        // Any other code returns an empty set, which leaves all points cached for a later upload.
        return new HashSet();
    }

}
