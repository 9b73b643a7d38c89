package com.mindorks.framework.mvp.data.db.model;

/**
 * Entity mapped to table "web_command".
 */
public class WebCommand {
    Long id;
    String command;
    boolean isSendSuccess;
}
