// Stand-in for Spell Power's SpellDamageSource.
package net.spell_power.api;

import net.minecraft.*;

public class SpellDamageSource {
    public static class_1282 create(MagicSchool school, class_1309 attacker) { return new class_1282("spell_" + school); }
}
