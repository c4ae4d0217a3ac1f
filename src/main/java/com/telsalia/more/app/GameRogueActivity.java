/*
 * An empty activity; it adds no behavior to the platform Activity.
 */
package com.telsalia.more.app;

import android.app.Activity;

public class GameRogueActivity extends Activity {
}
