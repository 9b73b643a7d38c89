package com.mindorks.framework.mvp.data.db.model;

/**
 * Entity mapped to table "user".
 */
public class User {
    Long id;
    String name;
    String createdAt;
    String updatedAt;
}
