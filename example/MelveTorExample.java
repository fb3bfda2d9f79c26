// The host's part, on the stand-ins.
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.melvetor.MelveTor;
import net.melvetor.entities.*;
import net.minecraft.*;
import net.spell_power.api.*;

public class MelveTorExample {
    public static void main(String[] args) throws Exception {
        // Entry points come from fabric.mod.json on the classpath. If that resource is absent,
        // getResourceAsStream returns null and the InputStreamReader constructor throws before any
        // initializer runs.
        JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(MelveTorExample.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
        // Every main entrypoint runs before any client one, as under Fabric. Each listed class
        // needs an accessible no-argument constructor and must implement the interface it is cast
        // to; otherwise the reflective call or the cast throws.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        // Prints the ids of the effect registry and then the entity type registry. Each set is in
        // registration order, because the registry keeps its entries in a LinkedHashMap.
        System.out.println("Registered " + class_2378.field_11159.getIds() + " " + class_2378.field_11145.getIds());

        class_3218 world = new class_3218();
        // No size is set on this builder, so the mobs and the player keep the default 0.6 by 1.8
        // box and an eye height of 1.8 * 0.85 = 1.53.
        class_1299<class_1309> type = class_1299.class_1300.method_5903(class_1309::new, class_1311.field_17715).method_5905("mob");
        class_1657 player = new class_1657(type, world);
        List<class_1309> mobs = List.of(new class_1309(type, world), new class_1309(type, world), new class_1309(type, world));
        player.method_33574(new class_243(0.5, 0, 0.5));
        // Mob i stands at x = 3.5 - 3i: mob 0 at (3.5, 0, 0.5), mob 1 at (0.5, 0, -2.5) and mob 2
        // at (-2.5, 0, 0.5), each 3 blocks from the player.
        for (int i = 0; i < 3; i++) mobs.get(i).method_33574(new class_243(3.5 - 3 * i, 0, i == 1 ? -2.5 : 0.5));
        world.method_8649(player);
        mobs.forEach(world::method_8649);
        // The block fills x -1 to 0, y 1 to 2 and z 0 to 1. The segment from the player's eye at
        // (0.5, 1.53, 0.5) to mob 2's eye at x -2.5 keeps that height and z, so it passes through
        // the block.
        world.solidBlocks.add(new class_2338(-1, 1, 0)); // hides mob 2
        // Every school gets the same Result for the player, keyed by the list of player and
        // school, so whichever school is read later sees these numbers.
        for (MagicSchool school : MagicSchool.values()) SpellPower.POWER.put(List.of(player, school), new SpellPower.Result(school, 3, 0.1, 1.5));

        // The player carries the mod's effect with a duration of 20 at amplifier 0, and nothing in
        // this run renews it.
        player.method_6092(new class_1293(MelveTor.CLEANSINGFLAMEEFFECT, 20, 0));
        AmethystEntity amethyst = new AmethystEntity(MelveTor.AMETHYST, world, player);
        // The power is fetched once, at cast time, and kept in the field. A later put into
        // SpellPower.POWER does not replace what this amethyst already holds.
        amethyst.power = SpellPower.getSpellPower(MagicSchool.ARCANE, player);
        // Holds the last health reported for each mob, starting at 20, which is the initial health
        // of class_1309. The print below stores each new value as it reports it, so later ticks
        // only report further drops.
        float[] health = {20, 20, 20};
        for (int tick = 1; tick <= 120; tick++) {
            // At tick 61 the amethyst is launched from the player's eye. Yaw and pitch are still
            // 0, so the look vector is (sin 0 * cos 0, -sin 0, cos 0 * cos 0) = (0, 0, 1) and the
            // amethyst heads along +z.
            if (tick == 61) {
                amethyst.method_33574(player.method_33571());
                amethyst.method_18799(player.method_5828(1.0F));
                world.method_8649(amethyst);
            }
            world.method_18765(() -> true);
            String at = "Tick " + tick + ": ";
            for (class_1297 entity : world.entities) {
                // An entity whose field_6012 is still 0 after the tick is taken as having appeared
                // during it. A flame whose target is not one of the three mobs prints index -1.
                if (entity.field_6012 == 0 && entity instanceof CleansingFlameEntity flame) System.out.println(at + "a flame is sent at mob " + mobs.indexOf(flame.target));
                if (entity.field_6012 == 0 && entity instanceof AmethystEntity2) System.out.println(at + "the amethyst fires a shard");
            }
            for (int i = 0; i < 3; i++) {
                if (mobs.get(i).method_6032() < health[i]) System.out.println(at + "mob " + i + " is hit, health " + health[i] + " -> " + (health[i] = mobs.get(i).method_6032()));
            }
            // At tick 70, nine ticks after launch, the amethyst is drawn once through the factory
            // registered by the client entrypoint, with a camera on the player. If that entrypoint
            // did not run, the map lookup gives null and the create call throws.
            if (tick == 70) {
                class_918 itemRenderer = new class_918();
                class_898 dispatcher = new class_898();
                dispatcher.field_4686 = new class_4184(player);
                class_897 renderer = EntityRendererRegistry.FACTORIES.get(MelveTor.AMETHYST).create(new class_5617.class_5618(dispatcher, itemRenderer));
                renderer.method_3936(amethyst, amethyst.method_36454(), 0, new class_4587(), null, renderer.getLight(amethyst, 0));
                System.out.println(at + "the amethyst renders as " + itemRenderer.drawn);
            }
        }
    }
}
