/*
 * Presenter contract for the nickname screen; it adds nothing to MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface NickNamePresenter<V extends NickNameView> extends MvpPresenter<V> {
}
