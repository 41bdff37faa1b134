/*
 * Unity's native player activity under this package, with no added behaviour.
 */
package com.pelvavia.push.unity;

import com.unity3d.player.UnityPlayerNativeActivity;

public class UnityActivity extends UnityPlayerNativeActivity {

}
