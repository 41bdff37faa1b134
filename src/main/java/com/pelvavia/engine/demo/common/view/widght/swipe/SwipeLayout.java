/*
 * A FrameLayout with only the XML-inflation constructor. It is the type that its nested
 * SwipeListener's open, close, drag-update and release callbacks report.
 */
package com.pelvavia.engine.demo.common.view.widght.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The swipe row layout; holds the listener interface that SimpleSwipeListener implements.
 */
public class SwipeLayout extends FrameLayout {
    public static final long serialVersionUID = 0L;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }
}
