/*
 * Implements Listener by passing the arguments given to call to the debug log under the "demo"
 * tag, doing nothing else.
 */
package com.pelvavia.engine.demo;

import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.common.Listener;

public class DemoListener implements Listener {
    public static final long serialVersionUID = 0;
    private final App app;

    public DemoListener(App app){
        this.app = app;
    }

    @Override
    public void call(Object... args) {
        LogUtils.d("demo", args);
    }
}
