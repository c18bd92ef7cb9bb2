package com.fenlera.untanglegame1;

/**
 * Automatic build config
 */

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
