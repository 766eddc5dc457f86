/*
 * Hashes passwords with UnilHelper.md5 into 32 lowercase hex characters.
 */
package com.zy.zqn.tool;

public class PasswordUtils {

    // 密码不传明文，传MD5
    public static String getPassword(String password) {
        return UnilHelper.md5(password);
    }
}
