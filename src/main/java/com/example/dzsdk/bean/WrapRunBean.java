/*
 * Serializable wrapper that holds a given SportDataBean list by reference, so it can go where one
 * Serializable object is expected.
 */
package com.example.dzsdk.bean;

import com.example.dzsdk.keep.SportDataBean;

import java.io.Serializable;
import java.util.List;

public class WrapRunBean implements Serializable {

    private List<SportDataBean> mRunBeans;

    public WrapRunBean(List<SportDataBean> runBeans) {
        mRunBeans = runBeans;
    }

    public List<SportDataBean> getRunBeans() {
        return mRunBeans;
    }
}
