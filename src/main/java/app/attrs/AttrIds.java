/*
 * Holds ten fixed integer ids in one public static array shared by all callers.
 */
package app.attrs;

public final class AttrIds {
	// Styleable attribute resource ids
	public static final int[] values = {
		2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950
	};
}
