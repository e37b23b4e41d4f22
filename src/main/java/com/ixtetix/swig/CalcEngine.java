package com.ixtetix.swig;

/**
 * Loads the native calculator library (libcalcengine, built from src/main/c) once, before the
 * first native call of any *JNI class.
 */
final class CalcEngine {
  static { System.loadLibrary("calcengine"); }

  private CalcEngine() {}

  /** Does nothing itself; the first call runs the static initialiser. */
  static void load() {}
}
