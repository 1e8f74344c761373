package com.drarolix.sudoku;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drarolix.wordoku";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wordokuGoogleplay";
  public static final int VERSION_CODE = 271000010;
  public static final String VERSION_NAME = "2.71.000";
  // Fields from product flavor: wordoku
  public static final String FLAVOR_game = "wordoku";
  // Fields from product flavor: googleplay
  public static final String FLAVOR_store = "googleplay";
}
