// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface Level {
	ResourceKey<Level> OVERWORLD = create("overworld"), NETHER = create("the_nether"), END = create("the_end");
	private static ResourceKey<Level> create(String name) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(name)); }
}
