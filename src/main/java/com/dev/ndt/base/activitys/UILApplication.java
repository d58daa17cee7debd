package com.dev.ndt.base.activitys;

import android.app.Application;

/**
 * The Application that BaseApplication builds on.
 */
public class UILApplication extends Application {
}
