/*
 * Keeps one flag position and dimension per team name as world saved data, so the positions
 * survive a server restart. get(server) returns the instance from the overworld's data storage,
 * built by load from an existing file or by the constructor when there is none. put and remove
 * change the map and mark the data dirty, which has the game call save on its next save. save
 * writes each team as a compound in an "entries" list, and load reads that list back into a fresh
 * instance.
 */
package nl.valronix.riseofblocks.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

/**
 * Stores flag positions per team for persistence across server restarts.
 */
public class FlagRegistry extends SavedData {
    /**
     * Name of the saved-data file in the overworld's data folder.
     */
    private static final String DATA_NAME = "flag_registry";

    // Map of team name -> flag position and dimension
    private final HashMap<String, FlagPosition> flagPositions = new HashMap<>();

    /**
     * Pairs the constructor, used when no saved file exists, with load, used when one does.
     */
    private static final Factory<FlagRegistry> FACTORY = new Factory<>(
            FlagRegistry::new,
            FlagRegistry::load
    );

    /**
     * Storing in the overworld gives one shared instance, whatever dimension a flag is placed in.
     */
    public static FlagRegistry get(MinecraftServer server) {
        // Always use the overworld for storage
        return server.getLevel(ServerLevel.OVERWORLD)
                .getDataStorage()
                .computeIfAbsent(FACTORY, DATA_NAME);
    }

    public FlagPosition get(String teamName) {
        return flagPositions.get(teamName);
    }

    /**
     * Returns the map's live entry view, not a copy, and changes made through it do not mark the
     * data dirty.
     */
    public Set<Map.Entry<String, FlagPosition>> getAll() {
        return flagPositions.entrySet();
    }

    /**
     * Replaces any earlier position for the same team; setDirty is what gets the change written to
     * disk.
     */
    public void put(String teamName, FlagPosition pos) {
        flagPositions.put(teamName, pos);
        setDirty();
    }

    public void remove(String teamName) {
        flagPositions.remove(teamName);
        setDirty();
    }

    @Override
    public @NotNull CompoundTag save(@NotNull CompoundTag compoundTag, HolderLookup.@NotNull Provider provider) {
        ListTag list = new ListTag();

        // HashMap order is unspecified, so the list order can differ between saves, and load does
        // not depend on it. Example: team red at (10, 64, -5) in minecraft:overworld becomes
        // {team:"red", x:10, y:64, z:-5, dimension:"minecraft:overworld"}.
        for (String teamName : flagPositions.keySet()) {
            CompoundTag entry = new CompoundTag();
            entry.putString("team", teamName);
            FlagPosition flagPos = flagPositions.get(teamName);
            entry.putInt("x", flagPos.pos.getX());
            entry.putInt("y", flagPos.pos.getY());
            entry.putInt("z", flagPos.pos.getZ());
            entry.putString("dimension", flagPos.dimension.toString());
            list.add(entry);
        }

        compoundTag.put("entries", list);
        return compoundTag;
    }

    public static FlagRegistry load(CompoundTag tag, HolderLookup.Provider provider) {
        FlagRegistry registry = new FlagRegistry();

        // A list stored with another element type reads as empty.
        ListTag list = tag.getList("entries", Tag.TAG_COMPOUND);
        for (Tag t : list) {
            CompoundTag entry = (CompoundTag) t;
            // A missing key reads as an empty string or 0, and a repeated team name overwrites the
            // earlier entry.
            String teamName = entry.getString("team");
            int x = entry.getInt("x");
            int y = entry.getInt("y");
            int z = entry.getInt("z");
            ResourceLocation dimension = ResourceLocation.parse(entry.getString("dimension"));
            FlagPosition flagPos = new FlagPosition(new BlockPos(x, y, z), dimension);
            registry.flagPositions.put(teamName, flagPos);
        }

        return registry;
    }

    /**
     * Data class for storing flag position and dimension information.
     */
    public static class FlagPosition {
        private BlockPos pos;
        private ResourceLocation dimension;

        public FlagPosition(BlockPos pos, ResourceLocation dimension) {
            this.pos = pos;
            this.dimension = dimension;
        }

        public BlockPos getPos() {
            return pos;
        }

        /**
         * The setters change only this object; the registry is marked dirty only by put and
         * remove.
         */
        public void setPos(BlockPos pos) {
            this.pos = pos;
        }

        public ResourceLocation getDimension() {
            return dimension;
        }

        public void setDimension(ResourceLocation dimension) {
            this.dimension = dimension;
        }

        @Override
        public String toString() {
            return "FlagPosition{" +
                    "pos=" + pos +
                    ", dimension=" + dimension +
                    '}';
        }
    }
}
