// Stand-in for Minecraft's HitResult.
package net.minecraft;

public abstract class class_239 {
    private final class_243 pos;
    private final class_240 type;

    protected class_239(class_243 pos, class_240 type) {
        this.pos = pos;
        this.type = type;
    }
    public class_240 method_17783() { return type; }
    public class_243 method_17784() { return pos; }
    public enum class_240 { MISS, field_1332, ENTITY }
}
