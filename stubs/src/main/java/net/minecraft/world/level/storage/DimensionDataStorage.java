// Stand-in.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage extends HashMap<String, SavedData> {
	/**
	 * Never reads saved files or calls the deserializer.
	 */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) { return (T) computeIfAbsent(name, key -> factory.constructor().get()); }
}
