/*
 * Declares a component that injects AppService instances with their dependencies.
 */
package com.mindorks.framework.mvp.di;

import com.mindorks.framework.mvp.service.AppService;

public interface ServiceComponent {

    void inject(AppService service);

}
