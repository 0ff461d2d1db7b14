// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	public float explosionResistance;
	protected BlockBehaviour(Properties properties) { explosionResistance = properties.explosionResistance; }
	public static class Properties {
		float explosionResistance;
		public static Properties of() { return new Properties(); }
		/**
		 * Ignores the colour; Minecraft's builder stores it.
		 */
		public Properties mapColor(MapColor mapColor) { return this; }
	}
}
