/*
 * Stand-in for the Unity player (classes.jar of the Unity editor, not served by any registry): the
 * activity a Unity game runs in, here a plain Activity.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, whereas Unity's activity creates and shows the player.
 */
public class UnityPlayerNativeActivity extends Activity {
}
