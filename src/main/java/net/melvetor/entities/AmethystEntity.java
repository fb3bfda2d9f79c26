/*
 * Runs a two-phase spell projectile. For its first 20 ticks it moves by its own velocity, which
 * the server shrinks each tick, and it is discarded when a ray-cast one step ahead hits. At tick
 * 20, if a class_1657 owns it, the server records the entities within 16 blocks that pass the same
 * filters as the CleansingFlame effect. From tick 21 it no longer moves itself and fires
 * AmethystEntity2 shards at the recorded entities in turn, then discards itself once they run out.
 * It is discarded past tick 200 regardless.
 */
package net.melvetor.entities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.spell_engine.api.spell.ParticleBatch;
import net.spell_engine.particle.ParticleHelper;
import net.spell_power.api.SpellPower;
import net.melvetor.MelveTor;

public class AmethystEntity extends class_1665 implements class_3856 {
    public class_1309 target;
    public boolean inGround = false;
    public double damage = 1.0;
    public SpellPower.Result power;
    int spawnCount = 0;
    List<class_1297> detected;

    /**
     * The look vector becomes yaw and pitch: atan2 in radians times 57.2957… (180/π) gives
     * degrees, with pitch from the vertical part over the horizontal length. The previous-rotation
     * fields get the same values, so the first frame has nothing to interpolate from.
     */
    public AmethystEntity(class_1299<? extends AmethystEntity> entityType, class_1937 level, class_1657 player) {
        super(entityType, level);
        method_7432(player);
        class_243 look = player.method_5828(0.0F);
        method_5875(true);

        double lookLength = look.method_37267();
        super.method_36456((float) (class_3532.method_15349(player.method_5828(0.0F).field_1352, player.method_5828(0.0F).field_1350) * 57.2957763671875));
        super.method_36457((float) (class_3532.method_15349(player.method_5828(0.0F).field_1351, lookLength) * 57.2957763671875));
        field_5982 = (float) (class_3532.method_15349(player.method_5828(0.0F).field_1352, player.method_5828(0.0F).field_1350) * 57.2957763671875);
        field_6004 = (float) (class_3532.method_15349(player.method_5828(0.0F).field_1351, lookLength) * 57.2957763671875);
    }

    public AmethystEntity(class_1299<? extends AmethystEntity> entityType, class_1937 level) {
        super(entityType, level);
        method_5875(true);
    }

    @Override
    public void method_5773() {
        if (field_6012 > 200) {
            if (!this.method_37908().method_8608()) {
                this.method_31472();
            }
        }

        ParticleHelper.play(method_37908(), this, method_36455(), method_36454(), new ParticleBatch("spell_engine:arcane_spell", ParticleBatch.Shape.CIRCLE, ParticleBatch.Origin.CENTER, ParticleBatch.Rotation.LOOK, 3.0F, 0.0F, 0.0F, 0.0F));
        if (field_5953) {
            method_43077(class_3417.field_26980);
        }

        // The server multiplies velocity by 0.8 on each of these ticks: 0.8^20 ≈ 0.0115, so a
        // speed of 2.0 falls to about 0.023 by tick 20.
        if (field_6012 <= 20) {
            if (!method_37908().method_8608()) {
                method_18799(method_18798().method_18805(0.8, 0.8, 0.8));
            }
        }

        if (target != null && target.method_29504()) {
            if (field_6012 > 20) {
                method_5875(false);
            }
        }

        // Past tick 20 this branch never calls the superclass tick or changes position; it fires
        // shards and recomputes yaw and pitch from the velocity.
        if (field_6012 > 20) {
            if (!inGround && !method_37908().method_8608()) {
                field_6004 = method_36455();
                method_36457(field_6004 + 144.0F);
            }

            method_36457(class_3532.method_16439(0.2F, field_6004, method_36455()));
            if (method_24921() instanceof class_1309 && !method_37908().method_8608()) {
                if (method_24921() instanceof class_1657 && detected != null) {
                    // One shard every four ticks per detected entity, at most ten
                    if (!detected.isEmpty() && spawnCount / 4 < detected.size() && spawnCount / 4 < 10 && power != null) {
                        // spawnCount rises by one per shard, one shard per tick. With three
                        // entities, counts 0–3 aim at index 0, 4–7 at index 1 and 8–11 at index 2;
                        // at 12 the test fails and the else branch discards.
                        AmethystEntity2 amethystEntity2 = new AmethystEntity2(MelveTor.AMETHYST2, method_37908(), (class_1657) method_24921());
                        // Aims at the entity's position raised by half its box height, minus this
                        // position, normalised.
                        class_243 direction = detected.get(spawnCount / 4).method_19538().method_1031(0.0, detected.get(spawnCount / 4).method_5829().method_17940() / 2.0, 0.0).method_1020(method_19538()).method_1029();
                        amethystEntity2.power = power;
                        amethystEntity2.method_33574(method_19538());
                        amethystEntity2.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, 2.0F, 0.0F);
                        method_37908().method_8649(amethystEntity2);
                        spawnCount++;
                    } else if (!method_37908().method_8608()) {
                        method_31472();
                    }
                }
            }

            class_243 motion = method_18798();
            double flatDist = motion.method_37267();
            super.method_36456((float) (class_3532.method_15349(motion.field_1352, motion.field_1350) * 57.2957763671875));
            super.method_36457((float) (class_3532.method_15349(motion.field_1351, flatDist) * 57.2957763671875));
            field_5982 = method_36454();
            field_6004 = method_36455();

            // Server-side, detected stays null without a class_1657 owner, and this discards past tick 20.
            if (detected == null && !method_37908().method_8608()) {
                method_31472();
            }

        } else {
            // Ticks 0–20 run method_5670 and then advance the position by hand by one velocity
            // step.
            super.method_5670();
            method_33574(method_19538().method_1019(method_18798()));
            // The server adds 144° to pitch against its previous value, and the 0.2 lerp below
            // keeps 28.8° of it, so the projectile spins 28.8° per tick here.
            if (!inGround && !method_37908().method_8608()) {
                field_6004 = method_36455();
                method_36457(field_6004 + 144.0F);
            }

            method_36457(class_3532.method_16439(0.2F, field_6004, method_36455()));

            // The ray starts at the already-advanced position and reaches one more velocity step
            // ahead; a field_1332 result discards.
            class_243 motion = method_18798();
            class_243 pos = method_19538();
            class_243 newPos = pos.method_1019(motion);
            class_239 hitResult = field_6002.method_17742(new class_3959(pos, newPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                method_31472();
            }
        }

        if (method_24921() instanceof class_1657 && !method_37908().method_8608()) {
            // Recorded at the end of tick 20, so the firing code, which needs field_6012 > 20,
            // first reads the list on tick 21; the null test keeps it from being rebuilt.
            if (field_6012 == 20 && detected == null) {
                detected = method_37908().method_8390(class_1297.class, method_5829().method_1014(16.0), entity -> entity != method_24921() && !(entity instanceof class_1676) && !(entity instanceof class_1303) && !(entity instanceof class_1542) && entity.method_5732() && !entity.method_5655());
            }
        }
    }

    @Override
    protected class_1799 method_7445() {
        return null;
    }

    @Override
    protected class_3414 method_7440() {
        return class_3417.field_26979;
    }

    /**
     * Entity hits do nothing; damage comes only from the AmethystEntity2 shards.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {}

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.method_31472();
        super.method_24920(blockHitResult);
    }


    @Override
    public class_1799 method_7495() {
        return class_1802.field_27063.method_7854();
    }
}
