/*
 * String helpers for colour codes and int checks.
 */
package com.pelmetix.lockpicks.util;

public class Util {

    // Turn & colour codes into § ones
    public static String colorize(String message) {
        // Only &0-9, a-f, k-o and r convert, in either case: "&lHi &z" gives "§lHi &z"; a null
        // message throws.
        return message.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }

    public static boolean isInt(String string) {
        try {
            Integer.parseInt(string);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
