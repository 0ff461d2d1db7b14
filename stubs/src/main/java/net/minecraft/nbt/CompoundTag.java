// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
	public boolean contains(String key) { return containsKey(key); }
	public void putString(String key, String value) { put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public String getString(String key) { return get(key) instanceof String value ? value : ""; }
	public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
	/**
	 * Ignores the element type, which the game checks.
	 */
	public ListTag getList(String key, int type) { return get(key) instanceof ListTag value ? value : new ListTag(); }
}
