/*
 * Declares an empty package-private class with no members.
 */
package com.evsatix.player.advert;

class AdvertPlaceholder {
}
