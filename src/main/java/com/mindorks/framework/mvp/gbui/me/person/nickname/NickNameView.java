/*
 * View contract for the nickname screen; it adds nothing to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface NickNameView extends MvpView2 {
}
