package com.mindorks.framework.mvp.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The band names the server's config allows; the scan lists only these when there are any.
 */
public final class PendingMessageQueue {

    /**
     * One list shared by the whole process; it starts empty on each process start.
     */
    public static final List<String> pendingMessages = new ArrayList<>();

    private PendingMessageQueue() {
    }
}
