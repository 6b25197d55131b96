// Stand-in for the InMobi ad SDK (not served by any registry): where assets are stored.
package com.inmobi.commons.core.storage;

public class StorageUtil {
}
