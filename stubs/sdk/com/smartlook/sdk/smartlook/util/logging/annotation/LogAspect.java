// Stand-in for Smartlook 1.x (com.smartlook.recording:app), not served by the registry here: the one
// type that app files name (as a parameter type). Session recording is not rebuilt.
package com.smartlook.sdk.smartlook.util.logging.annotation;

public @interface LogAspect {
}
