/*
 * Holds the app's custom permission names as string constants, grouped in a nested permission
 * class.
 */
package com.norrenia.ganzcms.app;

public final class Manifest {
  public final static class permission {
    public static final String C2D_MESSAGE = "com.ds.ganzi.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.ds.ganzi.permission.MIPUSH_RECEIVE";
  }
}
