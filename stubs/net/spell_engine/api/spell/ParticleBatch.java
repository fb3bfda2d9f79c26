// Stand-in for Spell Engine's ParticleBatch.
package net.spell_engine.api.spell;

public record ParticleBatch(String particle_id, Shape shape, Origin origin, Rotation rotation, float count, float min_speed, float max_speed, float angle) {
    public enum Shape { CIRCLE }
    public enum Origin { CENTER }
    public enum Rotation { LOOK }
}
