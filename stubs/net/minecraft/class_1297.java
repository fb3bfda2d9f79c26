// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    public class_1937 field_6002;
    public int field_6012;
    public float field_5982, field_6004;
    protected boolean field_5953 = true;
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private float yaw, pitch;
    public boolean invisible, invulnerable;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        field_6002 = world;
    }
    /**
     * Returns the identity hash, so ids are not sequential and need not be unique, unlike
     * Minecraft's counter-assigned ids.
     */
    public int method_5628() { return System.identityHashCode(this); }
    public class_1937 method_37908() { return field_6002; }
    public class_243 method_19538() { return pos; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23323(double heightScale) { return pos.field_1351 + type.height * heightScale; }
    public class_243 method_33571() { return pos.method_1031(0, type.height * 0.85, 0); }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + type.height, pos.field_1350 + half);
    }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    /**
     * tickDelta is ignored here; Minecraft interpolates the rotation from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public double method_5858(class_1297 other) { return Math.pow(method_5739(other), 2); }
    public float method_5739(class_1297 other) { return (float) pos.method_1020(other.pos).length(); }
    /**
     * The flag is dropped here, while Minecraft stores it.
     */
    public void method_5875(boolean noGravity) {}
    public boolean method_5732() { return true; }
    public boolean method_5655() { return invulnerable; }
    public boolean method_5767() { return invisible; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }
    public void method_43077(class_3414 sound) {}
    public void method_5670() { field_5953 = false; }
    public void method_5773() { method_5670(); }
}
