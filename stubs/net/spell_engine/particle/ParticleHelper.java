// Stand-in for Spell Engine's ParticleHelper: particles are a visual, so it plays nothing.
package net.spell_engine.particle;

import net.minecraft.*;
import net.spell_engine.api.spell.ParticleBatch;

public class ParticleHelper {
    public static void play(class_1937 world, class_1297 entity, float pitch, float yaw, ParticleBatch batch) {}
}
