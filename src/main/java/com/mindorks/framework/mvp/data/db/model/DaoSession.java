/*
 * Per-session holder of the user and web_command DAOs, built from the master's config map.
 */
package com.mindorks.framework.mvp.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;

    private final DaoConfig webCommandDaoConfig;

    private final UserDao userDao;
    private final WebCommandDao webCommandDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so each session gets its own identity
        // scope instead of changing the shared master config. If a DAO class was never registered,
        // get returns null and clone throws.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(identityScopeType);

        webCommandDaoConfig = daoConfigMap.get(WebCommandDao.class).clone();
        webCommandDaoConfig.initIdentityScope(identityScopeType);

        userDao = new UserDao(userDaoConfig, this);
        webCommandDao = new WebCommandDao(webCommandDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets base-session calls such as
        // insert(entity) find the right DAO.
        registerDao(User.class, userDao);
        registerDao(WebCommand.class, webCommandDao);
    }
    

}
