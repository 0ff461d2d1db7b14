/*
 * Keeps per-block blast resistance overrides read from a JSON file under config, keyed by block
 * id, e.g. {"minecraft:obsidian": 5.0}. load creates the file with an empty object if it is
 * missing, then replaces the in-memory map with the file's contents. getResistance and
 * hasCustomResistance only read that map, so they see nothing until load has run.
 */
package nl.valronix.riseofblocks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class BlastResistanceOverrideConfig {

    private static final File CONFIG_FILE = new File("config/riseofblocks-blastresistance.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Filled only by load. A block id absent here has no override, and getResistance returns null
     * for it, which hasCustomResistance lets callers check first.
     */
    private static final Map<ResourceLocation, Float> BLAST_RESISTANCES = new HashMap<>();

    public static void load() {
        if (!CONFIG_FILE.exists()) {
            writeDefaultConfig();
        }

        // Cleared before parsing so that a reload drops ids removed from the file. If parsing then
        // throws, the exception is logged and the map keeps whatever entries were added before it.
        BLAST_RESISTANCES.clear();

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            Type type = new TypeToken<Map<String, Float>>() {}.getType();
            Map<String, Float> rawMap = GSON.fromJson(reader, type);
            rawMap.forEach((id, value) -> BLAST_RESISTANCES.put(ResourceLocation.parse(id), value));
            RiseOfBlocks.LOGGER.info("Loaded blast resistance override config for {} blocks", BLAST_RESISTANCES.size());
        } catch (Exception e) {
            RiseOfBlocks.LOGGER.error("Failed to load blast resistance override config", e);
        }
    }

    private static void writeDefaultConfig() {
        Map<String, Float> defaultValues = new HashMap<>();

        try {
            CONFIG_FILE.getParentFile().mkdirs();
            String json = GSON.toJson(defaultValues);
            Files.write(CONFIG_FILE.toPath(), json.getBytes());
        } catch (Exception e) {
            RiseOfBlocks.LOGGER.error("Failed to write default blast resistance override config", e);
        }
    }

    public static Float getResistance(ResourceLocation id) {
        return BLAST_RESISTANCES.get(id);
    }

    public static boolean hasCustomResistance(ResourceLocation id) {
        return BLAST_RESISTANCES.containsKey(id);
    }
}
