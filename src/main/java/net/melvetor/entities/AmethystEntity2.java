/*
 * Flies as a shard launched by AmethystEntity, leaving movement and collision to the superclass
 * tick and adding an 80-tick life limit. On an entity hit the server deals arcane spell damage
 * from the power it was given, scaled by the target's arcane vulnerability and by 0.8, sprays
 * particles at the target and discards the shard. A block hit, a client-side hit or a null power
 * also discards it.
 */
package net.melvetor.entities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellDamageSource;
import net.spell_power.api.SpellPower;

public class AmethystEntity2 extends class_1665 implements class_3856 {
    public class_1309 target;
    public boolean inGround = false;
    public double damage = 1.0;
    public SpellPower.Result power;
    int count = 0;

    /**
     * AmethystEntity passes its own class_1657 owner here, then sets power, position and velocity
     * itself.
     */
    public AmethystEntity2(class_1299<? extends AmethystEntity2> entityType, class_1937 level, class_1657 player) {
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

    public AmethystEntity2(class_1299<? extends AmethystEntity2> entityType, class_1937 level) {
        super(entityType, level);
        method_5875(true);
    }

    @Override
    public void method_5773() {
        if (field_6012 > 80) {
            if (!this.method_37908().method_8608()) {
                this.method_31472();
            }
        }

        // The superclass tick is what moves the shard and leads to method_7454 and method_24920.
        super.method_5773();

    }

    @Override
    protected class_1799 method_7445() {
        return null;
    }

    @Override
    protected class_3414 method_7440() {
        return class_3417.field_26979;
    }

    @Override
    protected void method_7454(class_3966 hitResult) {
        if (power == null || method_37908().method_8608()) {
            this.method_31472();
            return;
        }
        class_3218 server = (class_3218) field_6002;
        var vulnerability = SpellPower.Vulnerability.none;
        // Non-living targets keep the none vulnerability.
        if (hitResult.method_17782() instanceof class_1309 living) {
            vulnerability = SpellPower.getVulnerability(living, MagicSchool.ARCANE);
        }
        double rawAmount = power.randomValue(vulnerability);
        double amount = rawAmount * 0.8;
        // Damage is 0.8 of a random roll from power: a roll of 10 deals 8. The owner is cast to
        // class_1309, so the shard needs a living owner, which AmethystEntity gives it.
        hitResult.method_17782().method_5643(SpellDamageSource.create(MagicSchool.ARCANE, (class_1309) method_24921()), (float) amount);
        // Per burst the count is (int)(amount × 0.8): 8 damage gives 6, sent eight times for 48
        // particles; below 1.25 damage the count is 0.
        var particles = (int) ((float) amount * 0.8);
        for (int particle = 0; particle < 8; particle++) {
            server.method_14199(class_2398.field_11249, hitResult.method_17782().method_23317(), hitResult.method_17782().method_23323(0.5), hitResult.method_17782().method_23321(), particles, 0.1, 0.0, 0.1, 0.2);
        }
        this.method_31472();
    }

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
