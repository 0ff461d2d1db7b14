// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
	protected Level level;
	private double x, y, z;
	public Entity(Level level, double x, double y, double z) { this.level = level; moveTo(x, y, z); }
	public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Rotation is fixed at zero, unlike the game.
	 */
	public float getYRot() { return 0; }
	public float getXRot() { return 0; }
}
