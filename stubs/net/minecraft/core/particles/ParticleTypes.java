// Stand-in for the game's particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String WITCH = "witch";
    public static final String DRAGON_BREATH = "dragon_breath";
    public static final String PORTAL = "portal";
}
