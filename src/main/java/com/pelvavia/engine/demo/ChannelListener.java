/*
 * Implements Listener by writing the arguments given to call to the debug log under the "channel"
 * tag, and nothing else.
 */
package com.pelvavia.engine.demo;

import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.common.Listener;

public class ChannelListener implements Listener {
    public static final long serialVersionUID = 0;
    private final App app;

    public ChannelListener(App app){
        this.app = app;
    }

    @Override
    public void call(Object... args) {
        LogUtils.d("channel", args);
    }
}
