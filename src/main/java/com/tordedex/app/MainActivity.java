package com.tordedex.app;

import com.getcapacitor.BridgeActivity;

/**
 * Capacitor-managed Android entry activity.
 */
public class MainActivity extends BridgeActivity {
}
