/*
 * JUnit tests that run the mod's entities in a fresh world built for each test. spawn places an
 * entity and appends it to world.entities. tick advances the world and returns a tick number for
 * each projectile it sees with field_6012 at 0. The tests then assert on health, removal and those
 * numbers. The registries, the renderer factories and the SpellPower maps are static and outlive
 * each test, but SpellPower keys hold that test's own entities, so entries from earlier tests
 * never match new entities.
 */
package net.melvetor;

import static net.spell_power.api.MagicSchool.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.melvetor.entities.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.spell_power.api.*;
import org.junit.jupiter.api.Test;

class MelveTorTest {
    /**
     * A mob type with the default 0.6 by 1.8 box, so mob and player eyes sit 1.53 above their
     * feet.
     */
    static final class_1299<class_1309> MOB = class_1299.class_1300.method_5903(class_1309::new, class_1311.field_17715).method_5905("mob");
    final class_3218 world = new class_3218();
    /**
     * Declared after world so that its initializer can spawn into it. The player at (0.5, 0, 0.5)
     * is therefore always the first entity in each test's world.
     */
    final class_1657 player = spawn(new class_1657(MOB, world), 0.5, 0, 0.5);

    /**
     * Only the school and the base vary between tests; the other two arguments are always 0 and 2.
     */
    static SpellPower.Result power(MagicSchool school, double base) {
        return new SpellPower.Result(school, base, 0, 2);
    }

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        // The position is set before the entity joins the list. List order is spawn order, which
        // the flame test relies on when it takes the last entity.
        entity.method_33574(new class_243(x, y, z));
        world.method_8649(entity);
        return entity;
    }

    class_1309 mob(double x, double z) {
        return spawn(new class_1309(MOB, world), x, 0, z);
    }

    // The tick of each projectile spawned
    List<Integer> tick(int ticks) {
        // A projectile whose field_6012 is still 0 after a tick counts as spawned in that tick.
        // Two projectiles spawned in one tick add that number twice, and the numbers restart at 1
        // on every call.
        List<Integer> spawnTicks = new ArrayList<>();
        for (int tick = 1; tick <= ticks; tick++) {
            world.method_18765(() -> true);
            for (class_1297 entity : world.entities) {
                if (entity instanceof class_1676 && entity.field_6012 == 0) spawnTicks.add(tick);
            }
        }
        return spawnTicks;
    }

    /**
     * Runs both initializers and checks three things: the effect is registered by identity, each
     * entity id builds its own class, and the factories give AmethystRenderer for amethyst2 and
     * class_953 for the flame.
     */
    @Test
    void initializersRegisterTheEffectTheEntityTypesAndTheirRenderers() {
        new MelveTor().onInitialize();
        new MelveTorClient().onInitializeClient();
        assertSame(MelveTor.CLEANSINGFLAMEEFFECT, class_2378.field_11159.method_10223(new class_2960("melvetor", "cleansingflame")));
        assertEquals(List.of(AmethystEntity.class, AmethystEntity2.class, CleansingFlameEntity.class), List.of("amethyst", "amethyst2", "cleansingflame").stream()
                .map(id -> class_2378.field_11145.method_10223(new class_2960("melvetor", id)).method_5883(world).getClass()).toList());
        class_5617.class_5618 context = new class_5617.class_5618(new class_898(), new class_918());
        assertInstanceOf(AmethystRenderer.class, EntityRendererRegistry.FACTORIES.get(MelveTor.AMETHYST2).create(context));
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(MelveTor.CLEANSINGFLAME).create(context));
    }

    /**
     * The camera is built on an amethyst2 at the origin. A new amethyst at distance 3 draws
     * nothing, at distance 4 it draws one amethyst_shard stack, and once invisible it adds
     * nothing. Exactly one draw is expected, at light 15 << 4 = 240.
     */
    @Test
    void amethystDrawsItsShardAtBlockLightFifteenUnlessInvisibleOrNewAndNearTheCamera() {
        new MelveTorClient().onInitializeClient();
        class_918 items = new class_918();
        class_898 dispatcher = new class_898();
        dispatcher.field_4686 = new class_4184(MelveTor.AMETHYST2.method_5883(world));
        class_897 renderer = EntityRendererRegistry.FACTORIES.get(MelveTor.AMETHYST).create(new class_5617.class_5618(dispatcher, items));
        AmethystEntity amethyst = MelveTor.AMETHYST.method_5883(world);
        Runnable render = () -> renderer.method_3936(amethyst, 0, 0, new class_4587(), null, renderer.getLight(amethyst, 0));

        amethyst.method_33574(new class_243(0, 0, 3));
        render.run();
        assertEquals(List.of(), items.drawn);
        amethyst.method_33574(new class_243(0, 0, 4));
        render.run();
        amethyst.invisible = true;
        render.run();
        assertEquals(List.of(new class_918.Drawn(class_1802.field_27063.method_7854(), class_809.class_811.field_4315, 15 << 4, class_4608.field_21444)), items.drawn);
    }

    /**
     * Uses fire power 6 and a 10-tick effect. Only the mob at (3.5, 0.5) should be targeted: the
     * mob at (-2.5, 0.5) is behind the block, one mob is invulnerable and one is 9 blocks away.
     * The item, the orb and the amethyst2 are expected to be passed over as well. Flames are
     * expected at tick 2 and then at tick 5 of the next call, which is tick 7 overall. The next
     * would fall at 12, past the effect's 10 ticks.
     */
    @Test
    void cleansingFlameSendsOneFlameAtEachVisibleTargetEveryFifthTick() {
        SpellPower.POWER.put(List.of(player, FIRE), power(FIRE, 6));
        class_1309 visible = mob(3.5, 0.5);
        mob(-2.5, 0.5);
        world.solidBlocks.add(new class_2338(-1, 1, 0));
        mob(0.5, -2.5).invulnerable = true;
        mob(9.5, 0.5);
        spawn(new class_1542(MOB, world), 0.5, 0, 3.5);
        spawn(new class_1303(MOB, world), 2.5, 0, 3.5);
        spawn(new AmethystEntity2(MelveTor.AMETHYST2, world), -1.5, 0, 3.5);
        player.method_6092(new class_1293(MelveTor.CLEANSINGFLAMEEFFECT, 10, 0));

        assertEquals(List.of(2), tick(2));
        // Spawns append to the list, so the flame made at tick 2 is the last entity.
        CleansingFlameEntity flame = (CleansingFlameEntity) world.entities.get(world.entities.size() - 1);
        assertSame(visible, flame.target);
        assertSame(player, flame.method_24921());
        assertEquals(power(FIRE, 6), flame.power);
        assertEquals(List.of(5), tick(8));
    }

    /**
     * Places a flame at height 1, owned by the player and aimed at the given target; its power is
     * left as the entity sets it.
     */
    CleansingFlameEntity flame(class_1309 target, double x) {
        CleansingFlameEntity flame = spawn(MelveTor.CLEANSINGFLAME.method_5883(world), x, 1, 0.5);
        flame.target = target;
        flame.method_7432(player);
        return flame;
    }

    /**
     * Fire base 10 with target vulnerability 1.5 gives 20 - 10 * 1.5 * 0.7 = 9.5 health after the
     * flame, starting 4 blocks away, strikes by tick 40. The powerless flame starts at the
     * bystander's x. It is expected to deal no damage and to be removed only at tick 41.
     */
    @Test
    void flameDealsSeventyPercentOfTheFireRollWithVulnerabilityOrWithoutPowerNothingUntilTickForty() {
        class_1309 target = mob(5.5, 0.5), bystander = mob(-4.5, 0.5);
        SpellPower.VULNERABILITY.put(List.of(target, FIRE), new SpellPower.Vulnerability(1.5, 0, 0));
        CleansingFlameEntity flame = flame(target, 1.5), powerless = flame(bystander, -4.5);
        flame.power = power(FIRE, 10);
        tick(40);
        assertTrue(flame.isRemoved());
        assertEquals(20 - 10 * 1.5 * 0.7, target.method_6032(), 1e-4);
        assertFalse(powerless.isRemoved());
        tick(1);
        assertTrue(powerless.isRemoved());
        assertEquals(20, bystander.method_6032());
    }

    /**
     * An amethyst owned by the player at height 1.5, with arcane base 5.
     */
    AmethystEntity cast(double x) {
        AmethystEntity amethyst = new AmethystEntity(MelveTor.AMETHYST, world, player);
        amethyst.power = power(ARCANE, 5);
        return spawn(amethyst, x, 1.5, 0.5);
    }

    /**
     * Twelve mobs stand 8 blocks out at 30 degree steps. The amethyst moving +x from 20.5 is
     * expected to meet the block filling x 22 to 23 within 20 ticks and be removed, and no shard
     * appears in those ticks. From tick 21, 40 shards are expected, the last at tick 60. That
     * leaves each of the first ten mobs at 20 - 4 * 5 * 0.8 = 4.
     */
    @Test
    void amethystFiresFourShardsAtEachOfTenEntitiesFromTickTwentyOneUnlessNotPlayerOwnedOrBlocked() {
        AmethystEntity amethyst = cast(0.5), blocked = cast(20.5), unowned = spawn(MelveTor.AMETHYST.method_5883(world), 0.5, 1.5, 0.5);
        unowned.power = power(ARCANE, 5);
        blocked.method_18799(new class_243(1, 0, 0));
        world.solidBlocks.add(new class_2338(22, 1, 0));
        List<class_1309> mobs = new ArrayList<>();
        for (int i = 0; i < 12; i++) mobs.add(mob(0.5 + 8 * Math.cos(i * Math.PI / 6), 0.5 + 8 * Math.sin(i * Math.PI / 6)));
        assertEquals(List.of(), tick(20));
        assertTrue(blocked.isRemoved());
        assertFalse(unowned.isRemoved());
        List<Integer> spawnTicks = tick(60);
        assertEquals(List.of(40, 1, 40), List.of(spawnTicks.size(), spawnTicks.get(0), spawnTicks.get(39)));
        assertTrue(amethyst.isRemoved() && unowned.isRemoved());
        assertEquals(Collections.nCopies(10, 20 - 4 * 5 * 0.8F), mobs.subList(0, 10).stream().map(class_1309::method_6032).toList());
    }

    /**
     * Launches a shard from (0.5, 1.5, 0.5) at 2 blocks a tick along the given axis. A power of 0
     * or less leaves the shard with null power.
     */
    AmethystEntity2 shoot(double x, double y, double z, double power) {
        AmethystEntity2 shard = spawn(new AmethystEntity2(MelveTor.AMETHYST2, world, player), 0.5, 1.5, 0.5);
        shard.method_7485(x, y, z, 2.0F, 0.0F);
        shard.power = power > 0 ? power(ARCANE, power) : null;
        return shard;
    }

    /**
     * Arcane base 10 with vulnerability 1.25 gives 10 * 1.25 * 0.8 = 10 damage, so the target ends
     * at 10. The shard moving -z should stop at the block filling z -5 to -4, and the powerless
     * shard should hurt nobody. The shard going up should last until tick 81. world.particleCounts
     * is expected to hold eight entries of 8.
     */
    @Test
    void shardDealsEightyPercentOfTheArcaneRollWithEightWitchBurstsOrIsRemovedWithoutPowerOnABlockOrPastTickEighty() {
        class_1309 target = mob(6.5, 0.5), bystander = mob(-5.5, 0.5);
        SpellPower.VULNERABILITY.put(List.of(target, ARCANE), new SpellPower.Vulnerability(1.25, 0, 0));
        AmethystEntity2 shard = shoot(1, 0, 0, 10), powerless = shoot(-1, 0, 0, 0), blocked = shoot(0, 0, -1, 10), astray = shoot(0, 1, 0, 10);
        world.solidBlocks.add(new class_2338(0, 1, -5));
        tick(80);
        assertTrue(shard.isRemoved() && powerless.isRemoved() && blocked.isRemoved());
        assertEquals(List.of(20 - 10F, 20F), List.of(target.method_6032(), bystander.method_6032()));
        assertEquals(Collections.nCopies(8, 8), world.particleCounts);
        assertFalse(astray.isRemoved());
        tick(1);
        assertTrue(astray.isRemoved());
    }
}
