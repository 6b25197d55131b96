/*
 * Declares an empty package-private class with no members.
 */
package com.evsatix.player.player.util;

class PlaceholderUtil {
}
