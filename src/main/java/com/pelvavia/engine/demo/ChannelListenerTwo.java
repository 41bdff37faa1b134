/*
 * Implements Listener by writing the arguments given to call to the debug log, under the same
 * "channel" tag ChannelListener uses.
 */
package com.pelvavia.engine.demo;

import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.common.Listener;

public class ChannelListenerTwo implements Listener {
    public static final long serialVersionUID = 0;
    private final App app;

    public ChannelListenerTwo(App app){
        this.app = app;
    }

    @Override
    public void call(Object... args) {
        LogUtils.d("channel", args);
    }
}
