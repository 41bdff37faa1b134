/*
 * Stand-in for the Unity player (classes.jar of the Unity editor, not served by any registry):
 * UnitySendMessage records each message (game object, method, text) in sentMessages, where a run can
 * read what the scripts would have been sent.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<String[]>());

    /**
     * Only records the message, whereas the real call delivers it to the named game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[] { gameObject, method, message });
    }
}
