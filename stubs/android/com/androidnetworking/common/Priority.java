// Stands for android-networking's com.androidnetworking.common.Priority (not served): the priority a request is given.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
