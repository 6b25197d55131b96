// Stand-in for the zed account sign-in library (not served by any registry): the same encoder
// under its other package.
package zed.accountlib.com.util;

public class StringEncoder extends zed.accountlib.com.utils.StringEncoder {
}
