/*
 * Declares two permission-name string constants: one under the app's own package and one system
 * name.
 */
package com.zy.zqn;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zy.zqn.permission.JPUSH_MESSAGE";

    public static final String MOUNT_UNMOUNT_FILESYSTEMS = "android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
  }
}
