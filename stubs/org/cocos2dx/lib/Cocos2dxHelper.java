/* Stand-in for the Cocos2d-x engine's helper: sets up nothing. */
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
	public static void init(Context context, Object listener) {
	}
}
