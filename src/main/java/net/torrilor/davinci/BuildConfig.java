package net.torrilor.davinci;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.torrilor.davinci";
  public static final String BUILD_TYPE = "release";
}
