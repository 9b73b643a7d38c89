/*
 * Has no fields, so Gson maps any JSON object onto it and drops every key.
 */
package com.mindorks.framework.mvp.data.network.model;

public class AlarmResponse  {
}
