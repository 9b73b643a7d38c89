/*
 * Marker interface with no methods, implemented by DaoSessionProvider.
 */
package com.mindorks.framework.mvp.data.db;

public interface DataSource {
}
