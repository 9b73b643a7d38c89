package com.amap.api.cache;

import java.util.Set;

/**
 * 轨迹点工具移除接口
 */
public interface PointRemover {

    /**
     * 移除轨迹ID的集合
     */
    void removeIds(Set<Long> keys);

}
