package com.mindorks.framework.mvp.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The band names the server's config allows; the Me page fills it and the scan screen lists only bands named in
 * it (every band while it is empty).
 */
public class PendingMessageQueue {

    public static final List<String> pendingMessages = new ArrayList<>();
}
