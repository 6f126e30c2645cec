/*
 * Runs the mod's data generators through DataGen.run on the mod bus into a temp folder. It checks
 * file counts and key JSON fields of the loot tables, biome modifiers and item models. It then
 * requires every generated file to match its committed copy under src/generated/resources. A
 * second test builds a LootTableProvider whose entity sub-provider defines only the hazmat table,
 * and expects the run to fail.
 */
package net.welraren.eggszombies;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.data.ModLootTableProvider;
import standin.DataGen;

class DataGenerationTest {
    @TempDir
    Path dir;

    /**
     * Parses a whole file as one JSON object. The file must hold an object, or getAsJsonObject
     * throws.
     */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesLootTablesItemModelsAndBiomeModifiersAsCommitted() throws IOException {
        ModWorld world = new ModWorld(dir);
        Path out = dir.resolve("generated");
        DataGen.run(world.modBus, out);
        Path loot = out.resolve("data/eggszombies/loot_tables/entities"), spawns = out.resolve("data/eggszombies/forge/biome_modifier");
        // Each folder must hold exactly nine files, the same count as the zombie kinds.
        for (Path folder : List.of(loot, spawns, out.resolve("assets/eggszombies/models/item"))) {
            try (Stream<Path> files = Files.list(folder)) {
                assertEquals(9, files.count(), folder.toString());
            }
        }
        JsonObject hazmat = read(loot.resolve("hazmat_zombie.json"));
        assertEquals("minecraft:entity", hazmat.get("type").getAsString());
        var pools = hazmat.getAsJsonArray("pools");
        // Hazmat: the first pool drops rotten flesh. The second pool needs a player kill and
        // passes a 0.3 chance check.
        assertEquals("minecraft:rotten_flesh", pools.get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        var conditions = pools.get(1).getAsJsonObject().getAsJsonArray("conditions");
        assertEquals("minecraft:killed_by_player", conditions.get(0).getAsJsonObject().get("condition").getAsString());
        assertEquals(0.3, conditions.get(1).getAsJsonObject().get("chance").getAsDouble(), 1e-6);
        // Military: the first entry's first function sets a count from 1 to 3.
        JsonObject count = read(loot.resolve("military_zombie.json")).getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries")
                .get(0).getAsJsonObject().getAsJsonArray("functions").get(0).getAsJsonObject().getAsJsonObject("count");
        assertEquals(1.0, count.get("min").getAsDouble());
        assertEquals(3.0, count.get("max").getAsDouble());
        assertTrue(read(loot.resolve("riot_zombie.json")).getAsJsonArray("pools").get(1).getAsJsonObject().has("functions"));
        JsonObject rusher = read(spawns.resolve("add_rusher_zombie.json"));
        assertEquals("#minecraft:is_overworld", rusher.get("biomes").getAsString());
        JsonObject spawner = rusher.getAsJsonArray("spawners").get(0).getAsJsonObject();
        // The rusher spawns in every overworld biome with weight 15, one at a time.
        assertEquals(List.of("eggszombies:rusher_zombie", 15, 1, 1), List.of(spawner.get("type").getAsString(),
                spawner.get("weight").getAsInt(), spawner.get("minCount").getAsInt(), spawner.get("maxCount").getAsInt()));

        try (Stream<Path> files = Files.walk(out)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                // The committed path is relative to the working directory, so this test must run
                // from the project root.
                Path committed = Path.of("src/generated/resources").resolve(out.relativize(file));
                assertEquals(Files.readString(file), Files.readString(committed), committed + " is out of date: run the data command");
            }
        }
    }

    @Test
    void aMonsterWithoutALootTableStopsGeneration() {
        new ModWorld(dir);
        // The anonymous sub-provider defines a loot table for the hazmat zombie only, with an
        // empty table.
        LootTableProvider provider = new LootTableProvider(new PackOutput(dir), Set.of(), List.of(new LootTableProvider.SubProviderEntry(
                () -> new ModLootTableProvider.EntityLootTables() {
                    @Override
                    public void m_246942_() { m_245309_(ModEntities.HAZMAT_ZOMBIE.get(), LootTable.m_79147_()); }
                }, LootContextParamSets.f_81415_)));
        // The writer discards output. The run must throw before writing, and the message must name
        // at least firefighter_zombie among the entities without a table.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> provider.run((path, json) -> {}));
        assertTrue(error.getMessage().contains("eggszombies:firefighter_zombie"), error.getMessage());
    }
}
